/*
 * Wires SearchCardVoucherFragment's annotated fields and its onClick handler to an inflated
 * layout, and clears them on unbind. The constructor finds each required id in the source view and
 * casts it to the field's type, including the input field. The search button, clear icon and
 * detail link each get a debouncing listener that calls the fragment's onClick. Those three views
 * are kept in fields so unbind can take the listeners off again; unbind works once, and a second
 * call throws.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class SearchCardVoucherFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is the guard against unbinding twice.
   */
  public SearchCardVoucherFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  public View btnSearchView;

  public View clearResultView;

  public View goDetailView;

  public SearchCardVoucherFragment_ViewBinding(final SearchCardVoucherFragment target,
      View source) {
    this.target = target;

    View view;
    // The input field has no click handler, so it is found and cast in a single call.
    target.edInputCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'edInputCode'", EditText.class);
    // A missing or wrongly typed view makes binding fail, and this text names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // Each tap is forwarded to onClick, which tells the views apart by id; rapid repeat taps are
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    SearchCardVoucherFragment target = this.target;
    // A second unbind throws here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the fragment's view fields are null, so code that runs later must not use them.
    target.edInputCode = null;
    target.btnSearch = null;
    target.linSearchCard = null;
    target.treeCode = null;
    target.clearResult = null;
    target.treeType = null;
    target.isTreeFamous = null;
    target.treeBelong = null;
    target.treeLocation = null;
    target.treeBelongCareLocation = null;
    target.goDetail = null;

    // Detaching the listeners stops these views from calling back into the fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    clearResultView.setOnClickListener(null);
    clearResultView = null;
    goDetailView.setOnClickListener(null);
    goDetailView = null;
  }
}
