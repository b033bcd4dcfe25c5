/*
 * Shows the check-in rules screen. initPreData sets the bar title, builds an
 * IntegralConfigPresenter over a new IntegralConfigModel, attaches this activity as its view and
 * asks for the configuration. The answer comes back through the IntegralConfigView callbacks: a
 * success puts the bean's sign rule into tvCoent, and an error is shown as a toast of its message.
 * Tapping the left bar icon closes the screen.
 */
package com.belvotix.beautifuldz.ui.mine.integraltask.integralconfig;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.IntegralConfigBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.integral.IntegralConfigModel;
import app.integral.IntegralConfigPresenter;
import app.integral.IntegralConfigView;

public class IntegralConfigActivity extends BaseActivity implements IntegralConfigView {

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
    @BindView(R.id.tv_coent)
    public TextView tvCoent;


    /**
     * Created in initPreData and kept for the activity's life; this activity is attached to it as
     * the view that receives the load result.
     */
    public IntegralConfigPresenter presenter16;
    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_config;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.check_in_rules));
        presenter16 = new IntegralConfigPresenter();
        IntegralConfigModel model = new IntegralConfigModel();
        // Attaching comes before loadIntegralConfig, so the request is made with this activity and
        // the model already registered.
        presenter16.attach(this,model);
        presenter16.loadIntegralConfig();
    }

    @Override
    public void showIntegralError(ApiError error) {
        showToast(error.getErrorMsg());
    }

    @Override
    public void showIntegralConfig(IntegralConfigBean bean) {
        tvCoent.setText(bean.getSignRule());
    }

    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
