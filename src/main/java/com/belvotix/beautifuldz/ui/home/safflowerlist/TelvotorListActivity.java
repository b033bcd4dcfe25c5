/*
 * Shows a paged list of records in a RecyclerView, with pull-to-refresh and load-more. initPreData
 * builds the adapter, attaches a TelvotorPresenter with its model, reads the saved token and
 * requests page 1. The presenter answers through showSafflowers or showTelvotorError. pageNum,
 * pageSize and total are shared between the refresh and load-more listeners and those callbacks:
 * refresh sets pageNum back to 1, load-more raises it, and the success callback uses pageNum to
 * decide whether to replace the list or append to it.
 */
package com.belvotix.beautifuldz.ui.home.safflowerlist;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.belvotix.beautifuldz.bean.TelvotorBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.telvotor.TelvotorAdapter;
import app.telvotor.TelvotorModel;
import app.telvotor.TelvotorPresenter;
import app.telvotor.TelvotorView;
import app.util.SpUtil;

public class TelvotorListActivity extends BaseActivity implements TelvotorView {
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.iv_topback)
    public ImageView ivTopback;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.tv_leaderboard_rules)
    public TextView tvLeaderboardRules;
    @BindView(R.id.ll_no_search)
    public LinearLayout llNoSearch;

    /**
     * Created with no data and filled only by showSafflowers.
     */
    public TelvotorAdapter adapter;

    public TelvotorPresenter presenter11;  //1、p层类申明

    /**
     * The page being requested, counted from 1; page 1 means the next response replaces the whole
     * list.
     */
    public Integer pageNum = 1;
    public Integer pageSize = 10;
    /**
     * Total record count from the last successful response. It stays null until the first response
     * arrives, and while it is null load-more reports that there is nothing to load.
     */
    public Integer total;
    /**
     * Read from shared preferences under the key "tokon", with "" as the default, and sent with
     * every page request.
     */
    public String token;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.safflowerlist));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));    //RecycleView的展示方式
        adapter =new TelvotorAdapter(null);
        //给RecyclerView设置适配器
        recyclerView.setAdapter(adapter);

        presenter11 = new TelvotorPresenter();    //2、创建p层
        TelvotorModel telvotorModel = new TelvotorModel();
        // Must be attached before requestList runs, because requestList goes through presenter11.
        presenter11.attach(this,telvotorModel);
        token = (String) SpUtil.get(this,"tokon","");

        // First load; pageNum is still 1, so the response replaces the adapter's empty data.
        requestList();

    }

    @Override
    public void initListener() {
        super.initListener();

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {           //下拉刷新与加载更多
            @Override
            public void onRefreshing() {
                // refreshComplete is called straight after the request is started, not when the
                // response arrives, so the spinner closes whatever the result turns out to be.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;            //加载最新数据  pageNum初始化为1
                        requestList();
                        easylayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // More pages remain while the items already requested are fewer than total. With
                // pageSize 10 and total 25, pageNum 1 and 2 allow another page (10 and 20 are
                // below 25), but pageNum 3 gives 30, so loadNothing is shown.
                if (total != null && pageNum * pageSize < total) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because a refresh or a response during the 500 ms wait
                            // may have changed pageNum or total.
                            if (pageNum * pageSize < total) {        //判断是否还有新数据
                                ++pageNum;
                                requestList();             //加载更多
                            }
                            // Runs even when no page was requested, so the load-more footer is
                            // always closed.
                            easylayout.loadMoreComplete();
                        }
                    }, 500);
                } else {
                    easylayout.loadNothing();      //没有更多数据
                    // Closes the "nothing more" footer after half a second.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            easylayout.closeLoadView();
                        }
                    }, 500);
                }

            }
        });
    }

    /**
     * Asks for page pageNum of size pageSize; the result comes later through showSafflowers or
     * showTelvotorError.
     */
    public final void requestList() {
        presenter11.loadSafflowers(token,pageNum,pageSize);
    }

    @Override
    public void showSafflowers(TelvotorBean telvotorBean) {        //3、实现接口中的方法，即更新ui
        Log.i("TelvotorListActivity", "telvotorSusses: ");
        if (telvotorBean != null){

            // total is updated on every response so that later load-more checks use the newest
            // count; a count of 0 swaps the list for the empty view.
            total = telvotorBean.getTotal();
            if (total == 0){
                llNoSearch.setVisibility(View.VISIBLE);
                easylayout.setVisibility(View.GONE);
            }else {
                llNoSearch.setVisibility(View.GONE);
                easylayout.setVisibility(View.VISIBLE);
            }

            // Page 1 (first load or refresh) replaces the adapter contents; any other page is
            // appended after the current last item.
            if (pageNum == 1){
                adapter.setNewData(telvotorBean.getRecords());

            }else {
                adapter.addData( adapter.getData().size(),telvotorBean.getRecords());
            }
        }

    }

    @Override
    public void showTelvotorError(ApiError apiError) {
        Log.i("TelvotorListActivity", "telvotorFail: ");
        showToast(apiError.getErrorMsg());
        // Steps back from a failed load-more so the next attempt asks for the same page again; a
        // failure on page 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telvotor_list;
    }


    /**
     * Both the back icon and the rules text are routed here, but only the back icon has a branch,
     * so a tap on the rules text does nothing.
     */
    @OnClick({R.id.tab_iv_left, R.id.tv_leaderboard_rules})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_iv_left) {
            finish();
        }
    }

}
