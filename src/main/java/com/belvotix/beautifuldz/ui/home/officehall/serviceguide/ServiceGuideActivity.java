/*
 * Shows a searchable, paged list of service guides and opens a detail screen for the tapped row.
 * Requests go through the presenter with the current page, page size and search text, and results
 * come back to showGuidance or showGuidanceError. The fields pageNum, pageSize and total are
 * shared by search, pull-to-refresh, load-more and the result callbacks. Search, refresh and clear
 * set pageNum to 1 before fetching, so the result replaces the list instead of being appended.
 * initListener uses the adapter, so it relies on initPreData having run first.
 */
package com.belvotix.beautifuldz.ui.home.officehall.serviceguide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.GuidanceBean;
import com.belvotix.beautifuldz.ui.home.officehall.serviceguide.serviceguidedetail.ServiceGuideDetailActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.guidance.GuidanceListAdapter;
import app.guidance.GuidanceModel;
import app.guidance.GuidancePresenter;
import app.guidance.GuidanceView;
import app.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class ServiceGuideActivity extends BaseActivity implements GuidanceView {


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
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.ll_no_search)
    public LinearLayout llNoSearch;
    public GuidanceListAdapter adapter;
    public GuidancePresenter presenter8;
    /**
     * 1-based number of the page last requested; load-more raises it before fetching, and a failed
     * fetch lowers it again.
     */
    public Integer pageNum = 1;
    /**
     * Rows per request, also used for the load-more limit and for where appended rows are
     * inserted.
     */
    public Integer pageSize = 20;
    /**
     * Assigned only in initPreData, so a token stored later is not picked up by this screen.
     */
    public String token;
    /**
     * Null until the first successful response, and load-more fetches nothing while it is null.
     */
    public Integer total;


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_guide;
    }


    @Override
    public void initView() {
        super.initView();


    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.service_guide));
        //初始化　recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; rows are set in showGuidance.
        adapter = new GuidanceListAdapter(null);

        recyclerView.setAdapter(adapter);

        // The presenter is attached to this view and a new model before the first fetch, since
        // fetchList calls it straight away.
        presenter8 = new GuidancePresenter();
        GuidanceModel model = new GuidanceModel();
        presenter8.attach(this, model);
        // Read with an empty-string default, so a missing value is still a String and not null.
        token = (String) SpUtil.get(this, "tokon", "");
        fetchList();


    }

    /**
     * Sends whatever the search box holds at call time, so later pages use the text currently
     * typed, not the text of the first search.
     */
    public final void fetchList() {

        presenter8.loadGuidance(token, pageNum, pageSize, etSearch.getText().toString());

    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {

                Map<String, Object> params = new HashMap<>();
                // i is the adapter position; the record's id is passed under the key "id", which
                // the detail screen reads back.
                params.put("id", adapter.getData().get(i).getId());
                IntentUtils.startActivity(ServiceGuideActivity.this, params, ServiceGuideDetailActivity.class);
            }

        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text; clearing it through
                // iv_clear also lands here and hides the icon.
                if (s.length() > 0) {

                    ivClear.setVisibility(View.VISIBLE);
                } else {

                    ivClear.setVisibility(View.GONE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Looked up once and captured by the key listener below.
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {


                // Enter sends both a down and an up event, and checking ACTION_DOWN keeps it to
                // one search per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    pageNum = 1;
                    fetchList();
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(etSearch.getApplicationWindowToken(), 0);
                    }
                }
                // Returning false does not consume the key, so the EditText still gets the event.
                return false;
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // pageNum is reset and refreshComplete is called right after fetchList returns,
                // one second after the pull.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        pageNum = 1;
                        fetchList();
                        easylayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Fetches a further page only while rows may remain: with pageSize 20 and
                        // total 45, page 1 gives 20 < 45 so page 2 loads, 40 < 45 loads page 3,
                        // and 60 is not below 45 so it stops.
                        if (total != null && pageNum * pageSize < total) {
                            pageNum++;
                            fetchList();
                        }
                        // Called whether or not a page was fetched, so the load-more footer is
                        // always released.
                        easylayout.loadMoreComplete();
                    }
                }, 500);
            }
        });

    }

    @Override
    public void showGuidanceError(ApiError error) {
        showToast(error.getErrorMsg());
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }

    }

    @Override
    public void showGuidance(GuidanceBean guidanceBean) {
        total = guidanceBean.getTotal();
        // A total of 0 hides the list and shows the empty-search view instead.
        if (total == 0) {
            llNoSearch.setVisibility(View.VISIBLE);
            easylayout.setVisibility(View.GONE);
        } else {
            llNoSearch.setVisibility(View.GONE);
            easylayout.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces all rows; a later page is inserted at (pageNum - 1) * pageSize, e.g.
        // page 3 with 20 per page goes in at index 40.
        if (pageNum == 1) {
            adapter.setNewData(guidanceBean.getRecords());
        } else {
            adapter.addData((pageNum - 1) * pageSize, guidanceBean.getRecords());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Back closes the screen; clear empties the search box and reloads page 1 with no filter text.
     */
    @OnClick({R.id.tab_iv_left, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                pageNum = 1;
                fetchList();
                break;

        }
    }
}
