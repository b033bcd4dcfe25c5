/*
 * Connects a HistoryInActivity to its inflated layout. The constructor finds each required view by
 * id under source, stores it in the activity's matching public field, and sends back-arrow taps to
 * onClick through a debouncing listener. unbind undoes this only once: it clears the fields and
 * detaches the listener, and calling it again throws IllegalStateException.
 */
package com.belvotix.beautifuldz.ui.home.advice.historyin;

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

public class HistoryInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it as the flag that rejects a second call.
   */
  public HistoryInActivity target;

  /**
   * Kept apart from target.tabIvLeft so unbind can still reach the view and remove its listener
   * after the activity's fields are cleared.
   */
  public View tabIvLeftView;

  public HistoryInActivity_ViewBinding(final HistoryInActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the id is absent from source, so a
    // layout missing any of these views fails here instead of at first use.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    View view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener ignores further clicks until its pending dispatch has cleared, so
    // a fast double tap calls finish() only once.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryInActivity target = this.target;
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
    target.recyclerView = null;
    target.easylayout = null;

    // This runs after the fields are nulled; clearing the listener drops the anonymous class that
    // holds the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
