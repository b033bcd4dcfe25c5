/*
 * Binds WelcomeActivity's slogan and logo images from a root view when constructed, and nulls both
 * on unbind. The first unbind clears the target, so any later call throws.
 */
package com.belvotix.beautifuldz.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Both lookups fail if either id is missing from the layout or is not an ImageView.
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", ImageView.class);
    target.tvWelcomeLogo = Utils.findRequiredViewAsType(source, R.id.tv_welcome_logo, "field 'tvWelcomeLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlogan = null;
    target.tvWelcomeLogo = null;
  }
}
