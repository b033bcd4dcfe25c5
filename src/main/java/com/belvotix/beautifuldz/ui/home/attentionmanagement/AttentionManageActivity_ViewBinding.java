/*
 * Binds an AttentionManageActivity to its layout. The constructor looks up every view by id under
 * source and fills the activity's public fields. Five clickable views, the back arrow and four
 * rows, each get their own debounced listener, and all five call target.onClick with the tapped
 * view. unbind clears the fields, then detaches all five listeners through the saved view
 * references. A second unbind throws IllegalStateException.
 */
package com.belvotix.beautifuldz.ui.home.attentionmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class AttentionManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to refuse a second call.
   */
  public AttentionManageActivity target;

  /**
   * Each of these five View fields keeps one clickable view so unbind can remove its listener
   * after the activity fields are nulled.
   */
  public View tabIvLeftView;

  public View llUrbanManWebView;

  public View llWechatAccountView;

  public View llUrbanManageRespoView;

  public View llUrbanManagePhoneView;

  public AttentionManageActivity_ViewBinding(final AttentionManageActivity target, View source) {
    this.target = target;

    // Looked up without a type because the activity field is a plain View.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // The local view is reused for each clickable view: it is fetched once, cast into the typed
    // field, saved for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // Passing p0 on forwards the tapped view itself, which is what lets the single onClick switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    // Same pattern as the back arrow: the row is looked up once, stored typed, saved, and given
    // its own listener.
    view = Utils.findRequiredView(source, R.id.ll_urban_man_web, "field 'llUrbanManWeb' and method 'onClick'");
    target.llUrbanManWeb = Utils.castView(view, R.id.ll_urban_man_web, "field 'llUrbanManWeb'", LinearLayout.class);
    llUrbanManWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener set here makes onClick take the ll_wechat_account case.
    view = Utils.findRequiredView(source, R.id.ll_wechat_account, "field 'llWechatAccount' and method 'onClick'");
    target.llWechatAccount = Utils.castView(view, R.id.ll_wechat_account, "field 'llWechatAccount'", LinearLayout.class);
    llWechatAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener set here makes onClick take the ll_urban_manage_respo case.
    view = Utils.findRequiredView(source, R.id.ll_urban_manage_respo, "field 'llUrbanManageRespo' and method 'onClick'");
    target.llUrbanManageRespo = Utils.castView(view, R.id.ll_urban_manage_respo, "field 'llUrbanManageRespo'", LinearLayout.class);
    llUrbanManageRespoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The listener set here makes onClick take the ll_urban_manage_phone case.
    view = Utils.findRequiredView(source, R.id.ll_urban_manage_phone, "field 'llUrbanManagePhone' and method 'onClick'");
    target.llUrbanManagePhone = Utils.castView(view, R.id.ll_urban_manage_phone, "field 'llUrbanManagePhone'", LinearLayout.class);
    llUrbanManagePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttentionManageActivity target = this.target;
    // target doubles as the bound flag, so the order of the check and then the clear matters.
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
    target.llUrbanManWeb = null;
    target.llWechatAccount = null;
    target.llUrbanManageRespo = null;
    target.llUrbanManagePhone = null;

    // Listeners come off after the fields are cleared, using the saved references, because the
    // fields no longer point at the views.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    llUrbanManWebView.setOnClickListener(null);
    llUrbanManWebView = null;
    llWechatAccountView.setOnClickListener(null);
    llWechatAccountView = null;
    llUrbanManageRespoView.setOnClickListener(null);
    llUrbanManageRespoView = null;
    llUrbanManagePhoneView.setOnClickListener(null);
    llUrbanManagePhoneView = null;
  }
}
