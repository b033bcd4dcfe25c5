/*
 * Runs a two-pane screen: the left list holds paged records, and the right list shows the nested
 * entries, each with a phone number, of whichever left row is selected. One presenter call,
 * requestHotlineData, fills both panes and always sends a left page and a right page. The shared
 * isLeftRefresh flag decides on return whether showHotlineList rebuilds the left list or only the
 * right one. Refresh and load-more on each pane set the page counters and that flag before the
 * call, and showError undoes a page advance that failed. The dial button on a right row places a
 * call once CALL_PHONE is granted.
 */
package com.belvotix.beautifuldz.ui.home.mivenor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MiveNorBean;
import com.belvotix.beautifuldz.bean.ZXCaseNumBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.mivenor.MiveNorAdapter;
import app.mivenor.MiveNorObserverFactory;
import app.mivenor.MiveNorPresenter;
import app.mivenor.MiveNorRightAdapter;
import app.mivenor.MiveNorView;
import app.util.SpUtil;
import kr.co.namee.permissiongen.PermissionGen;

public class MiveNorActivity extends BaseActivity implements MiveNorView {

    @BindView(R.id.recycler_left)
    public RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    public RecyclerView recyclerRight;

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

    public MiveNorAdapter leftAdapter;
    public MiveNorRightAdapter rightAdapter;
    public MiveNorPresenter presenter4;
    /**
     * Page counters are 1-based, and one pageSize of 10 serves both panes, so page n covers list
     * positions (n-1)*10 to n*10-1.
     */
    public Integer leftPage = 1;
    public Integer rightPage = 1;
    public Integer pageSize = 10;

    @BindView(R.id.easylayout_left)
    public EasyRefreshLayout easylayoutLeft;
    @BindView(R.id.easylayout_right)
    public EasyRefreshLayout easylayoutRight;

    /**
     * Totals stay null until the first response or row click, and the load-more handlers treat
     * null as nothing more to load.
     */
    public Integer hotlineTotal;
    public Integer twoCitizenTotal;
    /**
     * Index into the left adapter's whole accumulated list, not into one page.
     */
    public Integer selectedIndex = 0;
    /**
     * Set before every request so showHotlineList knows which pane the next response belongs to.
     */
    public Boolean isLeftRefresh = true;
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_citi_zen_hotline;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        super.initPreData();

        tabTvIvLeft.setText(getResources().getString(R.string.mivenor));

        recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new MiveNorAdapter(null);
        recyclerLeft.setAdapter(leftAdapter);

        recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new MiveNorRightAdapter(null);
        recyclerRight.setAdapter(rightAdapter);

        // Asks up front with request code 100, so a later dial tap usually finds the permission
        // already granted.
        requestCallPermission();

        // The presenter must be attached before requestHotlineData below, which calls through
        // presenter4.
        presenter4 = new MiveNorPresenter();
        MiveNorObserverFactory observerFactory = new MiveNorObserverFactory();
        presenter4.attach(this, observerFactory);

        // The token is read before the first request because requestHotlineData passes it on every
        // call; a missing value yields the empty-string default.
        token = (String) SpUtil.get(this, "tokon", "");

