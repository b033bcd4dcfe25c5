/*
 * Case search screen with two modes: mode 1 searches by a typed or pasted acceptance number, and
 * mode 2 searches by a report date picked in a calendar dialog. Taps on the type selector set
 * searchType and swap which input is shown. The search icon and pull-to-refresh reset pageNum to
 * 1, and doSearch sends the matching query with pageNum and pageSize to ZalveTiaPresenter. Results
 * come back through showCaseList, which records totalCount, toggles the empty-result panel and
 * replaces or extends searchAdapter's rows. Load-more uses totalCount to decide whether another
 * page exists, and showError steps pageNum back after a failed page.
 */
package com.belvotix.beautifuldz.ui.home.zalvetia;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiError;
import app.base.BaseActivity;
import app.zalvetia.ZalveTiaCallback;
import app.zalvetia.ZalveTiaPresenter;
import app.zalvetia.ZalveTiaView;
import app.zalvetia.CaseListAdapter;
import app.zalvetia.CaseListObserverFactory;
import app.navigation.IntentUtils;
import app.client.core.util.DataLoader;
import app.client.core.util.DateUtils;
import app.util.ThrottleUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.CaseListBean;
import com.belvotix.beautifuldz.ui.record.casedetails.CaseDetailsActivity;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 案件查询
 */
