/*
 * Connects IntegralConfigActivity to its inflated layout. The constructor looks up each view by ID
 * under source, casts it to the field's type and stores it on the target, and it routes taps on
 * the left bar icon to the activity's onClick. unbind undoes all of this once: it clears the
 * target's view fields and detaches the click listener, and a second call throws because target is
 * already null.
 */
package com.belvotix.beautifuldz.ui.mine.integraltask.integralconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class IntegralConfigActivity_ViewBinding implements Unbinder {
  public IntegralConfigActivity target;

  /**
   * Kept separately from the target's tabIvLeft field so unbind can still remove the listener
   * after that field is cleared.
   */
  public View tabIvLeftClickListenerView;

  public IntegralConfigActivity_ViewBinding(final IntegralConfigActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Looked up as a plain View first because the same view both fills tabIvLeft and receives the
    // click listener; the description names both, so a missing-view error points at the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickListenerView = view;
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
    target.tvCoent = Utils.findRequiredViewAsType(source, R.id.tv_coent, "field 'tvCoent'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralConfigActivity target = this.target;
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
    target.tvCoent = null;

    tabIvLeftClickListenerView.setOnClickListener(null);
    tabIvLeftClickListenerView = null;
  }
}
