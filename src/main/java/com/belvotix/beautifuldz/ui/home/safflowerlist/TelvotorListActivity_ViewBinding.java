/*
 * Connects TelvotorListActivity's view fields to the views in its layout and wires its click
 * handler. The constructor looks up each view by id in source and assigns it to the activity's
 * field. It also sets debounced listeners on the back icon and the rules text, and both forward to
 * target.onClick. unbind undoes this by setting every field to null and removing the two
 * listeners, and it can be called only once.
 */
package com.belvotix.beautifuldz.ui.home.safflowerlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;

public class TelvotorListActivity_ViewBinding implements Unbinder {
  public TelvotorListActivity target;

  /**
   * The clickable views are kept here as well, so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View tabIvLeftView;
  public View tvLeaderboardRulesView;

  public TelvotorListActivity_ViewBinding(final TelvotorListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in source or the view has another type; the quoted
    // text names the field in that error.
    target.ivTopback = Utils.findRequiredViewAsType(source, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // The back icon is both a field and a click target, so it is found once as a plain View and
    // then cast to ImageView.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // back reaches onClick only once.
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
    // Same pattern as the back icon: one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_leaderboard_rules, "field 'tvLeaderboardRules' and method 'onClick'");
    target.tvLeaderboardRules = Utils.castView(view, R.id.tv_leaderboard_rules, "field 'tvLeaderboardRules'", TextView.class);
    tvLeaderboardRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TelvotorListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any code that uses them must run
    // before unbind.
    target.ivTopback = null;
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.tvLeaderboardRules = null;
    target.recyclerView = null;
    target.easylayout = null;
    target.llNoSearch = null;

    // The listeners capture target, so removing them lets the views stop holding a reference to
    // the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tvLeaderboardRulesView.setOnClickListener(null);
    tvLeaderboardRulesView = null;
  }
}
