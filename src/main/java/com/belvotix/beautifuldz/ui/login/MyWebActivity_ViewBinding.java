/*
 * Connects MyWebActivity's public view fields to the views under a given root and wires the left
 * title text to onViewClicked. The constructor looks up each id with required lookups, which throw
 * when an id is missing or the view has another class. It keeps the one clickable view so that
 * unbind can detach its listener. unbind sets every field back to null and succeeds only once.
 */
package com.belvotix.beautifuldz.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

public class MyWebActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second call is detected.
   */
  public MyWebActivity target;

  /**
   * Kept apart from the activity's fields so the listener can still be removed after those fields
   * are nulled.
   */
  public View tabTvLeftView;

  public MyWebActivity_ViewBinding(final MyWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    // Fetched once as a plain View so the same instance fills tabTvLeft and also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been reset on
    // the main thread, so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyWebActivity target = this.target;
    // A second unbind throws instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.pbWeb = null;

    // Removing the listener breaks the view's reference back to the activity.
    tabTvLeftView.setOnClickListener(null);
    tabTvLeftView = null;
  }
}
