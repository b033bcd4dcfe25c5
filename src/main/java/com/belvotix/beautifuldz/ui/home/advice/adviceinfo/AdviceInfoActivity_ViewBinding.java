/*
 * Binds the sixteen views of the question-details screen into an AdviceInfoActivity and wires the
 * left tab icon to its no-argument onClick(). The constructor looks up every view in one pass.
 * unbind() clears the activity's fields and detaches the single listener, and it throws if called
 * a second time. Only the left tab icon is clickable; every other view is display only, including
 * the photo views that share ids with clickable ones in AdviceActivity.
 */
package com.belvotix.beautifuldz.ui.home.advice.adviceinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class AdviceInfoActivity_ViewBinding implements Unbinder {
    public AdviceInfoActivity target;

    /**
     * Kept only so unbind() can remove the click listener, because the listener captures the
     * activity.
     */
    public View viewTabIvLeft;

    /**
     * Each lookup under source throws IllegalStateException through ButterKnife's Utils when the
     * id is absent or the view has another class. Binding stops at the first failure, leaving
     * later fields unset.
     */
    public AdviceInfoActivity_ViewBinding(final AdviceInfoActivity target, View source) {
        this.target = target;

        View view;
        target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        viewTabIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick() takes no argument, so the clicked view v is not passed on.
                target.onClick();
            }
        });
        target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        // Display-only views from here on: they get no listener, and no reference to them is kept
        // outside the activity fields.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
        target.ivPhotoBush = Utils.findRequiredViewAsType(source, R.id.iv_photo_bush, "field 'ivPhotoBush'", ImageView.class);
        target.ivPhotoProspect = Utils.findRequiredViewAsType(source, R.id.iv_photo_prospect, "field 'ivPhotoProspect'", ImageView.class);
        target.ivPhotoOther = Utils.findRequiredViewAsType(source, R.id.iv_photo_other, "field 'ivPhotoOther'", ImageView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdviceInfoActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatebar = null;
        target.tabIvLeft = null;
        target.tabTvIvLeft = null;
        target.tabTvLeft = null;
        target.tabTvTopTitle = null;
        target.tabIvRight = null;
        target.tabTvRight = null;
        target.viewTop = null;
        target.tvState = null;
        target.tvProblem = null;
        target.ivPhotoBush = null;
        target.ivPhotoProspect = null;
        target.ivPhotoOther = null;
        target.tvReply = null;
        target.tvTime = null;
        target.llReply = null;

        // tabIvLeft is the only view with a listener, so it is the only one detached here, through
        // the reference kept in this object.
        viewTabIvLeft.setOnClickListener(null);
        viewTabIvLeft = null;
    }
}
