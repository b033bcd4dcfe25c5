/*
 * Connects ScanFragment's annotated fields and its onClick handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each required id in the source view,
 * casts it to the field's type and stores it on the fragment. The three clickable views also get a
 * debouncing listener that forwards to ScanFragment.onClick. The binding keeps those three views
 * so unbind can remove their listeners, and unbind works only once.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class ScanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ScanFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  public View btnScanView;

  public View clearResultView;

  public View goDetailView;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    // The text names the field and method for the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onClick'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
    btnScanView = view;
    // The listener is debounced, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.linSearchCard = Utils.findRequiredViewAsType(source, R.id.lin_search_card, "field 'linSearchCard'", LinearLayout.class);
    target.treeCode = Utils.findRequiredViewAsType(source, R.id.tv_tree_code, "field 'treeCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_result, "field 'clearResult' and method 'onClick'");
    target.clearResult = Utils.castView(view, R.id.clear_result, "field 'clearResult'", ImageView.class);
    clearResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.treeType = Utils.findRequiredViewAsType(source, R.id.tv_tree_type, "field 'treeType'", TextView.class);
    target.isTreeFamous = Utils.findRequiredViewAsType(source, R.id.tv_tree_famous, "field 'isTreeFamous'", TextView.class);
    target.treeBelong = Utils.findRequiredViewAsType(source, R.id.tv_tree_belong, "field 'treeBelong'", TextView.class);
    target.treeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'treeLocation'", TextView.class);
    target.treeBelongCareLocation = Utils.findRequiredViewAsType(source, R.id.tv_belong_care_location, "field 'treeBelongCareLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_detail, "field 'goDetail' and method 'onClick'");
    target.goDetail = Utils.castView(view, R.id.tv_go_detail, "field 'goDetail'", TextView.class);
    goDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    // Calling unbind twice fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fragment's view fields lets the old view tree be released; any later use of
    // these fields throws NullPointerException.
    target.btnScan = null;
    target.linSearchCard = null;
    target.treeCode = null;
    target.clearResult = null;
    target.treeType = null;
    target.isTreeFamous = null;
    target.treeBelong = null;
    target.treeLocation = null;
    target.treeBelongCareLocation = null;
    target.goDetail = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // callbacks into the fragment.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    clearResultView.setOnClickListener(null);
    clearResultView = null;
    goDetailView.setOnClickListener(null);
    goDetailView = null;
  }
}
