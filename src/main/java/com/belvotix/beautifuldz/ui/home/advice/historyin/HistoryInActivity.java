/*
 * Shows a history-messages screen: a RecyclerView of two fixed entries inside a pull-to-refresh
 * layout, where tapping any entry opens AdviceInfoActivity. initPreData sets the title, attaches a
 * layout manager and creates an empty adapter. initView then fills that adapter, and initListener
 * attaches the tap and refresh handlers. Both dereference adapter, so initPreData must run before
 * either of them. The back arrow closes the screen.
 */
package com.belvotix.beautifuldz.ui.home.advice.historyin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.HistoryInBean;
import com.belvotix.beautifuldz.ui.home.advice.adviceinfo.AdviceInfoActivity;

import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.historyin.HistoryInAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史消息界面
 */
public class HistoryInActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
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
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;

    /**
     * Created in initPreData and shared by initView and initListener; it stays null until
     * initPreData has run.
     */
    public HistoryInAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // The list is built locally with fixed content: two beans whose second arguments are 0 and
        // 1. setNewData then replaces whatever the adapter held with these two items.
        List<HistoryInBean> historyInBeanList=new ArrayList<>();
        HistoryInBean historyInBean=new HistoryInBean("咨询问题",0);
        HistoryInBean historyInBean1=new HistoryInBean("建议问题",1);
        historyInBeanList.add(historyInBean);
        historyInBeanList.add(historyInBean1);
        adapter.setNewData(historyInBeanList);
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.historyinformation));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing null starts the adapter with no items; its rows arrive later through setNewData
        // in initView.
        adapter = new HistoryInAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The handler ignores position and view, so both rows start the same AdviceInfoActivity
        // with no extras.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               IntentUtils.startActivityWithAnim(HistoryInActivity.this, AdviceInfoActivity.class);
            }
        });

        // Neither callback loads data. Each only waits and then calls back into easylayout: 1000
        // ms before refreshComplete(), and 2000 ms before loadMoreComplete(..., 500) with an empty callback.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // A Handler built with no arguments uses the calling thread's looper, so
                // refreshComplete runs later on the same thread that delivered onRefreshing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        easylayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // A new Handler is made on each load-more event, so repeated events each schedule
                // their own completion call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        easylayout.loadMoreComplete(new EasyRefreshLayout.LoadMoreEvent() {
                            @Override
                            public void complete() {
                            }
                        }, 500);

                    }
                }, 2000);
            }
        });

    }

    /**
     * The binding routes taps on tab_iv_left here through a debounced listener; finishing pops
     * this screen off the back stack.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        this.finish();
    }
}
