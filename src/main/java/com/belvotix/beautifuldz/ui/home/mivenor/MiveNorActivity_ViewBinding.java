/*
 * Binds MiveNorActivity's annotated fields to views found in the inflated layout and wires the
 * back icon's click to the activity's onClick. The constructor fills every field, and unbind sets
 * them back to null and detaches the click listener. After unbind, a second call throws.
 */
package com.belvotix.beautifuldz.ui.home.mivenor;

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

public class MiveNorActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it; unbind also uses it to detect a second call.
   */
  public MiveNorActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  public View tabIvLeftView;

  public MiveNorActivity_ViewBinding(final MiveNorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field in the message.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // Each lookup finds the view and casts it to the field's type, failing with the field name if
    // the id is missing or the type differs.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    target.easylayoutLeft = Utils.findRequiredViewAsType(source, R.id.easylayout_left, "field 'easylayoutLeft'", EasyRefreshLayout.class);
    target.easylayoutRight = Utils.findRequiredViewAsType(source, R.id.easylayout_right, "field 'easylayoutRight'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MiveNorActivity target = this.target;
    // A second unbind fails here, before any field is touched.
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
    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.easylayoutLeft = null;
    target.easylayoutRight = null;

    // Removing the listener drops the view's hold on the activity through the click callback.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
