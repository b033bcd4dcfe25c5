/*
 * Links SatisfacEvaluaActivity's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each required id in the source view, casts it to the field's
 * type and assigns it. Every clickable view gets a debouncing listener that forwards to
 * target.onClick and is also kept in a field of its own. unbind reverses all of this once: it
 * nulls the activity's view fields and removes the stored click listeners.
 */
package com.belvotix.beautifuldz.ui.record.casedetails.satisfacevalua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

/**
 * One instance serves one activity instance, from binding until unbind is called.
 */
public class SatisfacEvaluaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public SatisfacEvaluaActivity target;

  /**
   * Clickable views are kept here because unbind needs them to remove listeners after the
   * activity's own fields have been cleared.
   */
  public View tabIvLeftView;
  public View ivVerySatisfiedView;
  public View ivSatisfiedView;
  public View ivCommonlyView;
  public View ivDissatisView;
  public View ivVeryDissatisView;
  public View ivConfirmSubmissionView;

  public SatisfacEvaluaActivity_ViewBinding(final SatisfacEvaluaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with the quoted field name in
    // the message, so a layout change fails as soon as binding runs.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // The view is found once and both cast into the field and given a listener, so the field and
    // the click source are the same object.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops a second tap that arrives before ButterKnife re-enables
    // clicks, which helps stop one double tap from, for example, submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a checked cast and throws if the view has a
    // different type.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.ivTopback = Utils.findRequiredViewAsType(source, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_very_satisfied, "field 'ivVerySatisfied' and method 'onClick'");
    target.ivVerySatisfied = Utils.castView(view, R.id.iv_very_satisfied, "field 'ivVerySatisfied'", ImageView.class);
    ivVerySatisfiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_satisfied, "field 'ivSatisfied' and method 'onClick'");
    target.ivSatisfied = Utils.castView(view, R.id.iv_satisfied, "field 'ivSatisfied'", ImageView.class);
    ivSatisfiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commonly, "field 'ivCommonly' and method 'onClick'");
    target.ivCommonly = Utils.castView(view, R.id.iv_commonly, "field 'ivCommonly'", ImageView.class);
    ivCommonlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dissatis, "field 'ivDissatis' and method 'onClick'");
    target.ivDissatis = Utils.castView(view, R.id.iv_dissatis, "field 'ivDissatis'", ImageView.class);
    ivDissatisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_very_dissatis, "field 'ivVeryDissatis' and method 'onClick'");
    target.ivVeryDissatis = Utils.castView(view, R.id.iv_very_dissatis, "field 'ivVeryDissatis'", ImageView.class);
    ivVeryDissatisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm_submission, "field 'ivConfirmSubmission' and method 'onClick'");
    target.ivConfirmSubmission = Utils.castView(view, R.id.iv_confirm_submission, "field 'ivConfirmSubmission'", ImageView.class);
    ivConfirmSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SatisfacEvaluaActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the call is treated as used even if a later step
    // throws.
    this.target = null;

    // Nulling these fields releases the activity's references to the view tree; any later use of
    // them in the activity will throw NullPointerException.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivTopback = null;
    target.tvDegree = null;
    target.ivVerySatisfied = null;
    target.ivSatisfied = null;
    target.ivCommonly = null;
    target.ivDissatis = null;
    target.ivVeryDissatis = null;
    target.ivConfirmSubmission = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds a
    // reference to target, so the views stop referencing the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivVerySatisfiedView.setOnClickListener(null);
    ivVerySatisfiedView = null;
    ivSatisfiedView.setOnClickListener(null);
    ivSatisfiedView = null;
    ivCommonlyView.setOnClickListener(null);
    ivCommonlyView = null;
    ivDissatisView.setOnClickListener(null);
    ivDissatisView = null;
    ivVeryDissatisView.setOnClickListener(null);
    ivVeryDissatisView = null;
    ivConfirmSubmissionView.setOnClickListener(null);
    ivConfirmSubmissionView = null;
  }
}
