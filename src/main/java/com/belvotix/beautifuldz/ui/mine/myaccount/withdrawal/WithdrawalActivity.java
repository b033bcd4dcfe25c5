/*
 * Shows the user's withdrawable balance and bound avatar and nickname, loads their bank cards and
 * sends a withdrawal request. initPreData reads the balance, avatar and nickname from intent
 * extras and the token from SpUtil, then creates the WalletPresenter with this activity as its
 * WalletView. onResume asks the presenter for bank cards, and the presenter answers through
 * showBankCards, showWithdrawResult or showError. The withdraw click checks the typed amount
 * before passing it to the presenter, and a successful result closes the screen.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.BankCardBean;

import com.hjq.toast.ToastUtils;
import app.base.ApiError;
import app.base.BaseActivity;
import e.z.a.e.i.f.wallet.WalletModel;
import e.z.a.e.i.f.wallet.WalletPresenter;
import e.z.a.e.i.f.wallet.WalletView;
import app.util.GlideImageLoader;
import app.util.SpUtil;

import java.util.List;

public class WithdrawalActivity extends BaseActivity implements WalletView {
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    /**
     * Created and attached in initPreData, so onResume and the withdraw click both need
     * initPreData to have run first.
     */
    public WalletPresenter presenter25;

    @BindView(R.id.tv_withdrawal_amount)
    public TextView amount;
    @BindView(R.id.bind_vx_name)
    public TextView bindVxName;
    @BindView(R.id.tv_fullwithdrawal)
    public TextView tvFullwithdrawal;

    @BindView(R.id.et_withdrawal)
    public EditText etWithdrawal;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.tv_bankname)
    public TextView tvBankname;

    @BindView(R.id.rl_changebank)
    public RelativeLayout rlChangebank;
    @BindView(R.id.iv_blue_withdrawal)
    public ImageView ivBlueWithdrawal;
    @BindView(R.id.bind_vx_photo)
    public RoundedImageView bindVxPhoto;
    /**
     * Replaced by each showBankCards call; stays null until the first load, or if the presenter
     * passes null.
     */
    public List<BankCardBean> bankCards = null;
   /**
    * Id of the card marked checked, which is always the first card of the latest non-empty list;
    * stays null while no cards have arrived.
    */
   public Integer bankId = null;
    /**
     * Read from SpUtil under the key "tokon" with an empty-string default, and passed with every
     * presenter request.
     */
    public String token;
    public String nickName;
    public  String avatarUrl;
    /**
     * Raw string from the "Withdrawable" extra; it is shown as is and copied into the input by the
     * full-withdrawal click, without being parsed.
     */
    public String withdrawable;

    @Override
    public void initPreData() {
        // The base class's setup runs before the toolbar text and the bound views are filled
        // below.
        super.initPreData();
      tabTvIvLeft.setText(getResources().getString(R.string.cash_out));
        withdrawable = getIntent().getStringExtra("Withdrawable");
        presenter25 = new WalletPresenter();
        WalletModel walletModel = new WalletModel();
        // Attaching gives the presenter this activity as its WalletView, which is how results
        // reach showBankCards, showWithdrawResult and showError.
        presenter25.attach(this, walletModel);
        token = (String) SpUtil.get(this,"tokon","");
        avatarUrl = getIntent().getStringExtra("wxHeadPic");
        nickName = getIntent().getStringExtra("wxNickName");
        // The avatar URL comes straight from the "wxHeadPic" extra and is loaded into the rounded
        // image view.
        GlideImageLoader.getInstance().loadImage(this,avatarUrl,bindVxPhoto);
        bindVxName.setText(nickName);
        amount.setText(withdrawable);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void showWithdrawResult(String bankId) {
        // Called after the withdrawal succeeds; it shows a toast and closes the screen, so the
        // balance shown here is never refreshed in place.
        showToast("申请提现成功!");
        finish();
    }

    @Override
    public void showBankCards(List<BankCardBean> bankCards) {

        // The field takes the new list even when it is empty, but bankId and the bank name label
        // keep their previous values in that case.
        this.bankCards = bankCards;
        if (this.bankCards != null && bankCards.size() > 0) {
            // Clears every flag first so that only one card is checked, even if the list reused
            // earlier objects; for example, with three cards, card 0 is checked, its id goes to
            // bankId and its name is shown.
            for (int i = 0; i < this.bankCards.size(); i++) {
                this.bankCards.get(i).setChecked(false);
            }
            this.bankCards.get(0).setChecked(true);
            bankId = this.bankCards.get(0).getId();
            tvBankname.setText(this.bankCards.get(0).getName());
        }

    }

    @Override
    public void showError(ApiError apiError) {
// Shows the server's error message as a toast and leaves the screen open.
showToast(apiError.getErrorMsg());
    }

    @OnClick({R.id.iv_blue_withdrawal, R.id.rl_changebank,R.id.tv_fullwithdrawal,R.id.tab_iv_left})
    public void onClick(View view) {
        // One handler for all four bound views, chosen by view id.
        switch (view.getId()) {
            case R.id.tv_fullwithdrawal:
                // Fills the input with the full balance string, so the next withdraw click parses
                // that same text.
                etWithdrawal.setText(withdrawable);
                break;
            case R.id.iv_blue_withdrawal:
                // An empty field is rejected before parsing, so an empty string never reaches the
                // Double constructor.
                if (TextUtils.isEmpty(etWithdrawal.getText().toString()) ? true:false){
                    showToast("请输入要提现的金额");
                    return ;
                }
                    Double amount;
                    try {
                        // Parsing allows surrounding spaces and exponent forms, so "1e2" is read
                        // as 100; text that is not a number, such as "abc", throws and is caught
                        // below.
                        amount = new Double(etWithdrawal.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入要提现的金额");
                        return;
                    }
                // Amounts under 0.1, including negative ones, are refused; for example, "12.5"
                // passes and 1250.0 is sent, while "0.05" only shows a toast.
                if(amount<0.1){
                ToastUtils.show("提现金额不得少于0.1");
                }else {
                    // the amount is sent in cents
                    presenter25.withdraw(token, amount * 100);
                }
                break;
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.rl_changebank:
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so cards added elsewhere appear, and the
        // selection is reset to the first card on every reload.
        presenter25.loadBankCards(token);
    }
}
