/*
 * Form for binding a new bank card: cardholder name, card number, bank name, phone number and an
 * agreement toggle that starts on. Typing the card number fills the bank name from a lookup once
 * the field holds exactly six characters. The next-step button checks the fields in a fixed order
 * and, if all pass, sends them with the stored token to the presenter. On success a confirmation
 * dialog closes itself and the screen after two seconds, and on error the message is toasted. The
 * back icon asks for confirmation before leaving.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.bankcard.addbankcard;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.ApiError;
import app.base.BaseActivity;
import app.util.BankUtil;
import app.util.PhoneValidator;
import app.util.SpUtil;
import app.util.ToastUtil;
import com.luck.picture.lib.utils.DensityUtil;
import e.z.a.e.i.f.bankcard.bind.BindCardModel;
import e.z.a.e.i.f.bankcard.bind.BindCardPresenter;
import e.z.a.e.i.f.bankcard.bind.BindCardView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends BaseActivity implements BindCardView {


  // 默认同意协议
  public boolean isAgree = true;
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
  @BindView(R.id.et_cardholder)
  public EditText etCardholder;
  @BindView(R.id.et_cardnumber)
  public EditText etCardnumber;
  @BindView(R.id.et_cardtype)
  public EditText etCardtype;
  @BindView(R.id.et_callphonenumber)
  public EditText etCallphonenumber;
  @BindView(R.id.iv_useragreement)
  public ImageView ivUseragreement;
  @BindView(R.id.tv_useragreement)
  public TextView tvUseragreement;
  @BindView(R.id.iv_next_step)
  public ImageView ivNextStep;
  @BindView(R.id.ll_wthdrawal)
  public LinearLayout llWthdrawal;
  /**
   * Attached to this view in initPreData; onClick calls bindCard on it, and the result arrives
   * through showBindResult or showBindError.
   */
  public BindCardPresenter presenter23;
  public String token;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_bank_card;
  }

  @Override
  public void initPreData() {
    super.initPreData();
    tabTvIvLeft.setText("添加银行卡");
    ivUseragreement.setSelected(isAgree);
    presenter23 = new BindCardPresenter();
    BindCardModel model = new BindCardModel();
    presenter23.attach(this, model);
    // The token uses the same "tokon" key and "" default as BankCardActivity.
    token = (String) SpUtil.get(AddBankCardActivity.this, "tokon", "");
  }

  @Override
  public void initListener() {
    super.initListener();
    // Only onTextChanged does any work; the other two callbacks are required by TextWatcher and
    // are left empty.
    etCardnumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The lookup runs only when the length is exactly six. It fires on typing the sixth digit,
        // or on deleting back from seven to six; once seven or more digits are present, the bank
        // name from the last lookup stays. The text is parsed with Long.parseLong, so the field is
        // expected to hold digits only.
        if (s.length() == 6) {
          String bankName = BankUtil.lookupBankInfo(AddBankCardActivity.this, Long.parseLong(s.toString()));
          // Overwrites anything typed into the bank-name field by hand.
          etCardtype.setText(bankName);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void showBindError(ApiError apiError) {
    showToast(apiError.getErrorMsg());
  }

  @Override
  public void showBindResult(String result) {
    // Success only opens the dialog; the dialog's timer is what closes the screen.
    showSuccessDialog();

  }

  public final void showSuccessDialog() {
    // 绑定成功后弹窗，2秒后关闭页面
    View v = LayoutInflater.from(AddBankCardActivity.this).inflate(R.layout.dialog_send_layout, null);
    // The shared dialog layout is reused by setting its text and icon to the bind-success message
    // and sign image.
    TextView tvsendphone = v.findViewById(R.id.tv_middle);
    ImageView ivdone = v.findViewById(R.id.iv_middle);
    tvsendphone.setText(getResources().getString(R.string.bindsuccess));
    ivdone.setImageResource(R.mipmap.sign);
    AlertDialog a = new AlertDialog.Builder(this).create();
    a.setView(v);
    // A transparent window background lets the inflated layout's own background define the
    // dialog's look.
    a.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    a.getWindow().setWindowAnimations(R.style.CustomDialog);
    a.show();
    int px = DensityUtil.dip2px(AddBankCardActivity.this, 360.0F);
    // Set after show(); width is DensityUtil.dip2px(this, 360.0F), height wraps the content.
    a.getWindow().setLayout(px, ViewGroup.LayoutParams.WRAP_CONTENT);
    // TimerTask.run executes on the Timer's own thread after 2000 ms. Calling cancel inside the
    // task stops that thread after its single run.
    Timer c = new Timer();
    c.schedule(new TimerTask() {
      @Override
      public void run() {
        a.dismiss();
        c.cancel();
        AddBankCardActivity.this.finish();
      }
    }, 2000);

  }

  @OnClick({R.id.tab_iv_left, R.id.iv_useragreement, R.id.iv_next_step, R.id.tv_useragreement})
  public void onClick(View view) {
    // Dispatches on the id of the tapped view, because the binding routes every annotated view to
    // this one method.
    switch (view.getId()) {
      case R.id.tab_iv_left:
        showGiveUpDialog();
        break;
      case R.id.iv_useragreement:
        // Tapping the icon flips the flag and mirrors it in the icon's selected state. The flag
        // starts true, so the first tap turns agreement off.
        isAgree = !isAgree;
        ivUseragreement.setSelected(isAgree);
        break;
      case R.id.iv_next_step:
        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        // For example, with agreement on and both the name and card number empty, only the name
        // prompt shows.
        if (!isAgree) {
          ToastUtil.showToast(this, getResources().getString(R.string.agreeuseragre));
          return;
        }
        if (TextUtils.isEmpty(etCardholder.getText().toString())) {
          ToastUtil.showToast(this, getResources().getString(R.string.pleaseinputname));
          return;
        }
        if (TextUtils.isEmpty(etCardnumber.getText().toString())) {
          ToastUtil.showToast(this, getResources().getString(R.string.pleaseinputcardnumber));
          return;
        }
        // Normally filled by the six-digit lookup, but if that gave nothing the user must type a
        // value before continuing.
        if (TextUtils.isEmpty(etCardtype.getText().toString())) {
          ToastUtil.showToast(this, getResources().getString(R.string.pleaseinputcardtype));
          return;
        }
        if (!PhoneValidator.isValidPhone(etCallphonenumber.getText().toString())) {
          ToastUtil.showToast(this, getResources().getString(R.string.pleasechangephonenumber));
          return;
        }
        // Arguments go in the order token, bank name, cardholder, phone, card number, and must
        // match bindCard's parameter order.
        presenter23.bindCard(token, etCardtype.getText().toString(), etCardholder.getText().toString(), etCallphonenumber.getText().toString(), etCardnumber.getText().toString());
        break;

    }
  }

  /**
   * Confirmation shown when leaving by the back icon. It cannot be cancelled by tapping outside or
   * pressing back, so only its two buttons close it. "No" just dismisses the dialog and keeps the
   * form; "yes" dismisses it and finishes the activity.
   */
  public final void showGiveUpDialog() {
    View v = LayoutInflater.from(AddBankCardActivity.this).inflate(R.layout.dialog_give_up_layout, null);
    AlertDialog a = new AlertDialog.Builder(this).create();
    ImageView ivNo = v.findViewById(R.id.iv_gray_no);
    ImageView ivYes = v.findViewById(R.id.iv_blue_yes);
    a.setView(v);
    a.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    a.setCancelable(false);
    a.getWindow().setWindowAnimations(R.style.CustomDialog);
    a.show();
    // As in showSuccessDialog, the 360 dp width is applied after show and the height wraps the
    // content.
    int px = DensityUtil.dip2px(AddBankCardActivity.this, 360.0F);
    a.getWindow().setLayout(px, ViewGroup.LayoutParams.WRAP_CONTENT);
    ivNo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        a.dismiss();
      }
    });
    ivYes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        a.dismiss();
        AddBankCardActivity.this.finish();
      }
    });
  }
}
