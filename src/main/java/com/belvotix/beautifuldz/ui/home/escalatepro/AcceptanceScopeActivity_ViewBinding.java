/*
 * Connects AcceptanceScopeActivity to its layout. The constructor looks up each view by id in
 * source and stores it in the activity's fields. It also attaches debounced click listeners to the
 * back icon and both bottom tab containers, and these forward to the activity's onClick. The three
 * clickable views are kept here so unbind can detach their listeners. unbind may run only once: it
 * nulls every bound field on the activity and removes the listeners.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class AcceptanceScopeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AcceptanceScopeActivity target;

  /**
   * Held only so unbind can remove the click listener; the other two view fields here serve the
   * same purpose.
   */
  private View viewTabIvLeft;

  private View viewRlBottomParts;

  private View viewRlBottomEvent;

  public AcceptanceScopeActivity_ViewBinding(final AcceptanceScopeActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a cast because the field is a plain View. A missing id fails here with an
    // exception naming the field.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // This view is both stored as a field and given a listener, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    viewTabIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Clicks from all three views end in the activity's single onClick, which switches on the
        // view id.
        target.onClick(v);
      }
    });
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvBottomParts = Utils.findRequiredViewAsType(source, R.id.tv_bottom_parts, "field 'tvBottomParts'", TextView.class);
    target.ivBottomParts = Utils.findRequiredViewAsType(source, R.id.iv_bottom_parts, "field 'ivBottomParts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_parts, "field 'rlBottomParts' and method 'onClick'");
    target.rlBottomParts = Utils.castView(view, R.id.rl_bottom_parts, "field 'rlBottomParts'", RelativeLayout.class);
    viewRlBottomParts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottomEvent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_event, "field 'tvBottomEvent'", TextView.class);
    target.ivBottomEvent = Utils.findRequiredViewAsType(source, R.id.iv_bottom_event, "field 'ivBottomEvent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_event, "field 'rlBottomEvent' and method 'onClick'");
    target.rlBottomEvent = Utils.castView(view, R.id.rl_bottom_event, "field 'rlBottomEvent'", RelativeLayout.class);
    viewRlBottomEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    AcceptanceScopeActivity target = this.target;
    // Target is cleared before the fields are, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.viewpager = null;
    target.tvBottomParts = null;
    target.ivBottomParts = null;
    target.rlBottomParts = null;
    target.tvBottomEvent = null;
    target.ivBottomEvent = null;
    target.rlBottomEvent = null;
    target.tabTvIvLeft = null;

    // Listeners are removed through the retained views rather than the activity fields, because
    // those fields were already nulled above.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
    viewRlBottomParts.setOnClickListener(null);
    viewRlBottomParts = null;
    viewRlBottomEvent.setOnClickListener(null);
    viewRlBottomEvent = null;
  }
}
