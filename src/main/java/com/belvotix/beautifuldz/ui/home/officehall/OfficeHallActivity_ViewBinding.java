/*
 * Wires an OfficeHallActivity to its layout. The constructor finds each bound id under source,
 * stores it in the matching public field of target, and gives the three clickable views a
 * debouncing listener that calls target.onClick. unbind undoes this once, nulling the target's
 * fields and detaching those listeners.
 */
package com.belvotix.beautifuldz.ui.home.officehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class OfficeHallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings were already
   * released.
   */
  public OfficeHallActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose.
   */
  public View tabIvLeftView;

  public View rlServiceGuideView;

  public View rlOfficeNetworkView;

  public OfficeHallActivity_ViewBinding(final OfficeHallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text names the
    // field in the error message.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is assigned, and fails with a
    // descriptive error otherwise.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap starts
    // one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_service_guide, "field 'rlServiceGuide' and method 'onClick'");
    target.rlServiceGuide = Utils.castView(view, R.id.rl_service_guide, "field 'rlServiceGuide'", RelativeLayout.class);
    rlServiceGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_office_network, "field 'rlOfficeNetwork' and method 'onClick'");
    target.rlOfficeNetwork = Utils.castView(view, R.id.rl_office_network, "field 'rlOfficeNetwork'", RelativeLayout.class);
    rlOfficeNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OfficeHallActivity target = this.target;
    // A second call fails here instead of touching views that were already nulled.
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
    target.rlServiceGuide = null;
    target.rlOfficeNetwork = null;

    // Detaching the listeners drops the anonymous classes that still reference target.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    rlServiceGuideView.setOnClickListener(null);
    rlServiceGuideView = null;
    rlOfficeNetworkView.setOnClickListener(null);
    rlOfficeNetworkView = null;
  }
}
