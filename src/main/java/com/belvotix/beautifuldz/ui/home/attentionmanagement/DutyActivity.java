/*
 * Plain screen showing layout activity_duty, with its title set from a string resource in
 * initPreData and a back arrow that finishes the activity.
 */
package com.belvotix.beautifuldz.ui.home.attentionmanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;

/**
 * 城市管理值班
 */
public class DutyActivity extends BaseActivity {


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

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initPreData() {
        super.initPreData();
        // initPreData runs after binding has filled tabTvIvLeft, so the title text can be set
        // here.
        tabTvIvLeft.setText(getResources().getString(R.string.urban_manage_responsibilities));
    }



    /**
     * The binding calls this through a debounced listener on tab_iv_left.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        this.finish();
    }
}
