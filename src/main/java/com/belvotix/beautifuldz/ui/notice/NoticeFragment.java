/*
 * Shows a paged list of notices in a RecyclerView inside an EasyRefreshLayout, loading pages
 * through NoticePresenter, which answers through showNotices or onNoticesError. initView builds
 * the adapter and presenter, reads the token from SpUtil and requests the first page; initListener
 * wires pull-to-refresh, load-more and item taps, and relies on the adapter created in initView.
 * The fields page, total, pageBeforeDetail and selectedPosition are shared between these
 * callbacks. page is the last page requested, and a non-null pageBeforeDetail means the next
 * response is a one-page reload after a detail view, used only to refresh the tapped item's read
 * flag.
 */
package com.belvotix.beautifuldz.ui.notice;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.NoticeBean;
import com.belvotix.beautifuldz.ui.home.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.base.Constants;
import app.base.ApiError;
import app.base.BaseFragment;
import app.navigation.IntentUtils;
import e.z.a.e.notice.NoticeAdapter;
import e.z.a.e.notice.NoticeCallFactory;
import e.z.a.e.notice.NoticePresenter;
import e.z.a.e.notice.NoticeView;
import app.util.SpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 公告列表
 */
public class NoticeFragment extends BaseFragment implements NoticeView{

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
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    /**
     * Last page requested; load-more increments it before the request, and onNoticesError rolls it
     * back on failure.
     */
    public Integer page = 1;//默认加载第一页
    public Integer pageSize = 10;//每页数量
    public Integer selectedId;//点击某个公告的id
    /**
     * Null until the first response arrives; onLoadMore treats null as nothing more to load.
     */
    public Integer total;//总记录数，
    public NoticePresenter presenter;
    /**
     * Set on item tap and cleared by the next showNotices or onNoticesError, so it only affects
     * the next response.
     */
    public Integer pageBeforeDetail = null;//重新加载第一页，用pageBeforeDetail != null做判断
    /**
     * Adapter index of the last tapped notice; reloadFirstPage and showNotices use it to find its
     * page and its row.
     */
    public Integer selectedPosition;
    @BindView(R.id.ll_no_search)
    public LinearLayout llNoSearch;
    public NoticeAdapter adapter;
    public String token;
    public View rootView7;
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 请求公告列表
     */
    public final void requestNotices() {
        // Sends the current page and pageSize; the result arrives later in showNotices or
        // onNoticesError, not here.
        presenter.loadNotices(token, page, pageSize);
    }

    public void reloadFirstPage() {
        // Re-read here so the value stored at the time of the call is the one sent.
        token = (String) SpUtil.get(getActivity(), "tokon", "");

        if (pageBeforeDetail == null) {
            page = 1;
            requestNotices();
        } else {
            // Requests only the page that holds the tapped row, e.g. selectedPosition 23 with
            // pageSize 10 gives 23 / 10 + 1 = 3; the page field is left unchanged, so later
            // load-more continues from where it was.
            presenter.loadNotices(token, selectedPosition / pageSize + 1, pageSize);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tabIvLeft.setVisibility(View.GONE);
        tabTvLeft.setText(getResources().getString(R.string.Notice));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; the list is filled by showNotices.
        adapter = new NoticeAdapter(null);
        recyclerView.setAdapter(adapter);
        presenter = new NoticePresenter();
        NoticeCallFactory factory = new NoticeCallFactory();
        presenter.attach(this, factory);
        token = (String) SpUtil.get(getActivity(), "tokon", "");
        // token must be set before this first request.
        requestNotices();

    }

    @Override
    public void initListener() {
        super.initListener();
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // After a 1 s delay, restarts from page 1; refreshComplete ends the refresh
                // animation right after sending the request, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestNotices();
                        easylayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Loads more only while the rows requested so far are fewer than total, e.g. page
                // 2, pageSize 10, total 25 gives 20 < 25, so page 3 is fetched; with total null or
                // reached, the footer shows nothing more and closes after 500 ms.
                if (total != null && page * pageSize < total) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because a refresh during the 500 ms delay can change
                            // page or total.
                            if (page * pageSize < total) {
                                page++;
                                requestNotices();
                            }
                            easylayout.loadMoreComplete();
                        }
                    }, 500);
                } else {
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the next response as a detail reload; see showNotices.
                pageBeforeDetail = page;//保存原来页码
                selectedId = NoticeFragment.this.adapter.getData().get(position).getId();
                selectedPosition = position;
                Map<String, Object> params = new HashMap<>();
                params.put("title", "公告详情");
                // The detail is opened as a web page in WebViewActivity, with the notice id and
                // the token appended to Constants.messageDetailUrl.
                params.put("weburl", Constants.messageDetailUrl + NoticeFragment.this.adapter.getData().get(position).getId() + "&toaken=" + token);
                IntentUtils.startActivityWithExtras(NoticeFragment.this.getActivity(), params, WebViewActivity.class);
            }
        });
    }

    @Override
    public void onNoticesError(ApiError error) {
        // On a normal load, undo the increment from onLoadMore so the same page is requested again
        // next time; page 1 is never lowered. On a detail reload only the flag is cleared and the
        // list stays as it was.
        if (pageBeforeDetail == null) {
            if (page > 1) {
                page--;
            }
        } else {
            pageBeforeDetail = null;
        }
    }

    @Override
    public void showNotices(NoticeBean notices) {
        total = notices.getTotal();
        // An empty result hides the list and shows the llNoSearch view instead.
        if (total == 0) {
            llNoSearch.setVisibility(View.VISIBLE);
            easylayout.setVisibility(View.GONE);
        } else {
            llNoSearch.setVisibility(View.GONE);
            easylayout.setVisibility(View.VISIBLE);
        }
        if (pageBeforeDetail == null) {
            // Page 1 replaces the list; later pages are inserted at (page - 1) * pageSize, e.g.
            // page 3 with pageSize 10 goes in at index 20.
            if (page == 1) {
                adapter.setNewData(notices.getRecords());
            } else {
                adapter.addData((page - 1) * pageSize, notices.getRecords());
            }
        } else {
            // Detail reload: the list is not replaced; only the row at selectedPosition takes the
            // isRead value of the record with the same id, and only that row is redrawn.
            for (int i = 0; i < notices.getRecords().size(); i++) {
                if (Objects.equals(adapter.getData().get(selectedPosition).getId(), notices.getRecords().get(i).getId())) {
                    adapter.getData().get(selectedPosition).setIsRead(notices.getRecords().get(i).getIsRead());
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
            // Ends the mode so the next response is handled as a normal page load.
            pageBeforeDetail = null;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs against this inflated root.
        rootView7 = inflater.inflate(R.layout.fragment_notice_layout, container, false);
        ButterKnife.bind(this, rootView7);
        return rootView7;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
