/*
 * Connects RecordFragment's annotated fields to views in its inflated layout and routes taps on
 * the four tab rows to RecordFragment.onClick. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the target; a missing or wrongly typed view throws
 * IllegalStateException naming the field. unbind reverses this by nulling the target's fields and
 * removing the click listeners, and it may run only once per binding.
 */
package com.belvotix.beautifuldz.ui.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class RecordFragment_ViewBinding implements Unbinder {
  public RecordFragment target;

  /**
   * Kept apart from target.rlAll and the other row fields so that unbind can still remove the
   * listeners after it has nulled the target's fields.
   */
  public View rlAllView;
  public View rlProcessingView;
  public View rlEvaluatedView;
  public View rlClosedView;

  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is looked up once, cast into the field and then
    // given its listener.
    View view;
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    // The description names both the field and the onClick method, so a failed lookup reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after each accepted click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProcessing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
    target.ivProcessing = Utils.findRequiredViewAsType(source, R.id.iv_processing, "field 'ivProcessing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_processing, "field 'rlProcessing' and method 'onClick'");
    target.rlProcessing = Utils.castView(view, R.id.rl_processing, "field 'rlProcessing'", RelativeLayout.class);
    rlProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_evaluated, "field 'tvEvaluated'", TextView.class);
    target.ivEvaluated = Utils.findRequiredViewAsType(source, R.id.iv_evaluated, "field 'ivEvaluated'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_evaluated, "field 'rlEvaluated' and method 'onClick'");
    target.rlEvaluated = Utils.castView(view, R.id.rl_evaluated, "field 'rlEvaluated'", RelativeLayout.class);
    rlEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClosed = Utils.findRequiredViewAsType(source, R.id.tv_closed, "field 'tvClosed'", TextView.class);
    target.ivClosed = Utils.findRequiredViewAsType(source, R.id.iv_closed, "field 'ivClosed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_closed, "field 'rlClosed' and method 'onClick'");
    target.rlClosed = Utils.castView(view, R.id.rl_closed, "field 'rlClosed'", RelativeLayout.class);
    rlClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and calls such as updateTabStyles would
    // throw NullPointerException.
    target.vpContent = null;
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.tvAll = null;
    target.ivAll = null;
    target.rlAll = null;
    target.tvProcessing = null;
    target.ivProcessing = null;
    target.rlProcessing = null;
    target.tvEvaluated = null;
    target.ivEvaluated = null;
    target.rlEvaluated = null;
    target.tvClosed = null;
    target.ivClosed = null;
    target.rlClosed = null;

    // Removing the listeners drops the anonymous classes that hold target, so the row views stop
    // referencing the fragment.
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    rlProcessingView.setOnClickListener(null);
    rlProcessingView = null;
    rlEvaluatedView.setOnClickListener(null);
    rlEvaluatedView = null;
    rlClosedView.setOnClickListener(null);
    rlClosedView = null;
  }
}
