/*
 * Binds the views of OneClickLoginActivity and routes clicks on tab_iv_left, bu_local_number and
 * bu_other to its onClick, each through ButterKnife's DebouncingOnClickListener. The three
 * clickable views are also kept in fields of this binding so unbind can remove their listeners,
 * after which it drops every reference to the activity's views. Lookups use ButterKnife's Utils,
 * which throw when an id is missing from the layout.
 */
package com.belvotix.beautifuldz.ui.oneclicklogin;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class OneClickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public OneClickLoginActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view instance.
   */
  public View tabIvLeftView;
  public View buLocalNumberView;
  public View buOtherView;

  public OneClickLoginActivity_ViewBinding(final OneClickLoginActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // One lookup serves both the field and the click listener; the description names both, so a
    // missing view reports each binding that needs it.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // castView throws when the view found is not an ImageView.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable step
    // it posts after a click, so a second tap landing before that step is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The id of the clicked view selects the action inside the activity's onClick switch.
        target.onClick(v);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvServiceProvision = Utils.findRequiredViewAsType(source, R.id.tv_service_provision, "field 'tvServiceProvision'", TextView.class);
    target.rlTost = Utils.findRequiredViewAsType(source, R.id.rl_tost, "field 'rlTost'", RelativeLayout.class);
    target.ckOk = Utils.findRequiredViewAsType(source, R.id.ck_ok, "field 'ckOk'", CheckBox.class);
    target.tvLoginWeb = Utils.findRequiredViewAsType(source, R.id.tv_login_web, "field 'tvLoginWeb'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // Same pattern as tab_iv_left: a bound field plus a debounced listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.bu_local_number, "field 'buLocalNumber' and method 'onClick'");
    target.buLocalNumber = Utils.castView(view, R.id.bu_local_number, "field 'buLocalNumber'", Button.class);
    buLocalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu_other, "field 'buOther' and method 'onClick'");
    target.buOther = Utils.castView(view, R.id.bu_other, "field 'buOther'", Button.class);
    buOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OneClickLoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields first, then detaches the three click listeners that hold
    // the activity through the captured target.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivHeard = null;
    target.tvPhoneNumber = null;
    target.tvServiceProvision = null;
    target.rlTost = null;
    target.ckOk = null;
    target.tvLoginWeb = null;
    target.llCheck = null;
    target.buLocalNumber = null;
    target.buOther = null;

    // Removing the listener drops the anonymous class that captured the activity, then the view
    // reference itself is released.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    buLocalNumberView.setOnClickListener(null);
    buLocalNumberView = null;
    buOtherView.setOnClickListener(null);
    buOtherView = null;
  }
}
