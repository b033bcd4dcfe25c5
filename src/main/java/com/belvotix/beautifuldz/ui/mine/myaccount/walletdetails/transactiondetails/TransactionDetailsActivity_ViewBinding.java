/*
 * Connects TransactionDetailsActivity to its layout. The constructor looks up each view by id in
 * the source view, stores it in the matching activity field, and routes clicks on the left tab
 * icon to the activity's onClick. unbind reverses this by nulling every field and detaching the
 * click listener, and it can succeed only once per binding. The activity fields are null until the
 * constructor runs and become null again after unbind.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.transactiondetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  public TransactionDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view the constructor attached
   * it to.
   */
  public View viewTabIvLeft;

  public TransactionDetailsActivity_ViewBinding(final TransactionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field given in the last argument when the id
    // is not found in source. A layout missing any of these views therefore fails at bind time
    // rather than later through a null field.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Looked up first as a plain View because the same view fills the tabIvLeft field and receives
    // the click handler; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    viewTabIvLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, where tabIvLeft
    // needed two steps above.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.ivIconBank = Utils.findRequiredViewAsType(source, R.id.iv_icon_bank, "field 'ivIconBank'", ImageView.class);
    target.llIconBank = Utils.findRequiredViewAsType(source, R.id.ll_icon_bank, "field 'llIconBank'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivTopVerticalLine = Utils.findRequiredViewAsType(source, R.id.iv_top_vertical_line, "field 'ivTopVerticalLine'", ImageView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvUnderreview = Utils.findRequiredViewAsType(source, R.id.tv_underreview, "field 'tvUnderreview'", TextView.class);
    target.ivUnderreviewVerticalLine = Utils.findRequiredViewAsType(source, R.id.iv_underreview_vertical_line, "field 'ivUnderreviewVerticalLine'", ImageView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvWithdrawalBank = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_bank, "field 'tvWithdrawalBank'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_transaction_no, "field 'tvTransactionNo'", TextView.class);
    target.llWthdrawal = Utils.findRequiredViewAsType(source, R.id.ll_wthdrawal, "field 'llWthdrawal'", LinearLayout.class);
    target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_current_state, "field 'tvCurrentState'", TextView.class);
    target.tvRewardApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_application_time, "field 'tvRewardApplicationTime'", TextView.class);
    target.tvRewardTransactionNo = Utils.findRequiredViewAsType(source, R.id.tv_reward_transaction_no, "field 'tvRewardTransactionNo'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so after unbind these
    // fields no longer hold the view tree.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivIconBank = null;
    target.llIconBank = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvState = null;
    target.ivTop = null;
    target.ivTopVerticalLine = null;
    target.ivMiddle = null;
    target.tvUnderreview = null;
    target.ivUnderreviewVerticalLine = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvWithdrawalAmount = null;
    target.tvServiceCharge = null;
    target.tvWithdrawalBank = null;
    target.tvApplicationTime = null;
    target.tvReason = null;
    target.llReason = null;
    target.tvTransactionNo = null;
    target.llWthdrawal = null;
    target.tvCurrentState = null;
    target.tvRewardApplicationTime = null;
    target.tvRewardTransactionNo = null;
    target.llReward = null;

    // The listener captures the final target parameter, so removing it stops the view from
    // reaching the activity after unbind.
    viewTabIvLeft.setOnClickListener(null);
    viewTabIvLeft = null;
  }
}
