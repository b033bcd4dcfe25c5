/*
 * Binds the views of the integral-task screen's layout to fields of IntegralTaskActivity and later
 * releases them. The constructor looks up each view by ID under a root view and assigns it into
 * the activity. Five of those views also get a debounced click listener that forwards to the
 * activity's single onClick. The binder keeps its own references to those five views so that
 * unbind can detach their listeners after the activity's fields are cleared. unbind must follow
 * the constructor and may run only once per instance.
 */
package com.belvotix.beautifuldz.ui.mine.integraltask;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

/**
 * Holds the activity and the five clickable views between binding and unbind. The binding work
 * itself needs no state kept beyond this.
 */
public class IntegralTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to detect a second call.
   */
  public IntegralTaskActivity target;

  /**
   * These five are kept apart from the activity's fields because unbind nulls those fields before
   * it reaches the listener cleanup.
   */
  public View tabIvLeftView;
  public View ivPrizeExchangeView;
  public View rlCheckInRulesView;
  public View ivSiginInView;
  public View ivToPerfectView;

  /**
   * source is the root to search, normally the activity's content view. If an ID is absent,
   * Utils.findRequiredView throws IllegalStateException, and the quoted description names the
   * field in the message. If a view has an unexpected class, the cast helpers fail the same way.
   * So any layout change that drops or retypes one of these IDs breaks construction.
   */
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, because that view is needed both as
    // the cast field and as the raw listener holder.
    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // The description mentions both the field and onClick, so an error message points at either
    // binding that depends on this ID.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // Lookup and cast happen in two steps here, unlike the one-step findRequiredViewAsType lines.
    // The uncast view is still needed for the listener and for unbind.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners share this one callback. The activity must tell them apart by the
        // clicked view's ID, such as R.id.tab_iv_left here.
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in a single call, and no reference is kept
    // in the binder.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.tvCurrentCitizenTelvotor = Utils.findRequiredViewAsType(source, R.id.tv_current_citizen_telvotor, "field 'tvCurrentCitizenTelvotor'", TextView.class);
    target.tvTelvotorNumber = Utils.findRequiredViewAsType(source, R.id.tv_telvotor_number, "field 'tvTelvotorNumber'", TextView.class);
    target.tvContiCheckInDays = Utils.findRequiredViewAsType(source, R.id.tv_conti_check_in_days, "field 'tvContiCheckInDays'", TextView.class);
    target.tvConsecutiveDays = Utils.findRequiredViewAsType(source, R.id.tv_consecutive_days, "field 'tvConsecutiveDays'", TextView.class);
    target.rlConsecutiveDays = Utils.findRequiredViewAsType(source, R.id.rl_consecutive_days, "field 'rlConsecutiveDays'", RelativeLayout.class);
    target.tvCumulativeDay = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_day, "field 'tvCumulativeDay'", TextView.class);
    target.tvCumulativeDays = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_days, "field 'tvCumulativeDays'", TextView.class);
    target.rlCumulativeDays = Utils.findRequiredViewAsType(source, R.id.rl_cumulative_days, "field 'rlCumulativeDays'", RelativeLayout.class);
    // Second clickable view. It follows the same find, cast, remember and listen sequence as the
    // left tab icon.
    view = Utils.findRequiredView(source, R.id.iv_prize_exchange, "field 'ivPrizeExchange' and method 'onClick'");
    target.ivPrizeExchange = Utils.castView(view, R.id.iv_prize_exchange, "field 'ivPrizeExchange'", ImageView.class);
    ivPrizeExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // Unlike the other four clickables, this one is a RelativeLayout, so the whole row reacts to a
    // tap.
    view = Utils.findRequiredView(source, R.id.rl_check_in_rules, "field 'rlCheckInRules' and method 'onClick'");
    target.rlCheckInRules = Utils.castView(view, R.id.rl_check_in_rules, "field 'rlCheckInRules'", RelativeLayout.class);
    rlCheckInRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMondayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_monday_integral, "field 'tvMondayIntegral'", TextView.class);
    target.tvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
    target.rlMonday = Utils.findRequiredViewAsType(source, R.id.rl_monday, "field 'rlMonday'", RelativeLayout.class);
    target.tvTuesdayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_tuesday_integral, "field 'tvTuesdayIntegral'", TextView.class);
    target.tvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
    target.rlTuesday = Utils.findRequiredViewAsType(source, R.id.rl_tuesday, "field 'rlTuesday'", RelativeLayout.class);
    target.tvWednesdayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_wednesday_integral, "field 'tvWednesdayIntegral'", TextView.class);
    target.tvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
    target.rlWednesday = Utils.findRequiredViewAsType(source, R.id.rl_wednesday, "field 'rlWednesday'", RelativeLayout.class);
    target.tvThursdayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_thursday_integral, "field 'tvThursdayIntegral'", TextView.class);
    target.tvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
    target.rlThursday = Utils.findRequiredViewAsType(source, R.id.rl_thursday, "field 'rlThursday'", RelativeLayout.class);
    target.llWeekTop = Utils.findRequiredViewAsType(source, R.id.ll_week_top, "field 'llWeekTop'", LinearLayout.class);
    // These IDs use a capital F, and they must match the layout's IDs exactly as spelled for the
    // lookup to succeed.
    target.tvFridayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_Friday_integral, "field 'tvFridayIntegral'", TextView.class);
    target.tvFriday = Utils.findRequiredViewAsType(source, R.id.tv_Friday, "field 'tvFriday'", TextView.class);
    target.rlFriday = Utils.findRequiredViewAsType(source, R.id.rl_Friday, "field 'rlFriday'", RelativeLayout.class);
    target.tvSaturdayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_saturday_integral, "field 'tvSaturdayIntegral'", TextView.class);
    target.tvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);
    target.rlSaturday = Utils.findRequiredViewAsType(source, R.id.rl_saturday, "field 'rlSaturday'", RelativeLayout.class);
    target.tvSundayIntegral = Utils.findRequiredViewAsType(source, R.id.tv_sunday_integral, "field 'tvSundayIntegral'", TextView.class);
    target.tvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
    target.rlSunday = Utils.findRequiredViewAsType(source, R.id.rl_sunday, "field 'rlSunday'", RelativeLayout.class);
    target.llWeekFoot = Utils.findRequiredViewAsType(source, R.id.ll_week_foot, "field 'llWeekFoot'", LinearLayout.class);
    // The field name and the ID keep the spelling "sigin" as they stand. Renaming one side without
    // the other breaks the lookup.
    view = Utils.findRequiredView(source, R.id.iv_sigin_in, "field 'ivSiginIn' and method 'onClick'");
    target.ivSiginIn = Utils.castView(view, R.id.iv_sigin_in, "field 'ivSiginIn'", ImageView.class);
    ivSiginInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNewbieTask = Utils.findRequiredViewAsType(source, R.id.iv_newbie_task, "field 'ivNewbieTask'", ImageView.class);
    target.tvNewbietop = Utils.findRequiredViewAsType(source, R.id.tv_newbietop, "field 'tvNewbietop'", TextView.class);
    target.tvCentent = Utils.findRequiredViewAsType(source, R.id.tv_centent, "field 'tvCentent'", TextView.class);
    // Fifth and last clickable view. The same five appear again at the end of unbind.
    view = Utils.findRequiredView(source, R.id.iv_to_perfect, "field 'ivToPerfect' and method 'onClick'");
    target.ivToPerfect = Utils.castView(view, R.id.iv_to_perfect, "field 'ivToPerfect'", ImageView.class);
    ivToPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNewbieTask = Utils.findRequiredViewAsType(source, R.id.ll_newbie_task, "field 'llNewbieTask'", LinearLayout.class);
    // Two separate RecyclerViews are bound. Adapters and layout managers are not set here, so that
    // remains the activity's job.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerNewtaskView = Utils.findRequiredViewAsType(source, R.id.recycler_newtask_view, "field 'recyclerNewtaskView'", RecyclerView.class);
  }

  /**
   * Clears the activity's view fields, then removes the click listeners. Each anonymous listener
   * captures target, so detaching them drops the views' route back to the activity.
   */
  @Override
  public void unbind() {
    IntegralTaskActivity target = this.target;
    // A second call, or a call after a failed construction left target unset, throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above, even if the rest of this method
    // throws.
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object itself
    // is still referenced.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.tvCurrentCitizenTelvotor = null;
    target.tvTelvotorNumber = null;
    target.tvContiCheckInDays = null;
    target.tvConsecutiveDays = null;
    target.rlConsecutiveDays = null;
    target.tvCumulativeDay = null;
    target.tvCumulativeDays = null;
    target.rlCumulativeDays = null;
    target.ivPrizeExchange = null;
    target.ivNext = null;
    target.rlCheckInRules = null;
    target.tvMondayIntegral = null;
    target.tvMonday = null;
    target.rlMonday = null;
    target.tvTuesdayIntegral = null;
    target.tvTuesday = null;
    target.rlTuesday = null;
    target.tvWednesdayIntegral = null;
    target.tvWednesday = null;
    target.rlWednesday = null;
    target.tvThursdayIntegral = null;
    target.tvThursday = null;
    target.rlThursday = null;
    target.llWeekTop = null;
    target.tvFridayIntegral = null;
    target.tvFriday = null;
    target.rlFriday = null;
    target.tvSaturdayIntegral = null;
    target.tvSaturday = null;
    target.rlSaturday = null;
    target.tvSundayIntegral = null;
    target.tvSunday = null;
    target.rlSunday = null;
    target.llWeekFoot = null;
    target.ivSiginIn = null;
    target.ivNewbieTask = null;
    target.tvNewbietop = null;
    target.tvCentent = null;
    target.ivToPerfect = null;
    target.llNewbieTask = null;
    target.recyclerView = null;
    target.recyclerNewtaskView = null;

    // The binder's own references are still valid here because only the activity's copies were
    // nulled above. Each listener is removed before its reference is dropped.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivPrizeExchangeView.setOnClickListener(null);
    ivPrizeExchangeView = null;
    rlCheckInRulesView.setOnClickListener(null);
    rlCheckInRulesView = null;
    ivSiginInView.setOnClickListener(null);
    ivSiginInView = null;
    ivToPerfectView.setOnClickListener(null);
    ivToPerfectView = null;
  }
}
