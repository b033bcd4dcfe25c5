/*
 * Shows the details of one wallet transaction. initPreData reads the transaction type and id from
 * the launching Intent and reads a saved token. It then attaches an AccountInfoPresenter with this
 * activity as its AccountInfoView and asks it to load the record. The result comes back through
 * showAccountInfo, which shows a reward panel when the type is 1 and a withdrawal panel with a
 * status timeline for any other type. The view fields are filled by
 * TransactionDetailsActivity_ViewBinding, so they are usable only after binding has run.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.transactiondetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.AccountInfoBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.util.SpUtil;
import e.z.a.e.i.f.accountinfo.AccountInfoModel;
import e.z.a.e.i.f.accountinfo.AccountInfoPresenter;
import e.z.a.e.i.f.accountinfo.AccountInfoView;

/**
 * 此类是交易明细页面
 */
public class TransactionDetailsActivity extends BaseActivity implements AccountInfoView {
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
    @BindView(R.id.iv_icon_bank)
    public ImageView ivIconBank;
    @BindView(R.id.ll_icon_bank)
    public LinearLayout llIconBank;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.iv_top_vertical_line)
    public ImageView ivTopVerticalLine;
    @BindView(R.id.iv_middle)
    public ImageView ivMiddle;
    @BindView(R.id.tv_underreview)
    public TextView tvUnderreview;
    @BindView(R.id.iv_underreview_vertical_line)
    public ImageView ivUnderreviewVerticalLine;
    @BindView(R.id.iv_result)
    public ImageView ivResult;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_withdrawal_amount)
    public TextView tvWithdrawalAmount;
    @BindView(R.id.tv_service_charge)
    public TextView tvServiceCharge;
    @BindView(R.id.tv_withdrawal_bank)
    public TextView tvWithdrawalBank;
    @BindView(R.id.tv_application_time)
    public TextView tvApplicationTime;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.ll_reason)
    public LinearLayout llReason;
    @BindView(R.id.tv_transaction_no)
    public TextView tvTransactionNo;
    @BindView(R.id.ll_wthdrawal)
    public LinearLayout llWthdrawal;
    @BindView(R.id.tv_current_state)
    public TextView tvCurrentState;
    @BindView(R.id.tv_reward_application_time)
    public TextView tvRewardApplicationTime;
    @BindView(R.id.tv_reward_transaction_no)
    public TextView tvRewardTransactionNo;
    @BindView(R.id.ll_reward)
    public LinearLayout llReward;
    /**
     * Created in initPreData with this activity as its view, so load results come back through
     * showAccountInfo or showError.
     */
    public AccountInfoPresenter presenter24;
    /**
     * Read from the Intent extra "type". showAccountInfo compares it with 1 to choose a panel, so
     * it must be set before any result arrives.
     */
    public Integer transactionType;
    public Integer transactionId ;
    /**
     * Read from SpUtil under the key "tokon", with an empty string when nothing is stored, and
     * passed unchanged to the presenter.
     */
    public String token ;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }


    @Override
    public void initPreData() {
        super.initPreData();
        // Sets the page title on the text view beside the left tab icon.
        tabTvIvLeft.setText(getResources().getString(R.string.transaction_details));
        Intent intent = getIntent();
         // getIntExtra returns the default 0 when an extra is missing. A launch without "type"
         // therefore gets the withdrawal layout, and a launch without "id" requests id 0.
         transactionType = intent.getIntExtra("type", 0);
         transactionId = intent.getIntExtra("id", 0);
        // The presenter is attached before loadAccountInfo is called, so the view it reports to is
        // already in place.
        presenter24 = new AccountInfoPresenter();
        AccountInfoModel myAccountModel = new AccountInfoModel();
        presenter24.attachView(this, myAccountModel);
        token = (String) SpUtil.get(TransactionDetailsActivity.this, "tokon", "");
        presenter24.loadAccountInfo(token,transactionId,transactionType);

    }

    /**
     * Tapping the left tab icon closes the page; the click is wired by the view binding.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    /**
     * Load errors are ignored, and the page then keeps whatever the layout itself declares.
     */
    @Override
    public void showError(ApiError error) {

    }

    @Override
    public void showAccountInfo(AccountInfoBean accountInfoBean) {
        // Type 1 shows only the reward panel, which has its own time and number views. Any other
        // type, including the default 0, uses the withdrawal panel.
        if (transactionType == 1){
            llWthdrawal.setVisibility(View.GONE);
            llReward.setVisibility(View.VISIBLE);
            tvTitle.setText(accountInfoBean.getTypeName());
            // Appending "" turns the amount into text. For an int value this also avoids
            // TextView.setText(int), which would treat the number as a string resource id.
            tvMoney.setText(accountInfoBean.getAmount()+"");
            tvCurrentState.setText(accountInfoBean.getCurrentStatus());
            tvRewardApplicationTime.setText(accountInfoBean.getCreateTime());
            tvRewardTransactionNo.setText(accountInfoBean.getNumber());
        } else {

            // The status chooses the timeline styling. Status 0 marks the middle step with
            // blue_gray_circle and black text, and status 1 moves that styling to the result step.
            // Every other value, such as 2 or -1, marks the result with red_circle and shows the
            // reason row. Each case sets the visibility of both panels itself, so the layout's
            // starting state does not matter.
            switch (accountInfoBean.getStatus()){
                case 0:
                    llWthdrawal.setVisibility(View.VISIBLE);
                    llReward.setVisibility(View.GONE);
                    llReason.setVisibility(View.GONE);
                    ivMiddle.setImageResource(R.mipmap.blue_gray_circle);
                    ivResult.setImageResource(R.mipmap.gray_circle);
                    tvUnderreview.setTextColor(getResources().getColor(R.color.black_text));
                    tvResult.setTextColor(getResources().getColor(R.color.mainhomebottom));
                    break;
                case 1:
                    llWthdrawal.setVisibility(View.VISIBLE);
                    llReward.setVisibility(View.GONE);
                    llReason.setVisibility(View.GONE);
                    ivMiddle.setImageResource(R.mipmap.gray_circle);
                    ivResult.setImageResource(R.mipmap.blue_gray_circle);
                    tvUnderreview.setTextColor(getResources().getColor(R.color.mainhomebottom));
                    tvResult.setTextColor(getResources().getColor(R.color.black_text));
                    break;
                default:
                    llWthdrawal.setVisibility(View.VISIBLE);
                    llReward.setVisibility(View.GONE);
                    llReason.setVisibility(View.VISIBLE);
                    ivMiddle.setImageResource(R.mipmap.gray_circle);
                    ivResult.setImageResource(R.mipmap.red_circle);
                    tvUnderreview.setTextColor(getResources().getColor(R.color.mainhomebottom));
                    tvResult.setTextColor(getResources().getColor(R.color.black_text));
                    break;
            }
            // These fields are filled after the switch for every status. tvReason is set even when
            // llReason is hidden, and the large money view takes getMoney while the detail row
            // takes getAmount.
            tvWithdrawalAmount.setText(accountInfoBean.getAmount()+"");
            tvTitle.setText(accountInfoBean.getWay());
            tvMoney.setText(accountInfoBean.getMoney()+"");
            tvServiceCharge.setText(accountInfoBean.getServiceCharge()+"");
            tvWithdrawalBank.setText(accountInfoBean.getBankName());
            tvApplicationTime.setText(accountInfoBean.getCreateTime());
            tvReason.setText(accountInfoBean.getCause());
            tvTransactionNo.setText(accountInfoBean.getNumber());
        }

    }
}
