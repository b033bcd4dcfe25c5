/*
 * Connects the layout of ReportnearbyActivity to its public view fields and click handler. The
 * constructor looks up each required view in source, casts it to the field's type and stores it on
 * the target. The left icon, right icon and right text each get a DebouncingOnClickListener that
 * forwards to target.onClick, and those three views are kept so unbind can remove their listeners.
 * unbind nulls every field and may run only once.
 */
package com.belvotix.beautifuldz.ui.home.reportnearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belvotix.beautifuldz.R;

public class ReportnearbyActivity_ViewBinding implements Unbinder {
  public ReportnearbyActivity target;

  /**
   * Holds the bound tab_iv_left view so that unbind can detach its listener.
   */
  public View view2131362793;

  /**
   * Holds the bound tab_iv_right view so that unbind can detach its listener.
   */
  public View view2131362797;

  /**
   * Holds the bound tab_tv_right view so that unbind can detach its listener.
   */
  public View view2131362794;

  /**
   * Each findRequired call fails with an exception naming the field when the id is missing from
   * source, so every listed id must exist in the layout.
   */
  public ReportnearbyActivity_ViewBinding(final ReportnearbyActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view2131362793 = view;
    // The debouncing listener filters rapid repeated clicks before the tap reaches the activity's
    // switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_right, "field 'tabIvRight' and method 'onClick'");
    target.tabIvRight = Utils.castView(view, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    view2131362797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onClick'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    view2131362794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportnearbyActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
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
    target.map = null;
    target.llNoSearch = null;

    view2131362793.setOnClickListener(null);
    view2131362793 = null;
    view2131362797.setOnClickListener(null);
    view2131362797 = null;
    view2131362794.setOnClickListener(null);
    view2131362794 = null;
  }
}
