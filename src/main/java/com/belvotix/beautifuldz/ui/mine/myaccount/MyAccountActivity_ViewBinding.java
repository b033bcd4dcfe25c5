/*
 * Connects MyAccountActivity to its inflated layout. The constructor looks up every annotated view
 * by id and stores it in the matching public field of the activity. It gives the five clickable
 * views a debounced listener that forwards to the activity's single onClick, which switches on the
 * view id. References to those five views are kept so unbind can detach their listeners later.
 * unbind clears every field and listener, and it may run only once per binding: a second call
 * throws.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses that null to detect a repeated
   * unbind.
   */
  public MyAccountActivity target;

  /**
   * Held only so unbind can remove the click listener. The same view is also stored in the
   * activity field tabIvLeft.
   */
  public View tabIvLeftView;
  public View withdrawalView;
  public View walletDetailsView;
  public View bankCardView;
  public View weixinView;

  /**
   * findRequiredView and the typed lookups throw if an id is missing from the layout or the view
   * has another type, so the layout must contain every id used here. The description strings only
   * name the field in that error message.
   */
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Clickable views are looked up untyped first, so one object serves as both the cast field and
    // the listener holder.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // All five listeners forward to the same onClick, and the activity tells them apart by view
    // id. A new clickable view therefore needs both a listener here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups from here until the next clickable view have no listener and only fill display
    // fields.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalancenum = Utils.findRequiredViewAsType(source, R.id.tv_balancenum, "field 'tvBalancenum'", TextView.class);
    target.llBalancenum = Utils.findRequiredViewAsType(source, R.id.ll_balancenum, "field 'llBalancenum'", LinearLayout.class);
    target.tvWithdrawable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable, "field 'tvWithdrawable'", TextView.class);
    target.tvWithdrawn = Utils.findRequiredViewAsType(source, R.id.tv_withdrawn, "field 'tvWithdrawn'", TextView.class);
    target.llWithdrawable = Utils.findRequiredViewAsType(source, R.id.ll_withdrawable, "field 'llWithdrawable'", LinearLayout.class);
    // Withdrawal icon. The activity's handler checks the WeChat binding before opening the
    // withdrawal screen.
    view = Utils.findRequiredView(source, R.id.iv_withdrawal, "field 'ivWithdrawal' and method 'onClick'");
    target.ivWithdrawal = Utils.castView(view, R.id.iv_withdrawal, "field 'ivWithdrawal'", ImageView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWalletDetails = Utils.findRequiredViewAsType(source, R.id.iv_wallet_details, "field 'ivWalletDetails'", ImageView.class);
    target.ivWalletDetailsNext = Utils.findRequiredViewAsType(source, R.id.iv_wallet_details_next, "field 'ivWalletDetailsNext'", ImageView.class);
    target.tvWalletDetailsAll = Utils.findRequiredViewAsType(source, R.id.tv_wallet_details_all, "field 'tvWalletDetailsAll'", TextView.class);
    // Wallet details row. The whole RelativeLayout is the tap target, not just its icons.
    view = Utils.findRequiredView(source, R.id.rl_wallet_details, "field 'rlWalletDetails' and method 'onClick'");
    target.rlWalletDetails = Utils.castView(view, R.id.rl_wallet_details, "field 'rlWalletDetails'", RelativeLayout.class);
    walletDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    target.ivBankCardNext = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_next, "field 'ivBankCardNext'", ImageView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvBlindState = Utils.findRequiredViewAsType(source, R.id.tv_blind_state, "field 'tvBlindState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'rlBankCard' and method 'onClick'");
    target.rlBankCard = Utils.castView(view, R.id.rl_bank_card, "field 'rlBankCard'", RelativeLayout.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // WeChat row, stored in the field rl_weixin. Tapping it opens SuzerainBindActivity.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rl_weixin' and method 'onClick'");
    target.rl_weixin = Utils.castView(view, R.id.rl_weixin, "field 'rl_weixin'", RelativeLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // Reading target into a local first lets the method clear this.target before the fields, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the old view tree is not
    // held after unbinding.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.tvBalance = null;
    target.tvBalancenum = null;
    target.llBalancenum = null;
    target.tvWithdrawable = null;
    target.tvWithdrawn = null;
    target.llWithdrawable = null;
    target.ivWithdrawal = null;
    target.ivWalletDetails = null;
    target.ivWalletDetailsNext = null;
    target.tvWalletDetailsAll = null;
    target.rlWalletDetails = null;
    target.ivBankCard = null;
    target.ivBankCardNext = null;
    target.tvBankCard = null;
    target.tvBlindState = null;
    target.rlBankCard = null;
    target.rl_weixin = null;

    // Listeners are removed through the saved views because the activity fields were already
    // cleared above.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    walletDetailsView.setOnClickListener(null);
    walletDetailsView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
  }
}
