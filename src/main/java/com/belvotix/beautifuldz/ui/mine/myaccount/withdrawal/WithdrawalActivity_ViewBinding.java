/*
 * Binds the withdrawal screen's views into WithdrawalActivity's public fields and sends four of
 * those views' clicks to its onClick. The constructor finds each required view in the source
 * hierarchy by id, casts it to the field's type and stores it on the target. For clickable views
 * it also keeps the view in a field of its own and attaches a debouncing listener. unbind undoes
 * all of this: it nulls the target's fields, removes the four listeners and clears the target, so
 * unbind may be called only once.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvotix.beautifuldz.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  public WithdrawalActivity target;

  /**
   * The four saved views let unbind remove their listeners after it has already nulled the
   * matching fields on the target.
   */
  public View tabIvLeftView;
  public View fullWithdrawalView;
  public View changeBankView;
  public View blueWithdrawalView;

  /**
   * source is the root of the inflated layout; each description string names the field and is used
   * in the error Butter Knife raises when an id is missing.
   */
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so no cast is needed.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Clickable views are found and cast in two steps so that the same View object can be kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // Butter Knife's debouncing listener ignores taps that come in quick succession before it
    // forwards one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same onClick, which decides what to do by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fullwithdrawal, "field 'tvFullwithdrawal' and method 'onClick'");
    target.tvFullwithdrawal = Utils.castView(view, R.id.tv_fullwithdrawal, "field 'tvFullwithdrawal'", TextView.class);
    fullWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etWithdrawal = Utils.findRequiredViewAsType(source, R.id.et_withdrawal, "field 'etWithdrawal'", EditText.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    // The field is named amount but is bound to the id tv_withdrawal_amount, which is the balance
    // label and not the input.
    target.amount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changebank, "field 'rlChangebank' and method 'onClick'");
    target.rlChangebank = Utils.castView(view, R.id.rl_changebank, "field 'rlChangebank'", RelativeLayout.class);
    changeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The withdraw button is bound here; its click runs the amount check and the withdrawal
    // request in onClick.
    view = Utils.findRequiredView(source, R.id.iv_blue_withdrawal, "field 'ivBlueWithdrawal' and method 'onClick'");
    target.ivBlueWithdrawal = Utils.castView(view, R.id.iv_blue_withdrawal, "field 'ivBlueWithdrawal'", ImageView.class);
    blueWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to RoundedImageView, so the layout must declare that exact type or the cast fails here.
    target.bindVxPhoto = Utils.findRequiredViewAsType(source, R.id.bind_vx_photo, "field 'bindVxPhoto'", RoundedImageView.class);
    target.bindVxName = Utils.findRequiredViewAsType(source, R.id.bind_vx_name, "field 'bindVxName'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view hierarchy.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.tvFullwithdrawal = null;
    target.etWithdrawal = null;
    target.ivNext = null;
    target.tvBankname = null;
    target.amount = null;
    target.rlChangebank = null;
    target.ivBlueWithdrawal = null;
    target.bindVxPhoto = null;
    target.bindVxName = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    fullWithdrawalView.setOnClickListener(null);
    fullWithdrawalView = null;
    changeBankView.setOnClickListener(null);
    changeBankView = null;
    blueWithdrawalView.setOnClickListener(null);
    blueWithdrawalView = null;
  }
}