        requestHotlineData();
    }

    @Override
    public void initListener() {
        super.initListener();
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                markItemChecked(position);
                // Right-pane reloads request the left page holding this index and look up the row
                // within that page.
                selectedIndex = position;
                rightPage = 1;
                // A row click needs no network call: the right pane takes the nested total and
                // records already loaded with the left row.
                twoCitizenTotal = leftAdapter.getData().get(position).getTwoMiveNorList().getTotal();
                //更新右边的数据
                rightAdapter.setNewData(leftAdapter.getData().get(position).getTwoMiveNorList().getRecords());
            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bu_dial) {
                    //请求接口
                    presenter4.loadCaseNum();
                    //拨打电话
                    callPhone(rightAdapter.getData().get(position).getPhone());
                }
            }
        });

        easylayoutLeft.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // A full refresh resets both pages and the selection; the leftPage 1
                        // branch of showHotlineList then selects row 0 and fills the right pane
                        // from it.
                        leftPage = 1;
                        rightPage = 1;
                        isLeftRefresh = true;
                        selectedIndex = 0;
                        requestHotlineData();
                        easylayoutLeft.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                if (hotlineTotal != null && leftPage * pageSize < hotlineTotal) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the page or total may change during the 500 ms
                            // delay.
                            if (leftPage * pageSize < hotlineTotal) {
                                leftPage++;
                                isLeftRefresh = true;
                                requestHotlineData();
                            }
                            easylayoutLeft.loadMoreComplete();
                        }
                    }, 500);
                } else {
                    // The no-more state is shown briefly and then closed 500 ms later, so the
                    // footer does not stay open.
                    easylayoutLeft.loadNothing();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            easylayoutLeft.closeLoadView();
                        }
                    }, 500);
                }
            }
        });

        easylayoutRight.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The selection is kept, so the request targets the left page that holds
                        // selectedIndex.
                        rightPage = 1;
                        // Only the right list takes this response. The left page sent is the one
                        // holding the selected row.
                        isLeftRefresh = false;
                        requestHotlineData();
                        easylayoutRight.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                if (twoCitizenTotal != null && rightPage * pageSize < twoCitizenTotal) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (rightPage * pageSize < twoCitizenTotal) {
                                rightPage++;
                                isLeftRefresh = false;
                                requestHotlineData();
                            }
                            easylayoutRight.loadMoreComplete();
                        }
                    }, 500);
                } else {
                    easylayoutRight.loadNothing();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            easylayoutRight.closeLoadView();
                        }
                    }, 500);
                }
            }
        });
    }

    //申请拨打电话权限
    public final void requestCallPermission() {
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.CALL_PHONE)
                .request();
    }

    public void callPhone(String phone) {
        // Without the permission the call is not placed; the permission is requested again and the
        // user must tap dial once more.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission();
            return;
        }
        // ACTION_CALL dials at once with no dialer screen in between, which is why CALL_PHONE is
        // checked first.
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        //启动
        startActivity(phoneIntent);
    }

    /**
     * The parameter shadows the field of the same name; every row is cleared first so only the
     * chosen one stays checked, and setNewData redraws the list.
     */
    public final void markItemChecked(Integer selectedIndex) {
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            MiveNorBean.HotlineListBean.RecordsBeanX bean = leftAdapter.getData().get(i);
            bean.setIscheck(false);
        }
        leftAdapter.getData().get(selectedIndex).setIscheck(true);
        leftAdapter.setNewData(leftAdapter.getData());
    }

    public final void requestHotlineData() {
        // For a right-pane request with selectedIndex 13, the left page sent is 13 / 10 + 1 = 2;
        // the right page and size are sent in both cases.
        presenter4.loadHotlineList(token, isLeftRefresh ? leftPage : selectedIndex / pageSize + 1, pageSize, rightPage, pageSize);
    }

    /**
     * The back icon closes the screen; the binding class wires this click.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showHotlineList(MiveNorBean hotlineBean) {
        if (hotlineBean != null) {
            // The left total is updated by every response, including those requested only for the
            // right pane.
            hotlineTotal = hotlineBean.getHotlineList().getTotal();
            if (isLeftRefresh) {
                // Page 1 replaces the list and marks only the first row checked, matching
                // selectedIndex, which is 0 after initial load or refresh.
                if (leftPage == 1) {
                    //默认选中第一个
                    for (int i = 0; i < hotlineBean.getHotlineList().getRecords().size(); i++) {
                        hotlineBean.getHotlineList().getRecords().get(i).setIscheck(false);
                    }
                    if (hotlineBean.getHotlineList().getRecords().size() > 0) {
                        hotlineBean.getHotlineList().getRecords().get(0).setIscheck(true);
                    }

                    leftAdapter.setNewData(hotlineBean.getHotlineList().getRecords());
                    //每次分页请求数据后默认选中第一个，更新右侧的数据
                    if (hotlineBean.getHotlineList().getRecords().size() > 0) {
                        twoCitizenTotal = hotlineBean.getHotlineList().getRecords().get(0).getTwoMiveNorList().getTotal();
                        rightAdapter.setNewData(hotlineBean.getHotlineList().getRecords().get(0).getTwoMiveNorList().getRecords());
                    }
                } else {
                    // Later pages are appended at (leftPage - 1) * pageSize, e.g. page 3 goes in
                    // at position 20, and the right pane and selection stay as they are.
                    leftAdapter.addData((leftPage - 1) * pageSize, hotlineBean.getHotlineList().getRecords());
                }
            } else {
                //更新totalValue
                twoCitizenTotal = hotlineBean.getHotlineList().getRecords().get(selectedIndex % pageSize).getTwoMiveNorList().getTotal();
                if (rightPage == 1) {
                    rightAdapter.setNewData(hotlineBean.getHotlineList().getRecords().get(selectedIndex % pageSize).getTwoMiveNorList().getRecords());
                } else {
                    // Right pages after the first are appended at (rightPage - 1) * pageSize, e.g.
                    // page 2 at position 10.
                    rightAdapter.addData((rightPage - 1) * pageSize, hotlineBean.getHotlineList().getRecords().get(selectedIndex % pageSize).getTwoMiveNorList().getRecords());
                }
            }
        }
    }

    @Override
    public void showCaseNum(ZXCaseNumBean bean) {

    }

    @Override
    public void showError(ApiError apiError) {
        showToast(apiError.getErrorMsg());
        // The counter of the pane that made the failed request goes back by one, so the next
        // load-more asks for the same page; page 1 is never lowered.
        if (isLeftRefresh && leftPage > 1) {
            leftPage--;
        } else if (!isLeftRefresh && rightPage > 1) {
            rightPage--;
        }
    }
}
