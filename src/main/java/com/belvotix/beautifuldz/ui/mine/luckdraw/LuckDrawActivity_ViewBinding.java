/*
 * Wires LuckDrawActivity's fields to the views of its layout. Each required view is found by ID
 * under source and cast to the field type, and the call fails with the given description if the
 * view is absent or of the wrong type. The WebView is bound like the other fields, and the left
 * bar icon gets a debounced listener that calls onClick. unbind may run only once; it nulls every
 * bound field and removes the click listener.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  public LuckDrawActivity target;

  /**
   * Holds the clickable icon independently of target, so the listener can be detached after the
   * target's fields are nulled.
   */
  public View tabIvLeftClickListenerView;

  public LuckDrawActivity_ViewBinding(final LuckDrawActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickListenerView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not call onClick twice.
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
    target.webViewPrize = Utils.findRequiredViewAsType(source, R.id.webView_prize, "field 'webViewPrize'", WebView.class);
  }

  @Override
  public void unbind() {
    LuckDrawActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of touching a cleared
    // binding.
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
    target.webViewPrize = null;

    tabIvLeftClickListenerView.setOnClickListener(null);
    tabIvLeftClickListenerView = null;
  }
}
