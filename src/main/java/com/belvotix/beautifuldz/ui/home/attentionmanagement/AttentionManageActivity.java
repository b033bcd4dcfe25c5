/*
 * Menu screen whose rows and back arrow all go to one onClick, which picks an action from the
 * clicked view's id. The back arrow finishes the activity, and three of the rows start
 * DutyActivity, MiveNorActivity or WechatAccountActivity through IntentUtils' animated start.
 * initPreData only sets the title text from a string resource.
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
import com.belvotix.beautifuldz.ui.home.mivenor.MiveNorActivity;

import app.base.BaseActivity;
import app.navigation.IntentUtils;

/**
 * 城市管理
 */
public class AttentionManageActivity extends BaseActivity {

    @BindView(R.id.ll_urban_man_web)
    public LinearLayout llUrbanManWeb;
    @BindView(R.id.ll_wechat_account)
    public LinearLayout llWechatAccount;
    /**
     * Row that opens DutyActivity.
     */
    @BindView(R.id.ll_urban_manage_respo)
    public LinearLayout llUrbanManageRespo;//城市管理值班
    /**
     * Row that opens MiveNorActivity.
     */
    @BindView(R.id.ll_urban_manage_phone)
    public LinearLayout llUrbanManagePhone;//城管热线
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
        return R.layout.activity_attention_manage;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.attentionmanagement));
    }
    /**
     * Each id listed here gets its own listener in the binding, and each listener passes the
     * tapped view so the switch below can tell the rows apart.
     */
    @OnClick({R.id.tab_iv_left, R.id.ll_urban_man_web, R.id.ll_wechat_account, R.id.ll_urban_manage_respo, R.id.ll_urban_manage_phone})
    public void onClick(View view) {
        // The view passed in is the one that was tapped, so its id picks the case.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                this.finish();
                break;
            //城市管理值班
            case R.id.ll_urban_manage_respo:
                IntentUtils.startActivityWithAnim(this, DutyActivity.class);
                break;
            //城管热线
            case R.id.ll_urban_manage_phone:
                IntentUtils.startActivityWithAnim(this, MiveNorActivity.class);
                break;
            //微信公众号
            case R.id.ll_wechat_account:
                // The image screen opened here supports saving its picture with a long press.
                IntentUtils.startActivityWithAnim(this, WechatAccountActivity.class);

                break;
                // Reached by any id not named in a case; it does nothing.
                default:
                    break;
        }
    }
}
