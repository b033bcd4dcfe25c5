/*
 * Links ServiceGuideActivity's annotated fields to the views in its layout, found by id under the
 * given root view, and connects the back and clear icons to the activity's onClick. The
 * constructor fills every field, and unbind sets them back to null. unbind also removes the two
 * click listeners. The binder keeps the target and both clickable views between these two calls,
 * so unbind can work on exactly what the constructor set up.
 */
package com.belvotix.beautifuldz.ui.home.officehall.serviceguide;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.belvotix.beautifuldz.R;

public class ServiceGuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  public ServiceGuideActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View tabIvLeftView;

  public View ivClearView;

  /**
   * source is the root view that holds every id below; each lookup fails with the quoted field
   * name if its view is not found.
   */
  public ServiceGuideActivity_ViewBinding(final ServiceGuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Looked up as a plain View first because the same view gets both the field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener ignores a rapid second tap, and the tapped view is passed on so
    // onClick can switch on its id.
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
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Same pattern as the back icon: cast into the field, kept for unbind, and wired to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceGuideActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its target before clearing the fields, so nothing here keeps the activity
    // after unbind.
    this.target = null;

    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.easylayout = null;
    target.llNoSearch = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous classes.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
