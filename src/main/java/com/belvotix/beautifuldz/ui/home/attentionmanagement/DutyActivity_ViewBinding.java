/*
 * Binds a DutyActivity to its layout. The constructor finds each required view by id under source,
 * stores it in the activity's public field, and sends back-arrow taps to onClick through a
 * debouncing listener. unbind works only once: it clears the fields, detaches the listener, and
 * throws IllegalStateException on any later call.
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

public class DutyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here means the bindings are already gone.
   */
  public DutyActivity target;

  /**
   * Holds the back arrow so its listener can still be removed after target.tabIvLeft is nulled.
   */
  public View tabIvLeftView;

  public DutyActivity_ViewBinding(final DutyActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredView fail with the quoted description.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    View view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // Rapid repeat taps are ignored while a click is pending, so finish() is not called twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DutyActivity target = this.target;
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

    // The listener refers to target, so removing it drops that reference from the view.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
