/*
 * Fills ShareAppActivity's title text and copy button fields from the root view and sends
 * back-arrow clicks to its onClick; unbind reverses this and throws if called a second time.
 */
package com.belvotix.beautifuldz.ui.mine.sharefriends;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  public ShareAppActivity target;

  public View viewTabIvLeft;

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    // The back arrow has only a method binding, so no activity field receives it; the view is kept
    // in viewTabIvLeft just for removing the listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "method 'onClick'");
    viewTabIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvIvLeft = null;
    target.btnCopy = null;

    // Only the back-arrow listener is removed here; the copy button's listener is set by the
    // activity in initPreData.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
  }
}
