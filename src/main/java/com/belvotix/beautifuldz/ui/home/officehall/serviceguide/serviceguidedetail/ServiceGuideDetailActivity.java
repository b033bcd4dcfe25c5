/*
 * Shows one service guide's name, information and required materials. The id comes from the
 * launching intent and the token from stored settings, and both go to the presenter in a single
 * request when the screen initialises. The result is returned to showGuidanceDetail, which fills
 * the three text views, or to showGuidanceDetailError, which shows a toast. The back icon closes
 * the screen.
 */
package com.belvotix.beautifuldz.ui.home.officehall.serviceguide.serviceguidedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.GuidanceDetailBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.guidance.detail.GuidanceDetailModel;
import app.guidance.detail.GuidanceDetailPresenter;
import app.guidance.detail.GuidanceDetailView;
import app.util.SpUtil;

public class ServiceGuideDetailActivity extends BaseActivity implements GuidanceDetailView {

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
    @BindView(R.id.tv_item_name)
    public TextView tvItemName;
    @BindView(R.id.tv_information)
    public TextView tvInformation;
    @BindView(R.id.tv_materials)
    public TextView tvMaterials;
    public GuidanceDetailPresenter presenter9;
    public String token;
    /**
     * Set from the intent; 0 when the screen was opened without an "id" extra.
     */
    public Integer id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_guide_details;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        // Reads the id placed under "id" by the list screen, falling back to 0 if it is absent.
        id = getIntent().getIntExtra("id", 0);
        tabTvIvLeft.setText(getResources().getString(R.string.workdetails));
        presenter9 = new GuidanceDetailPresenter();
        GuidanceDetailModel model = new GuidanceDetailModel();
        // The presenter must be attached before loadGuidanceDetail below, which is the only
        // request this screen makes.
        presenter9.attach(this, model);
        // Uses the same stored token key as the list screen, with an empty-string default.
        token = (String) SpUtil.get(ServiceGuideDetailActivity.this, "tokon", "");
        presenter9.loadGuidanceDetail(token, id);

    }


    @Override
    public void showGuidanceDetailError(ApiError error) {
        // Only a toast is shown; the text views keep whatever they held before.
        showToast(error.getErrorMsg());

    }

    @Override
    public void showGuidanceDetail(GuidanceDetailBean guidanceDetailBean) {
        // A null bean leaves all three views unchanged, without clearing them.
        if (guidanceDetailBean != null) {
            tvItemName.setText(guidanceDetailBean.getName());
            tvInformation.setText(guidanceDetailBean.getInformation());
            tvMaterials.setText(guidanceDetailBean.getMaterials());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Bound to the back icon only, so it needs no view argument and just closes the screen.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick() {

        finish();
    }
}
