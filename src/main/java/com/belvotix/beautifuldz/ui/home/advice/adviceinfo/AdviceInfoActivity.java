/*
 * Holds the views of a question-details screen, bound by ButterKnife: a state, the problem text,
 * three photos, and a reply block with a time. This class sets none of them; it only supplies its
 * layout, writes the title text and closes when the left tab icon is tapped.
 */
package com.belvotix.beautifuldz.ui.home.advice.adviceinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

public class AdviceInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_problem)
    public TextView tvProblem;
    @BindView(R.id.iv_photo_bush)
    public ImageView ivPhotoBush;
    @BindView(R.id.iv_photo_prospect)
    public ImageView ivPhotoProspect;
    @BindView(R.id.iv_photo_other)
    public ImageView ivPhotoOther;
    @BindView(R.id.tv_reply)
    public TextView tvReply;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.ll_reply)
    public LinearLayout llReply;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice_info;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        // Runs after super.initPreData() and assumes tabTvIvLeft is already bound, otherwise it
        // throws NullPointerException. The title goes into tabTvIvLeft, not tabTvTopTitle.
        tabTvIvLeft.setText(getResources().getString(R.string.question_details));
    }

    /**
     * Only tab_iv_left is wired, so onClick needs no view argument, and the binding calls it with
     * none.
     */
    @OnClick({R.id.tab_iv_left})
    public void onClick() {
        finish();
    }
}
