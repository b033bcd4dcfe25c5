/*
 * Connects CaseCategoryActivity to its layout. The constructor looks up the two lists, the title
 * text and the type radio group by id, and puts a debounced click listener on the back icon that
 * forwards to onClick. unbind may run only once: it nulls those fields and removes the listener.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class CaseCategoryActivity_ViewBinding implements Unbinder {
  private CaseCategoryActivity target;

  private View viewTabIvLeft;

  public CaseCategoryActivity_ViewBinding(final CaseCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewParentQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_parent_question, "field 'recyclerViewParentQuestion'", RecyclerView.class);
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.recyclerViewChildQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_child_question, "field 'recyclerViewChildQuestion'", RecyclerView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_choose_case_type, "field 'rgType'", RadioGroup.class);
    // The back icon has no field on the activity, so this view is kept only here, for unbind to
    // detach its listener.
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
    CaseCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewParentQuestion = null;
    target.tabTvIvLeft = null;
    target.recyclerViewChildQuestion = null;
    target.rgType = null;

    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
  }
}
