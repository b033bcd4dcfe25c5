/*
 * Connects SetupActivity's view fields to the views under a root view and sends clicks on seven of
 * them to the activity's single onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by id, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the plain view in a field of its own, so unbind can still remove
 * the listener after the activity fields are cleared. unbind may be called once; a second call
 * throws because target is already null.
 */
package com.belvotix.beautifuldz.ui.mine.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class SetupActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public SetupActivity target;

  /**
   * These seven view fields hold the same views as the matching clickable activity fields, kept
   * here only so unbind can detach their listeners.
   */
  public View viewTabIvLeft;

  public View viewRlCheckVersion;

  public View viewRlAdvertisement;

  public View viewRlLandOccupation;

  public View viewRlConvenientStall;

  public View viewIvLogOut;

  public View viewRlShareApp;

  /**
   * Every lookup uses the required variants, so a layout lacking one of these ids, or holding a
   * view of another type there, fails at once rather than leaving a null field; the quoted string
   * names the field and method in that error.
   */
  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    View view;
    // The field is a plain View, so no cast step is needed.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // For clickable views, lookup and cast are split: the plain View gets the listener and the
    // cast copy goes to the activity field.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    viewTabIvLeft = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same target.onClick, which must tell the views apart by
        // v.getId().
        target.onClick(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one call.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tvEdition'", TextView.class);
    target.tvCheckVersion = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'tvCheckVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_version, "field 'rlCheckVersion' and method 'onClick'");
    target.rlCheckVersion = Utils.castView(view, R.id.rl_check_version, "field 'rlCheckVersion'", RelativeLayout.class);
    viewRlCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAdvertisement = Utils.findRequiredViewAsType(source, R.id.tv_advertisement, "field 'tvAdvertisement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_advertisement, "field 'rlAdvertisement' and method 'onClick'");
    target.rlAdvertisement = Utils.castView(view, R.id.rl_advertisement, "field 'rlAdvertisement'", RelativeLayout.class);
    viewRlAdvertisement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLandOccupation = Utils.findRequiredViewAsType(source, R.id.tv_land_occupation, "field 'tvLandOccupation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_land_occupation, "field 'rlLandOccupation' and method 'onClick'");
    target.rlLandOccupation = Utils.castView(view, R.id.rl_land_occupation, "field 'rlLandOccupation'", RelativeLayout.class);
    viewRlLandOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvConvenientStall = Utils.findRequiredViewAsType(source, R.id.tv_convenient_stall, "field 'tvConvenientStall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_convenient_stall, "field 'rlConvenientStall' and method 'onClick'");
    target.rlConvenientStall = Utils.castView(view, R.id.rl_convenient_stall, "field 'rlConvenientStall'", RelativeLayout.class);
    viewRlConvenientStall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_log_out, "field 'ivLogOut' and method 'onClick'");
    target.ivLogOut = Utils.castView(view, R.id.iv_log_out, "field 'ivLogOut'", ImageView.class);
    viewIvLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_app, "field 'rlShareApp' and method 'onClick'");
    target.rlShareApp = Utils.castView(view, R.id.rl_share_app, "field 'rlShareApp'", RelativeLayout.class);
    viewRlShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetupActivity target = this.target;
    // Copying target into a local lets its fields be cleared after this.target is nulled; a null
    // here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to views from a layout that is going away.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.tvEdition = null;
    target.tvCheckVersion = null;
    target.rlCheckVersion = null;
    target.tvAdvertisement = null;
    target.rlAdvertisement = null;
    target.tvLandOccupation = null;
    target.rlLandOccupation = null;
    target.tvConvenientStall = null;
    target.rlConvenientStall = null;
    target.ivLogOut = null;
    target.rlShareApp = null;

    // Listeners are removed through the fields kept here because the activity fields were nulled
    // above; this also releases each anonymous listener's reference to target.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
    viewRlCheckVersion.setOnClickListener(null);
    viewRlCheckVersion = null;
    viewRlAdvertisement.setOnClickListener(null);
    viewRlAdvertisement = null;
    viewRlLandOccupation.setOnClickListener(null);
    viewRlLandOccupation = null;
    viewRlConvenientStall.setOnClickListener(null);
    viewRlConvenientStall = null;
    viewIvLogOut.setOnClickListener(null);
    viewIvLogOut = null;
    viewRlShareApp.setOnClickListener(null);
    viewRlShareApp = null;
  }
}
