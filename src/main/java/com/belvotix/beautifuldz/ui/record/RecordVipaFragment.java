/*
 * Shows one list of report cases for a single status index, taken from the "posion" argument, with
 * pull-to-refresh, paged loading and a no-data view. onViewCreated sets up the list adapter and a
 * ReportPresenter, reads the token and requests page 1, and results come back through the
 * ReportView methods showReport and showError. The page and total fields are shared by the refresh
 * and load-more callbacks and by these result handlers, which together decide whether another page
 * is asked for and where its rows go.
 */
package com.belvotix.beautifuldz.ui.record;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiError;
import app.base.BaseFragment;
import app.report.ReportAdapter;
import app.report.ReportModel;
import app.report.ReportPresenter;
import app.report.ReportView;
import app.navigation.IntentUtils;
import app.util.SpUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ReportCaseListBean;
import com.belvotix.beautifuldz.ui.record.casedetails.CaseDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 报案记录Fragment
 */
public class RecordVipaFragment extends BaseFragment implements ReportView {
    public View rootView9;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    public ReportAdapter adapter;
    /**
     * page counts from 1 and pageSize stays 20; total is null until a response with records
     * arrives, which blocks load-more until then.
     */
    public Integer page = 1, pageSize = 20, total,position;
    public ReportPresenter presenter;
    public String token;
    /**
     * Stores the index under the "posion" key that onViewCreated reads; a null position throws
     * NullPointerException when it is unboxed.
     */
    public static RecordVipaFragment newInstance(Integer position) {
        RecordVipaFragment vipaFragment = new RecordVipaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("posion", position);
        vipaFragment.setArguments(bundle);
        return vipaFragment;
    }

    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public void initListener() {
        super.initListener();
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Waits one second and then restarts at page 1; refreshComplete stops the spinner
                // as soon as the request is sent, not when its data returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadData();
                        easylayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {

                // More data exists only while the rows covered so far (page * pageSize) are fewer
                // than total: with total 45, pages 2 and 3 load (20 < 45, 40 < 45), and then 60 <
                // 45 fails, so loadNothing is shown.
                if (total != null && page * pageSize < total) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because page may have changed during the 500 ms delay.
                            if (page * pageSize < total) {
                                page++;
                                loadData();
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
                Map<String, Object> map = new HashMap<>();
                // Reads the clicked row from this fragment's adapter and passes its bsm value to
                // CaseDetailsActivity as an extra named "bsm".
                map.put("bsm", ((ReportCaseListBean.RecordsBean) RecordVipaFragment.this.adapter.getData().get(position)).getBsm());
                IntentUtils.startActivityWithExtras(getActivity(), map, CaseDetailsActivity.class);
            }
        });
    }

    @Override
    public void showReport(ReportCaseListBean bean) {
        // A null bean or a total of 0 shows the no-data view and hides the list, and leaves total
        // and the adapter unchanged.
        if (bean != null && bean.getTotal() > 0) {
            total = bean.getTotal();
            llNoData.setVisibility(View.GONE);
            easylayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                adapter.setNewData(bean.getRecords());
            } else {
                // A later page is inserted after the rows of the pages before it, so page 3 starts
                // at index 40.
                adapter.addData((page - 1) * pageSize, bean.getRecords());
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            easylayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(ApiError apiError) {
        // Rolls back a failed load-more so that the next attempt asks for the same page again;
        // page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView9 = inflater.inflate(R.layout.fragment_recors_vip_layout, container, false);
        ButterKnife.bind(this, rootView9);

        return rootView9;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup depends on the arguments set by newInstance; the adapter created here must
        // exist before initListener registers its item click listener.
        if (getArguments() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ReportAdapter(null);
            recyclerView.setAdapter(adapter);
            position = getArguments().getInt("posion");
            presenter = new ReportPresenter();
            ReportModel model = new ReportModel();
            presenter.attach(this, model);
            // The token is read from SpUtil under the key "tokon" and sent with every request.
            token = (String) SpUtil.get(getActivity(), "tokon", "");
            page = 1;
            loadData();
        }

    }
    public void loadData() {
        // Each request carries the current token, page, page size and status index, so callers
        // must set page before calling.
        presenter.loadReportCases(token, page, pageSize, position);
    }
}
