/*
 * Binds TreeSearchActivity's title, back arrow, radio group and pager by id into the activity's
 * public fields. Back-arrow clicks pass through a debouncing listener to onClick. unbind clears
 * those fields and the listener, and throws if it is called again.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class TreeSearchActivity_ViewBinding implements Unbinder {
  public TreeSearchActivity target;

  /**
   * Kept so that unbind can detach the back arrow's listener.
   */
  public View tabIvLeftView;

  public TreeSearchActivity_ViewBinding(final TreeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgCard = Utils.findRequiredViewAsType(source, R.id.rg_card, "field 'rgCard'", RadioGroup.class);
    target.vpCard = Utils.findRequiredViewAsType(source, R.id.vp_card, "field 'vpCard'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    TreeSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvIvLeft = null;
    target.tabIvLeft = null;
    target.rgCard = null;
    target.vpCard = null;

    // Removes the listener so the view no longer refers to the activity through it.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
