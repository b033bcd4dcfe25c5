/*
 * Lists account records of one type, taken from the fragment argument, a page of 20 at a time
 * through AccountDetailPresenter. onViewCreated builds the list and adapter, reads the type and
 * token, attaches the presenter and asks for page 1. Pull-to-refresh resets pageNo to 1, and
 * load-more advances it while records remain. The presenter reports back through
 * showAccountDetails, which replaces or extends the list, or through showError. All of these share
 * pageNo and total, so each request and response depends on the page they last set.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.AccountDetailBean;
import com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.transactiondetails.TransactionDetailsActivity;

import app.base.ApiError;
import app.base.BaseFragment;
import app.util.SpUtil;
import e.z.a.e.i.f.accountdetail.AccountDetailAdapter;
import e.z.a.e.i.f.accountdetail.AccountDetailModel;
import e.z.a.e.i.f.accountdetail.AccountDetailPresenter;
import e.z.a.e.i.f.accountdetail.AccountDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 钱包详情--》全部，收入，支出记录Fragment <p>
 */
public class WalletDetailsFragment extends BaseFragment implements AccountDetailView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Holds the inflated layout that onCreateView returns.
     */
    public View rootView6;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    // 页数默认第一页
    public Integer pageNo = 1;
    // 每页条数默认二十条
    public Integer pageSize = 20;
    // 总条数
    public Integer total;
    //适配器
    public AccountDetailAdapter adapter;
    //数据总接口
    public AccountDetailPresenter presenter;
    //登录token
    public String token;
    //type的值
    public Integer position;

    ///所要对应的页面
    public static WalletDetailsFragment newInstance(Integer position) {

        // The position is stored under the key "posion", and onViewCreated reads it back with the
        // same key, so both places must change together.
        WalletDetailsFragment fragment = new WalletDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("posion", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    ///接口调取失败
    @Override
    public void showError(ApiError err) {
        // After a failed first page or a failed refresh, pageNo is already 1 and stays there.
        Log.i("ooooooooooo", "accountDetailFail: " + err.getErrorMsg());
        // 加载更多失败时回退页数，下次重新请求该页
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ///上下拉刷新
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // After a one-second delay, the list restarts from page 1. The spinner is stopped
                // as soon as requestData returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        requestData();
                        easylayout.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 尚未拿到总条数时不加载更多
                        if (total != null && pageNo * pageSize < total) {
                            pageNo++;
                            requestData();
                        }
                        // The load-more spinner is stopped even when no request was made.
                        easylayout.loadMoreComplete();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void showAccountDetails(AccountDetailBean bean) {
        // A null response or a total of 0 or less switches to the empty view. total is left
        // unchanged.
        if (bean == null || bean.getTotal() <= 0) {  //没有数据
            llNoData.setVisibility(View.VISIBLE);
            easylayout.setVisibility(View.GONE);
            return;
        }
        total = bean.getTotal();
        llNoData.setVisibility(View.GONE);
        easylayout.setVisibility(View.VISIBLE);
        //有数据加载数据源
        if (1 == pageNo) {
            // Page 1 replaces the whole list. A later page is inserted at (pageNo - 1) * pageSize,
            // so page 3 goes in at index 40, which is the end of the list when the earlier pages
            // were full.
            adapter.setNewData(bean.getRecords());
        } else {
            adapter.addData((pageNo - 1) * pageSize, bean.getRecords());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView6 = layoutInflater.inflate(R.layout.fragment_recors_vip_layout, viewGroup, false);
        // Binding here fills recyclerView, easylayout and llNoData before onViewCreated uses them.
        ButterKnife.bind(this, rootView6);
        return rootView6;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setup runs only when arguments exist, as they do for fragments made by newInstance.
        if (getArguments() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new AccountDetailAdapter(null);
            recyclerView.setAdapter(adapter);
            // A tapped row opens the transaction details screen and passes that record's type and
            // id.
            adapter.setOnItemClickListener((a, v, i) -> startActivity(new Intent(getActivity(), TransactionDetailsActivity.class)
                    .putExtra("type", adapter.getData().get(i).getType()).putExtra("id", adapter.getData().get(i).getId())));
            List<AccountDetailBean> recordsBeans = new ArrayList<>();
            position = getArguments().getInt("posion");
            presenter = new AccountDetailPresenter();
            AccountDetailModel model = new AccountDetailModel();
            // The presenter must be attached before requestData, which calls it directly.
            presenter.attach(this, model);
            ///获取保存的token
            String user = (String) SpUtil.get(getActivity(), "tokon", "");
            // The token is read once here and reused for every later page request.
            token = user;
            requestData();
        }
    }

    public final void requestData() {
        // Sends the current page number, page size and this fragment's position, which serves as
        // the record type.
        presenter.loadAccountDetails(token ,pageNo, pageSize, position);
    }
}
