/*
 * Links ServiceGuideDetailActivity's annotated fields to its layout views by id under a given root
 * view. It connects the back icon to the activity's no-argument onClick. unbind reverses this by
 * setting each field back to null and removing the one click listener. The binder keeps the target
 * and the back icon view between the constructor and unbind so the teardown clears exactly what
 * was set.
 */
package com.belvotix.beautifuldz.ui.home.officehall.serviceguide.serviceguidedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class ServiceGuideDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards shows that the bindings are gone.
   */
  public ServiceGuideDetailActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  public View tabIvLeftView;

  /**
   * Each lookup under source fails, naming the quoted field, when the layout lacks that id, so the
   * layout must provide all of them.
   */
  public ServiceGuideDetailActivity_ViewBinding(final ServiceGuideDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Fetched as a plain View first so the same object can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops a rapid repeat tap before calling onClick, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    // These three text views receive the detail name, information and materials once the response
    // arrives.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvMaterials = Utils.findRequiredViewAsType(source, R.id.tv_materials, "field 'tvMaterials'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceGuideDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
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
    target.tvItemName = null;
    target.tvInformation = null;
    target.tvMaterials = null;

    // Removing the listener ends the back icon's reference to the activity held by the anonymous
    // class.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
