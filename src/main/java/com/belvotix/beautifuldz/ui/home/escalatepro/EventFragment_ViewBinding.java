/*
 * Fills EventFragment's four view fields from the inflated layout by id and type, and throws at
 * the first missing or mismatched view. unbind() nulls those fields once and fails on a repeat
 * call because target is cleared first.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

public class EventFragment_ViewBinding implements Unbinder {
  public EventFragment target;

  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", VideoView.class);
    target.tvCoent = Utils.findRequiredViewAsType(source, R.id.tv_coent, "field 'tvCoent'", TextView.class);
  }

  @Override
  public void unbind() {
    EventFragment target = this.target;
    // target is already null after a first unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbWeb = null;
    target.webView = null;
    target.videoview = null;
    target.tvCoent = null;
  }
}
