/*
 * Screen showing a hall menu with two entries and a back icon. OfficeHallActivity_ViewBinding
 * fills in its views, and all its click listeners lead into onClick, which picks what to do by
 * view id. The service guide and office network rows each open their own screen through
 * IntentUtils.startActivityWithAnim, and the back icon finishes this screen.
 */
package com.belvotix.beautifuldz.ui.home.officehall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.home.officehall.officenetwork.OfficeNetworkActivity;
import com.belvotix.beautifuldz.ui.home.officehall.serviceguide.ServiceGuideActivity;

import app.base.BaseActivity;
import app.navigation.IntentUtils;

public class OfficeHallActivity extends BaseActivity {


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
    @BindView(R.id.rl_service_guide)
    public RelativeLayout rlServiceGuide;
    @BindView(R.id.rl_office_network)
    public RelativeLayout rlOfficeNetwork;

    /**
     * Sets the header text from the Officehall string resource; tabTvIvLeft must already be bound
     * by the time this runs, or the call throws a NullPointerException.
     */
    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.Officehall));

    }

    /**
     * Only the three ids in the annotation get this listener, so an id added to the switch also
     * has to be added here to receive clicks.
     */
    @OnClick({R.id.tab_iv_left, R.id.rl_service_guide, R.id.rl_office_network})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_service_guide://服务引导
                IntentUtils.startActivityWithAnim(this, ServiceGuideActivity.class);
                break;
            case R.id.rl_office_network://网点电话
                IntentUtils.startActivityWithAnim(this, OfficeNetworkActivity.class);
                break;
            case R.id.tab_iv_left:
                finish();
                break;

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The layout must contain every id bound above, because binding fails on any that is missing.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_office_hall;
    }
}
