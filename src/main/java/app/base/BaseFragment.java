/*
 * Base for fragments that styles the status bar through ImmersionBar. onAttach stores the host
 * activity, and onCreateView inflates getLayoutId and binds the views with ButterKnife.
 * onActivityCreated then runs initData, initView and initListener in that order.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.belvotix.beautifuldz.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

public class BaseFragment extends SimpleImmersionFragment {
    public Activity activity;

    public Resources resources;
    public View rootView;
    public Boolean isLoaded = false;    //页面是否已加载过数据

    public void initData() {
    }

    public void initListener() {
    }

    public void initView() {
    }

    @SuppressLint("ResourceType")
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarView(R.layout.top_main_layout)
                .init();
    }

    /**
     * 布局id
     */
    public int getLayoutId() {
        // Returns 0 unless overridden, and inflating resource id 0 in onCreateView fails, so every
        // subclass must return a real layout.
        return 0;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These hooks run after onCreateView, so rootView and the bound views already exist when
        // they are called.
        initData();
        initView();
        initListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        resources = getResources();
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
