/*
 * Assigns TreeCarePlanDetailActivity's view fields from its layout and wires the back icon's click
 * to the activity's onClick. The constructor looks up every view by id in source and fails with an
 * exception naming the field if one is missing or has the wrong type. unbind sets all those fields
 * and the listener to null and may be called only once. The activity can use these fields only
 * between construction and unbind.
 */
package com.belvotix.beautifuldz.ui.home.treecareplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class TreeCarePlanDetailActivity_ViewBinding implements Unbinder {
  public TreeCarePlanDetailActivity target;

  /**
   * Kept apart from target.tabIvLeft so that unbind can still detach the listener after the
   * activity's field is set to null.
   */
  public View tabIvLeftView;

  public TreeCarePlanDetailActivity_ViewBinding(final TreeCarePlanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    // Found as a plain View first because it is both a field and a click target; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // Debounced, so quick repeated taps on back reach onClick, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of these lookups throws an exception naming the field if the id is missing from source
    // or the view has a different type.
    target.treeCode = Utils.findRequiredViewAsType(source, R.id.tv_tree_code, "field 'treeCode'", TextView.class);
    target.treeKe = Utils.findRequiredViewAsType(source, R.id.tv_tree_ke, "field 'treeKe'", TextView.class);
    target.treeShu = Utils.findRequiredViewAsType(source, R.id.tv_tree_shu, "field 'treeShu'", TextView.class);
    target.treeZhong = Utils.findRequiredViewAsType(source, R.id.tv_tree_zhong, "field 'treeZhong'", TextView.class);
    target.treeSex = Utils.findRequiredViewAsType(source, R.id.tv_tree_sex, "field 'treeSex'", TextView.class);
    target.treeFamous = Utils.findRequiredViewAsType(source, R.id.tv_tree_famous, "field 'treeFamous'", TextView.class);
    target.treeBelong = Utils.findRequiredViewAsType(source, R.id.tv_tree_belong, "field 'treeBelong'", TextView.class);
    target.treeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'treeLocation'", TextView.class);
    target.treeXJ = Utils.findRequiredViewAsType(source, R.id.tv_tree_xiongjing, "field 'treeXJ'", TextView.class);
    target.treeCareLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_care_location, "field 'treeCareLocation'", TextView.class);
    target.treeCompany = Utils.findRequiredViewAsType(source, R.id.tv_tree_company, "field 'treeCompany'", TextView.class);
    // The section containers and their text views are bound here so that showCarePlan can toggle
    // each section and fill it.
    target.linjS = Utils.findRequiredViewAsType(source, R.id.lin_js, "field 'linjS'", LinearLayout.class);
    target.treeJsl = Utils.findRequiredViewAsType(source, R.id.tv_jsl, "field 'treeJsl'", TextView.class);
    target.treeJsMJ = Utils.findRequiredViewAsType(source, R.id.tv_tree_jsmj, "field 'treeJsMJ'", TextView.class);
    target.relcc = Utils.findRequiredViewAsType(source, R.id.rel_cc, "field 'relcc'", RelativeLayout.class);
    target.ccmj = Utils.findRequiredViewAsType(source, R.id.tv_tree_ccmj, "field 'ccmj'", TextView.class);
    target.reldy = Utils.findRequiredViewAsType(source, R.id.rel_dy, "field 'reldy'", RelativeLayout.class);
    target.dymj = Utils.findRequiredViewAsType(source, R.id.tv_tree_dymj, "field 'dymj'", TextView.class);
    target.relxjks = Utils.findRequiredViewAsType(source, R.id.rel_xjks, "field 'relxjks'", RelativeLayout.class);
    target.xjks = Utils.findRequiredViewAsType(source, R.id.tv_tree_xjks, "field 'xjks'", TextView.class);
    target.relqlljl = Utils.findRequiredViewAsType(source, R.id.rel_qlljl, "field 'relqlljl'", RelativeLayout.class);
    target.qlljl = Utils.findRequiredViewAsType(source, R.id.tv_tree_qlljl, "field 'qlljl'", TextView.class);
  }

  @Override
  public void unbind() {
    TreeCarePlanDetailActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so showCarePlan and any other code
    // that uses them must run before unbind.
    target.tabTvIvLeft = null;
    target.tabIvLeft = null;
    target.treeCode = null;
    target.treeKe = null;
    target.treeShu = null;
    target.treeZhong = null;
    target.treeSex = null;
    target.treeFamous = null;
    target.treeBelong = null;
    target.treeLocation = null;
    target.treeXJ = null;
    target.treeCareLocation = null;
    target.treeCompany = null;
    target.linjS = null;
    target.treeJsl = null;
    target.treeJsMJ = null;
    target.relcc = null;
    target.ccmj = null;
    target.reldy = null;
    target.dymj = null;
    target.relxjks = null;
    target.xjks = null;
    target.relqlljl = null;
    target.qlljl = null;

    // The listener captures target, so detaching it drops that reference to the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
