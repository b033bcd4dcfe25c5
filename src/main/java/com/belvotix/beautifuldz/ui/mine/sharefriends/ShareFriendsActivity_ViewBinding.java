/*
 * Fills eleven view fields of ShareFriendsActivity from the root view and wires the back arrow and
 * the share image to its onClick. unbind nulls those eleven fields, removes both listeners, and
 * throws on a second call because target is then null. The two view fields here keep the clickable
 * views so their listeners can still be reached after the activity fields are cleared.
 */
package com.belvotix.beautifuldz.ui.mine.sharefriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class ShareFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public ShareFriendsActivity target;

  /**
   * The same view as target.tabIvLeft, held here so unbind can remove its listener.
   */
  public View viewTabIvLeft;

  public View viewIvSharefriend;

  public ShareFriendsActivity_ViewBinding(final ShareFriendsActivity target, View source) {
    this.target = target;

    View view;
    // A plain View field, so it needs no cast; the call still fails if the id is absent from the
    // layout.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Found as a plain View first so the listener can be attached, then cast for the activity's
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    viewTabIvLeft = view;
    // Drops a second click arriving right after the first, so one tap cannot trigger the handler
    // twice.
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
    target.ivQrCodeBg = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_bg, "field 'ivQrCodeBg'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // Same split as the back arrow; clicks here go to the clipboard branch of onClick.
    view = Utils.findRequiredView(source, R.id.iv_sharefriend, "field 'ivSharefriend' and method 'onClick'");
    target.ivSharefriend = Utils.castView(view, R.id.iv_sharefriend, "field 'ivSharefriend'", ImageView.class);
    viewIvSharefriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null.
    ShareFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivQrCodeBg = null;
    target.ivQrcode = null;
    target.ivSharefriend = null;

    // Done through the kept views because the activity fields are already null; it also releases
    // the listeners' reference to target.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
    viewIvSharefriend.setOnClickListener(null);
    viewIvSharefriend = null;
  }
}
