/*
 * Binds AddBankCardActivity's annotated fields to views found under the given root. Four views
 * (back icon, agreement icon, agreement text and next-step button) get debounced click listeners
 * that pass the tapped view to the activity's single onClick(View), which switches on its id. Each
 * of those four views is also kept in this binding so unbind can detach its listener. unbind nulls
 * all sixteen bound fields and then clears the four listeners; a second call throws because target
 * is already null.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.bankcard.addbankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  public AddBankCardActivity target;

  /**
   * One field per clicked view, each set in the constructor and cleared in unbind; unbind assumes
   * all four were bound.
   */
  public View tabIvLeftView;
  public View ivUseragreementView;
  public View tvUseragreementView;
  public View ivNextStepView;

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout that drops any of these views fails
    // when binding.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Clickable views are found once as a View, cast for the field, and then reused for the
    // listener, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // Debouncing drops a tap that comes right after one just handled, so a quick double tap on the
    // back icon opens the give-up dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, because onClick chooses its branch from view.getId().
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for fields that have no click
    // handler.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.etCardholder = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'etCardholder'", EditText.class);
    target.etCardnumber = Utils.findRequiredViewAsType(source, R.id.et_cardnumber, "field 'etCardnumber'", EditText.class);
    target.etCardtype = Utils.findRequiredViewAsType(source, R.id.et_cardtype, "field 'etCardtype'", EditText.class);
    target.etCallphonenumber = Utils.findRequiredViewAsType(source, R.id.et_callphonenumber, "field 'etCallphonenumber'", EditText.class);
    // The agreement icon toggles the flag in onClick, so repeated taps inside the debounce window
    // are not counted twice.
    view = Utils.findRequiredView(source, R.id.iv_useragreement, "field 'ivUseragreement' and method 'onClick'");
    target.ivUseragreement = Utils.castView(view, R.id.iv_useragreement, "field 'ivUseragreement'", ImageView.class);
    ivUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement text is routed to the same onClick as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_useragreement, "field 'tvUseragreement' and method 'onClick'");
    target.tvUseragreement = Utils.castView(view, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    tvUseragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Debouncing also keeps a fast double tap on next step from sending two bind requests.
    view = Utils.findRequiredView(source, R.id.iv_next_step, "field 'ivNextStep' and method 'onClick'");
    target.ivNextStep = Utils.castView(view, R.id.iv_next_step, "field 'ivNextStep'", ImageView.class);
    ivNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and has no click handler.
    target.llWthdrawal = Utils.findRequiredViewAsType(source, R.id.ll_wthdrawal, "field 'llWthdrawal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Guards against a second unbind; the binding cannot be reused after this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call hits the guard above.
    this.target = null;

    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.etCardholder = null;
    target.etCardnumber = null;
    target.etCardtype = null;
    target.etCallphonenumber = null;
    target.ivUseragreement = null;
    target.tvUseragreement = null;
    target.ivNextStep = null;
    target.llWthdrawal = null;

    // Listeners are removed only after the fields are nulled; each removal uses the view stored in
    // this binding, not the activity's field, which is already null by now.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    ivUseragreementView.setOnClickListener(null);
    ivUseragreementView = null;
    tvUseragreementView.setOnClickListener(null);
    tvUseragreementView = null;
    ivNextStepView.setOnClickListener(null);
    ivNextStepView = null;
  }
}