public class ZalveTiaActivity extends BaseActivity implements ZalveTiaView {
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.iv_topback)
    public ImageView ivTopback;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.bu_pending_disposal)
    public Button buPendingDisposal;
    @BindView(R.id.ll_no_search)
    public LinearLayout llNoSearch;
    @BindView(R.id.recycler_searchview)
    public RecyclerView recyclerSearchview;
    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.img_type_one)
    public ImageView imgTypeOne;

    @BindView(R.id.tv_type_one)
    public TextView tvTypeOne;
    @BindView(R.id.rl_type_one)
    public RelativeLayout rlTypeOne;
    @BindView(R.id.img_type_two)
    public ImageView imgTypeTwo;

    @BindView(R.id.tv_type_two)
    public TextView tvTypeTwo;
    @BindView(R.id.rl_type_two)
    public RelativeLayout rlTypeTwo;
    @BindView(R.id.lin_search_type)
    public LinearLayout linSearchType;
    @BindView(R.id.tv_show_type)
    public TextView tvShowType;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.rl_photo)
    public RelativeLayout rlPhoto;
    @BindView(R.id.ll_item_case)
    public LinearLayout llItemCase;

    @BindView(R.id.tv_case_category)
    public TextView tvCaseCategory;
    @BindView(R.id.tv_upload_number)
    public TextView tvUploadNumber;
    @BindView(R.id.tv_upload_time)
    public TextView tvUploadTime;
    @BindView(R.id.tv_event_address)
    public TextView tvEventAddress;
    @BindView(R.id.rl_bottom)
    public LinearLayout rlBottom;
    @BindView(R.id.lin_select_search_type)
    public LinearLayout linSelectSearchType;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.tv_casestate)
    public TextView tvCasestate;


    public ZalveTiaPresenter caseListPresenter;
    public CaseListAdapter caseAdapter;

    /**
     * Total reported by the last successful result. It stays null until then, which makes
     * load-more report that there is nothing to load.
     */
    public Integer totalCount;
    /**
     * 1-based page that doSearch requests next; with pageSize 20, page 3 covers the rows at
     * indices 40 to 59.
     */
    public Integer pageNum = 1;
    public Integer pageSize = 20;

    /**
     * Single-entry menu for the long-press dialog, so index 0 is the paste action.
     */
    public final String[] pasteMenuItems = {"粘贴"};
    public DataLoader dataLoader;
    //默认选择上报时间
    public int searchType = 2;
    /**
     * yyyy-MM-dd text set only by the date picker; mode 2 searches refuse to run while it is
     * empty.
     */
    public String reportDate;
    public CaseListAdapter searchAdapter;


    /**
     * Formats the picker's millisecond timestamp as yyyy-MM-dd in the device time zone, shows it
     * on tvSearch and stores it as reportDate for the next mode 2 search.
     */
    private Unit updateDateText(Long newDatePickerDate) {
        Date date = new Date(newDatePickerDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(date);
        tvSearch.setText(dateStr);
        reportDate = dateStr;
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_inquiry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        super.initPreData();

        tabTvIvLeft.setText(this.getResources().getString(R.string.case_inquiry));
        recyclerSearchview.setLayoutManager(new LinearLayoutManager(ZalveTiaActivity.this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        caseAdapter = new CaseListAdapter(null);
        searchAdapter = new CaseListAdapter(null);
        recyclerView.setAdapter(caseAdapter);
        recyclerSearchview.setAdapter(searchAdapter);
        // The presenter is created and attached before the SEARCH extra is handled, because that
        // branch calls doSearch, which uses caseListPresenter right away.
        caseListPresenter = new ZalveTiaPresenter();
        CaseListObserverFactory caseListObserverFactory=new CaseListObserverFactory();
        caseListPresenter.attachView(this,caseListObserverFactory);
        //接收案件类型跳转参数
        String search = getIntent().getStringExtra("SEARCH");
        // The passed text is an acceptance number, so mode 1 is chosen before doSearch sends it.
        if (!TextUtils.isEmpty(search)){
            // Passing rlTypeOne takes the rl_type_one branch because the switch keys on the view's
            // id; that branch also shows etSearch and hides tvSearch, so the text set next is
            // visible.
            onClick(rlTypeOne);
            etSearch.setText(search);
            doSearch();
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        //案件列表条目
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen for the tapped row of searchAdapter, passing that row's
                // bsm under the key "bsm".
                Map<String, Object> params = new HashMap<>();
                params.put("bsm",searchAdapter.getData().get(position).getBsm());
                IntentUtils.startActivityWithExtras(ZalveTiaActivity.this,
                        params, CaseDetailsActivity.class);
            }

        });
        //输入搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing through iv_clear sets empty text, which lands here with length 0 and
                // hides the clear button again.
                if (s.length() > 0) {
                    //输入文字时显示清空按钮
                    ivClear.setVisibility(View.VISIBLE);

                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // After a one-second delay the refresh restarts from page 1, so showCaseList
                // replaces the rows instead of appending; refreshComplete is called as soon as
                // doSearch returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum =1;
                        doSearch();
                        easylayout.refreshComplete();

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Another page exists only while the rows requested so far fall short of the
                // total. With pageSize 20 and totalCount 45, page 1 (20) and page 2 (40) allow
                // another load, but page 3 (60) does not.
                if (totalCount != null && pageNum * pageSize < totalCount) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because pageNum or totalCount can change during the
                            // 500 ms delay, for example when a refresh resets the page.
                            if (pageNum * pageSize < totalCount) {
                                pageNum++;
                                doSearch();

                            }
                            easylayout.loadMoreComplete();
                        }
                    }, 500);
                } else {
                    // Without a known total or a further page, the footer shows the
                    // nothing-to-load state and is closed half a second later.
                    easylayout.loadNothing();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            easylayout.closeLoadView();
                        }
                    }, 500);
                }
            }


        });

        //长按执行粘贴功能
        etSearch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press opens a dialog holding only the paste entry. Returning true consumes
                // the press, so the view's default long-click handling does not also run.
                AlertDialog.Builder listDlg = new AlertDialog.Builder(ZalveTiaActivity.this);
                listDlg.setItems(pasteMenuItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // `which`参数表示用户选择的选项的索引
                        if (which == 0) {
                            //粘贴
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The whole field is replaced with the text of the clipboard's first
                            // item; an empty clipboard or a non-text first item leaves the field
                            // unchanged.
                            ClipData clipData = clipboardManager.getPrimaryClip();
                            // Check if the ClipData is not null
                            if (clipData != null && clipData.getItemCount() > 0) {
                                // Get the clipboard text from the ClipData
                                CharSequence clipText = clipData.getItemAt(0).getText();
                                if (clipText != null) {
                                    String clipboardText = clipText.toString();
                                    etSearch.setText(clipboardText);
                                }
                            }

                        }
                    }
                });
                // 显示对话框
                listDlg.show();
                return true;
            }

        });


    }


    /**
     * 进行搜索
     */
    public final void doSearch() {
        // Mode 1 sends only the acceptance number and mode 2 only the report date, with null for
        // the other. An empty input shows a toast and sends nothing, and any other searchType
        // value does nothing.
        if (searchType == 1) {
            if (TextUtils.isEmpty(etSearch. getText().toString())) {
                showToast("请输入搜索内容");
                return;
            }
            caseListPresenter.loadCaseList(etSearch. getText().toString(), null, pageNum, pageSize);
        } else if (searchType == 2) {
            if (TextUtils.isEmpty(reportDate)) {
                showToast("请输入上报时间");
                return;
            }
            caseListPresenter.loadCaseList(null, reportDate, pageNum, pageSize);
        }

    }


    /**
     * 展示错误信息
     */

    @Override
    public void showError(ApiError error) {
        // After a failed load of page 2 or later, pageNum goes back one so the next load-more asks
        // for the same page again; page 1 is never lowered.
        showToast(error.getErrorMsg());
        if (pageNum > 1) {
            pageNum--;
        }
    }


    /**
     * 展示搜索列表result
     */

    @Override
    public void showCaseList(CaseListBean caseListBean) {
        // A total of 0 shows the no-results panel in place of the result list.
        totalCount = caseListBean.getData().getTotal();
        if (totalCount == 0) {
            llNoSearch.setVisibility(View.VISIBLE);
            recyclerSearchview.setVisibility(View.GONE);
        } else {
            llNoSearch.setVisibility(View.GONE);
            recyclerSearchview.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces all rows. Later pages are inserted at (pageNum - 1) * pageSize, so page
        // 3 with size 20 starts at index 40, right after the first two pages.
        if (pageNum == 1) {
            searchAdapter.setNewData(caseListBean.getData().getList());
        } else {
            searchAdapter.addData((pageNum - 1) * pageSize, caseListBean.getData().getList());
        }
    }

    @OnClick({R.id.tab_iv_left, R.id.iv_search, R.id.iv_clear, R.id.tv_search, R.id.rl_type_one, R.id.rl_type_two, R.id.lin_search_type, 2131361967})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the type selector, highlighting the current mode's row and showing its check
            // image before the panel appears.
            case R.id.lin_search_type:
                if (searchType == 1) {
                    tvTypeOne.setTextColor(getResources().getColor(R.color.bluetext));
                    tvTypeTwo.setTextColor(getResources().getColor(R.color.black_text));
                    imgTypeOne.setVisibility(View.VISIBLE);
                    imgTypeTwo.setVisibility(View.GONE);
                } else if (searchType == 2) {
                    tvTypeOne.setTextColor(getResources().getColor(R.color.black_text));
                    tvTypeTwo.setTextColor(getResources().getColor(R.color.bluetext));
                    imgTypeOne.setVisibility(View.GONE);
                    imgTypeTwo.setVisibility(View.VISIBLE);
                }
                linSelectSearchType.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_type_one:
                // Mode 1 shows the text box and hides the date text, while mode 2 does the
                // reverse; both close the selector panel.
                searchType = 1;
                tvShowType.setText(R.string.acceptance_number_str);
                tvTypeOne.setTextColor(getResources().getColor(R.color.bluetext));
                tvTypeTwo.setTextColor(getResources().getColor(R.color.black_text));
                imgTypeOne.setVisibility(View.VISIBLE);
                imgTypeTwo.setVisibility(View.GONE);
                linSelectSearchType.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.GONE);

                break;
            case R.id.rl_type_two:
                searchType = 2;
                tvShowType.setText(R.string.reporting_time_str);
                tvTypeOne.setTextColor(getResources().getColor(R.color.black_text));
                tvTypeTwo.setTextColor(getResources().getColor(R.color.bluetext));
                imgTypeOne.setVisibility(View.GONE);
                imgTypeTwo.setVisibility(View.VISIBLE);
                linSelectSearchType.setVisibility(View.GONE);
                etSearch.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_search:
                // Tapping the date text opens the picker; updateDateText later writes the chosen
                // date back to this view.
                showDatePicker();
                break;
            case R.id.iv_search:
                // A new search starts at page 1 so its results replace the old rows.
                pageNum = 1;
                doSearch();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }
    /**
     * The picker opens at the current time when no date has been chosen yet, otherwise at midnight
     * of reportDate. parseTimestamp's result is multiplied by 1000, so it is treated as seconds
     * and turned into milliseconds.
     */
    public final void showDatePicker() {
        new CardDatePickerDialog.Builder(this)
                .setTitle("选择日期")
                .setDisplayType(0, 1, 2)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(getResources().getColor(R.color.common_text))
                .setDefaultTime(
                        ThrottleUtil.isBlankString(reportDate) ? (new Date().getTime()) : (DateUtils.parseTimestamp(reportDate + " 00:00:00") * 1000L)
                )
                .setOnChoose("确定", new ZalveTiaCallback(this))
                .build()
                .show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataLoader is never assigned in this screen
        if (dataLoader != null) {
            throw null;
        }
    }


    /**
     * 日期选择回调
     */
    public Unit onDatePicked(Long newDatePickerDate) {
        // Delegates to updateDateText, which shows and stores the date that mode 2 searches need.
        updateDateText(newDatePickerDate);
        return null;
    }
}
