/*
 * Screen listing office phone entries that dials the one tapped. initPreData sets the header text,
 * gives the RecyclerView an adapter with no data, and asks for CALL_PHONE. initView then loads
 * three ReportnearbyBean items into the adapter, and initListener sends taps on an item's
 * rl_phonenumber child to dial. adapter is created in initPreData, so that method has to run
 * before initView and initListener, which both dereference it.
 */
package com.belvotix.beautifuldz.ui.home.officehall.officenetwork;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ReportnearbyBean;

import app.base.BaseActivity;
import app.office.network.OfficeNetworkAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kr.co.namee.permissiongen.PermissionGen;

import java.util.ArrayList;
import java.util.List;

public class OfficeNetworkActivity extends BaseActivity {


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
    /**
     * Stays null until initPreData creates it; the setup methods and the item click handler all
     * share it.
     */
    public OfficeNetworkAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        // The list is fixed here, and setNewData replaces whatever the adapter held before.
        List<ReportnearbyBean> list = new ArrayList<>();
        list.add(new ReportnearbyBean(("987654")));
        list.add(new ReportnearbyBean("456789"));
        list.add(new ReportnearbyBean("123456"));
        adapter.setNewData(list);
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.office_network));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets no data at construction; rows appear only once initView supplies the
        // list.
        adapter = new OfficeNetworkAdapter(null);
        recyclerView.setAdapter(adapter);
        // Asking up front means the permission may already be granted by the time the first number
        // is tapped.
        requestCallPermission();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_phonenumber://拨打电话
                        // The tapped item's getName value becomes the number that is dialled.
                        dial(OfficeNetworkActivity.this.adapter.getData().get(position).getName());
                        break;
                }
            }
        });
    }

    //动态拨打电话
    public void dial(String phone) {
        // ACTION_CALL dials at once with no confirmation screen and needs CALL_PHONE; while it is
        // not granted, the permission is asked for again instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission();
            return;
        }
        // A phone value of 987654 produces the URI tel:987654.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    //动态申请打电话权限
    public final void requestCallPermission() {
        // The request is tagged with code 100 so its result can be matched to it.
        PermissionGen.with(this).
                addRequestCode(100).
                permissions(Manifest.permission.CALL_PHONE).
                request();
    }

    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_office_network;
    }
}
