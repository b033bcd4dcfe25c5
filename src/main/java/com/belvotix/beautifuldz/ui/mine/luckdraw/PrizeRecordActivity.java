/*
 * Shows the user's prize records in two lists, entries still under review and entries already
 * claimed, fetched one after the other through UserPrizePresenter. requestData sends the current
 * token, pageNum, pageSize and loadState. After the first answer, showUserPrize and
 * showUserPrizeError switch loadState from 0 to 1 so that the claimed list is requested next, and
 * only the claimed list pages through load-more. showLayoutState toggles the sections from these
 * outcomes, and tapping a record opens PrizeDetailActivity with that record's id.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.UserPrizeBean;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.PrizeDetailActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.prize.PrizeRecordAdapter;
import app.prize.UserPrizeModel;
import app.prize.UserPrizePresenter;
import app.prize.UserPrizeView;
import app.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class PrizeRecordActivity extends BaseActivity implements UserPrizeView {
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
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.recycler_his)
    public RecyclerView recyclerHis;
    @BindView(R.id.easylayout)
    public SmartRefreshLayout easylayout;
    @BindView(R.id.ll_underreview)
    public LinearLayout llUnderreview;
    @BindView(R.id.ll_historical_records)
    public LinearLayout llHistoricalRecords;
    @BindView(R.id.ll_award)
    public LinearLayout llAward;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;


    /**
     * Selects which list the next request asks for. It is 0 only at the start, because every
     * response path for state 0 moves it to 1, and nothing sets it back.
     */
    public Integer loadState = 0;//领取状态 0:审核中  1:已领取
    /**
     * Page counter for the claimed list; the review request is sent while it is still 1.
     */
    public Integer pageNum = 1;
    public Integer pageSize = 20;
    /**
     * Row count reported by the server, set only from a non-empty claimed response; load-more
     * compares against it.
     */
    public Integer total = 0;
    public String token;

    public UserPrizePresenter presenter17;
    public PrizeRecordAdapter awardAdapter;
    public PrizeRecordAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize_record;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.winning_record));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        awardAdapter = new PrizeRecordAdapter(null);
        recyclerView.setAdapter(awardAdapter);

        LinearLayoutManager historyManager = new LinearLayoutManager(this);
        recyclerHis.setLayoutManager(historyManager);
        historyAdapter = new PrizeRecordAdapter(null);
        recyclerHis.setAdapter(historyAdapter);

        easylayout.setEnableRefresh(false);


        presenter17 = new UserPrizePresenter();
        UserPrizeModel model = new UserPrizeModel();
        presenter17.attach(this,model);

        // Read once here and reused for every page request.
        token = (String) SpUtil.get(PrizeRecordActivity.this,"tokon","");

        requestData();
    }

    @Override
    public void initListener() {
        super.initListener();
        easylayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Another page is requested only while the pages loaded so far cover fewer than
                // total rows. With pageSize 20 and total 45, pages 2 and 3 are fetched, and the
                // check 60 < 45 stops a fourth.
                if(pageNum * pageSize < total){
                    pageNum ++;
                    requestData();
                }
                // Called right away, before any request answers, so the loading footer closes
                // whether or not a page was requested.
                easylayout.finishLoadMore();
            }
        });
        awardAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // In the first list, only the details icon opens the detail screen; any other
                // child click is ignored.
                switch (view.getId()) {
                    case R.id.iv_award_details:
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", awardAdapter.getData().get(position).getId());
                        IntentUtils.startActivityWithExtras(PrizeRecordActivity.this, map, PrizeDetailActivity.class);
                        break;
                }
            }
        });
        historyAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Unlike the first list, any registered child click in the history list opens the
                // detail screen.
                Map<String, Object> map = new HashMap<>();
                map.put("id", historyAdapter.getData().get(position).getId());
                IntentUtils.startActivityWithExtras(PrizeRecordActivity.this, map, PrizeDetailActivity.class);
            }
        });
    }

    /**
     * State 1 means the review list came back empty: the review and no-data sections are hidden
     * and the award and history sections are shown. State 2 means the claimed list is empty or
     * failed. If the review section is already hidden, nothing remains and the no-data view
     * appears; otherwise the review section stays and the history is hidden. State 3 hides the
     * award section and shows no-data.
     */
    public final void showLayoutState(int state) {
        switch (state) {
            case 1:
                llAward.setVisibility(View.VISIBLE);
                llUnderreview.setVisibility(View.GONE);
                llHistoricalRecords.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                break;
            case 2:
                if (llUnderreview.getVisibility() == View.GONE) { //记录都没 有
                    llAward.setVisibility(View.GONE);
                    llHistoricalRecords.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llAward.setVisibility(View.VISIBLE);
                    llUnderreview.setVisibility(View.VISIBLE);
                    llHistoricalRecords.setVisibility(View.GONE);
                    llNoData.setVisibility(View.GONE);
                }
                break;
            case 3:
                llAward.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void requestData() {
        presenter17.loadUserPrize(token, pageNum, pageSize, loadState);
    }

    @Override
    public void showUserPrize(UserPrizeBean bean) {
        // A null bean is handled the same as a zero total.
        if (bean == null || bean.getTotal() <= 0) {// 没数据
            if (loadState == 0) { //审核中 再 请求
                loadState = 1;
                showLayoutState(1);// 审核中的 无数据
                requestData();
                return;
            } else {
                // The claimed list is empty; showLayoutState(2) decides between the no-data view
                // and keeping only the review section.
                showLayoutState(2);
            }
        } else {
            if (loadState == 0) { //审核中 再 请求
                awardAdapter.setNewData(bean.getRecords());
                loadState = 1;
                // The review list is filled from a single request; pageNum is still 1 for the
                // claimed request that follows.
                requestData();
            } else {  // 已领取
                total = bean.getTotal();
                if (pageNum == 1) {
                    historyAdapter.setNewData(bean.getRecords());
                } else {
                    // A later page is inserted at the offset where it starts: page 2 with pageSize
                    // 20 goes in at index 20, after the first page's rows.
                    historyAdapter.addData((pageNum - 1) * pageSize, bean.getRecords());
                }
            }
        }

    }

    @Override
    public void showUserPrizeError(ApiError error) {
        if (loadState == 0) {
            loadState = 1;
            showLayoutState(1);
            requestData();
        } else if (pageNum > 1) {
            // A failed later page rolls the counter back, so the next load-more retries the same
            // page.
            pageNum--;
        } else {
            // A failed first claimed page is shown the same way as an empty claimed list.
            showLayoutState(2);
        }
    }

    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
