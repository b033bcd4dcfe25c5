/*
 * Connects WebViewActivity's fields and its back-icon click to views found in a root view, and
 * undoes that in unbind. The constructor looks up ten views by id and casts all but the status bar
 * view to their declared class. It then attaches a debounced click listener to the left icon that
 * calls the activity's onViewClicked. The icon is kept in viewTabIvLeft so that unbind can detach
 * the listener after clearing the fields. unbind works once and throws on a second call.
 */
package com.belvotix.beautifuldz.ui.home;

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

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Held separately because unbind must remove its click listener, and by then target has already
   * been cleared.
   */
  public View viewTabIvLeft;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The field is a plain View, so only the id's presence is checked and no cast is made.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // One lookup serves both the field and the click handler. The message names both, so an error
    // for a missing id points at each.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    viewTabIvLeft = view;
    // A debouncing listener keeps a quick double tap from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Fails loudly on a second unbind instead of nulling an already cleared activity.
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
    target.pbWeb = null;
    target.webView = null;

    // The listener captures target, so removing it stops the icon from keeping the destroyed
    // activity reachable.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
  }
}
