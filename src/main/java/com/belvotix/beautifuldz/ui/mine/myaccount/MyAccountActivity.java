/*
 * Shows the user's wallet (balance, withdrawable amount and amount already withdrawn) and whether
 * a WeChat account is bound, and sends taps on to the wallet detail, bank card, withdrawal and
 * WeChat binding screens. initPreData sets the title, builds a MyAccountPresenter over a
 * MyAccountModel and reads the saved token. onResume then asks the presenter for both the account
 * data and the WeChat login data each time the screen returns, so changes made on the child
 * screens show up. The presenter answers through showAccount and showWeChatLogin. The WeChat
 * result is kept in wxLoginBean, and the click handlers read it to decide what to pass on.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MyAccountBean;
import com.belvotix.beautifuldz.bean.WeChatLoginBean;
import com.belvotix.beautifuldz.ui.mine.myaccount.bankcard.BankCardActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.WalletDetailsActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.withdrawal.WithdrawalActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.account.MyAccountModel;
import app.account.MyAccountPresenter;
import app.account.MyAccountView;
import app.util.SpUtil;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MyAccountActivity extends BaseActivity implements MyAccountView {
    @BindView(R.id.view_statebar)
    public View viewStatebar;

    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;

    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;

    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;

    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;

    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;

    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;

    @BindView(R.id.view_top)
    public LinearLayout viewTop;

    @BindView(R.id.tv_balance)
    public TextView tvBalance;

    @BindView(R.id.tv_balancenum)
    public TextView tvBalancenum;

    @BindView(R.id.ll_balancenum)
    public LinearLayout llBalancenum;

    @BindView(R.id.tv_withdrawable)
    public TextView tvWithdrawable;

    @BindView(R.id.tv_withdrawn)
    public TextView tvWithdrawn;

    @BindView(R.id.ll_withdrawable)
    public LinearLayout llWithdrawable;

    @BindView(R.id.iv_withdrawal)
    public ImageView ivWithdrawal;

    @BindView(R.id.iv_wallet_details)
    public ImageView ivWalletDetails;

    @BindView(R.id.iv_wallet_details_next)
    public ImageView ivWalletDetailsNext;

    @BindView(R.id.tv_wallet_details_all)
    public TextView tvWalletDetailsAll;

    @BindView(R.id.rl_wallet_details)
    public RelativeLayout rlWalletDetails;

    @BindView(R.id.iv_bank_card)
    public ImageView ivBankCard;

    @BindView(R.id.iv_bank_card_next)
    public ImageView ivBankCardNext;

    @BindView(R.id.tv_bank_card)
    public TextView tvBankCard;

    @BindView(R.id.tv_blind_state)
    public TextView tvBlindState;

    @BindView(R.id.rl_bank_card)
    public RelativeLayout rlBankCard;

    @BindView(R.id.rl_weixin)
    public RelativeLayout rl_weixin;

    /**
     * Created in initPreData and called in onResume, so initPreData must run before the first
     * onResume.
     */
    public MyAccountPresenter presenter;
    /**
     * Last WeChat result from showWeChatLogin. It stays null until that call arrives, and while it
     * is null both the binding tap and the withdrawal tap take their unbound path.
     */
    public WeChatLoginBean wxLoginBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initPreData() {
        super.initPreData();

        tabTvIvLeft.setText(getResources().getString(R.string.myaccount));
        presenter = new MyAccountPresenter();
        MyAccountModel model = new MyAccountModel();
        presenter.attach(this, model);
        // Read under the key "tokon" with an empty-string default. SuzerainBindActivity reads the
        // same key.
        token= (String) SpUtil.get(this, "tokon", "");
    }
    public String token;
    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from binding or unbinding updates
        // tvBlindState with no extra code.
        presenter.loadMyAccount(token);
        presenter.loadWeChatLogin(token);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @OnClick({R.id.tab_iv_left,R.id.iv_withdrawal,R.id.rl_wallet_details,R.id.rl_bank_card,R.id.rl_weixin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.rl_wallet_details:
                IntentUtils.startActivityWithAnim(this, WalletDetailsActivity.class);
                break;
            case R.id.rl_weixin:
                 // Empty strings are sent when no WeChat data has arrived yet.
                 // SuzerainBindActivity treats a null or empty wxOpenid as unbound and shows the
                 // bind option.
                 Map<String, Object> map = new HashMap<>();
                 if (wxLoginBean!=null){
                     map.put("wxOpenid",wxLoginBean.getWxOpenid());
                     map.put("wxHeadPic",wxLoginBean.getWxHeadPic());
                     map.put("wxNickName",wxLoginBean.getWxNickName());
                 }else {
                     map.put("wxOpenid","");
                     map.put("wxHeadPic","");
                     map.put("wxNickName","");
                 }
                IntentUtils.startActivityWithExtras(this, map, SuzerainBindActivity.class);
                break;
            case R.id.rl_bank_card:
                IntentUtils.startActivityWithAnim(this, BankCardActivity.class);
                break;
            case R.id.iv_withdrawal:
                // Withdrawal needs a bound WeChat account, judged by a non-null openid. Otherwise
                // a toast asks the user to bind WeChat first.
                if (wxLoginBean!=null&&wxLoginBean.getWxOpenid()!=null){
                    Map<String, Object> map1 = new HashMap<>();
                    // Passes the displayed text, already formatted with two decimals (for example
                    // "123.45"), not the raw cent amount.
                    map1.put("Withdrawable",tvWithdrawable.getText().toString());
                    map1.put("wxHeadPic",wxLoginBean.getWxHeadPic());
                    map1.put("wxNickName",wxLoginBean.getWxNickName());
                    IntentUtils.startActivityWithExtras(this, map1, WithdrawalActivity.class);
                }else{
                    ToastUtils.show("请先绑定微信账户");
                }
                break;
        }
    }

    @Override
    public void showAccount(MyAccountBean myAccountBean) {
        // A null bean leaves the three amount views as they were.
        if (myAccountBean!=null){
            // amounts arrive in cents
            if (myAccountBean.getBalance()>0){
                // Example: a balance of 12345 becomes 123.45 and is shown as "123.45". Zero or
                // negative values are shown as "0.00" instead.
                tvBalancenum.setText(String.format("%.2f",myAccountBean.getBalance().doubleValue()/100));
            }else{
                tvBalancenum.setText("0.00");
            }
            if (myAccountBean.getWithdrawalAmount()>0){
                tvWithdrawable.setText(String.format("%.2f",myAccountBean.getWithdrawalAmount().doubleValue()/100));
            }else{
                tvWithdrawable.setText("0.00");
            }
            if (myAccountBean.getAccumulatedWithdrawalAmount()>0){
                tvWithdrawn.setText(String.format("%.2f",myAccountBean.getAccumulatedWithdrawalAmount().doubleValue()/100));
            }else{
                tvWithdrawn.setText("0.00");
            }

        }


    }

    /**
     * Empty, so after a failed account load the amount views keep their previous text.
     */
    @Override
    public void showAccountError(ApiError apiError) {

    }



    @Override
    public void showWeChatLogin(WeChatLoginBean weChatLoginBean) {
        wxLoginBean=weChatLoginBean;
        // Only a null openid counts as unbound here. Any other value, even an empty one, shows the
        // bound label.
        if (weChatLoginBean.getWxOpenid()==null) {
            tvBlindState.setText("未绑定");
        }else {
            tvBlindState.setText("已绑定");
        }
    }

    /**
     * Empty, so after a failure wxLoginBean keeps its previous value.
     */
    @Override
    public void showWeChatLoginError(ApiError apiError) {

    }
}
