/*
 * Drives a two-step phone login screen in which one edit field first takes the phone number and
 * then the SMS code, with loginState recording the step (0 for phone entry, 1 for code entry).
 * initPreData attaches a VerificationPresenter and wires the agreement text and the input
 * watchers. onClick advances or rewinds the step. The VerificationView callbacks switch the screen
 * to code entry, store the login response and open the main screen, or show an error. Each step
 * change toggles visibility and text on the bound views, so the state-0 and state-1 layouts must
 * stay matched wherever they are rebuilt.
 */
package com.belvotix.beautifuldz.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.MainActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.presenter.verification.VerificationModel;
import app.presenter.verification.VerificationPresenter;
import app.presenter.verification.VerificationView;
import app.util.AgreementSpanUtil;
import app.util.PhoneValidator;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ToastUtil;
import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements VerificationView {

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
    @BindView(R.id.edt_ac_phone)
    public EditText edtAcPhone;
    @BindView(R.id.edt_ac_phone_code)
    public EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    public Button btnPhoneCode;
    @BindView(R.id.ll_sms)
    public LinearLayout llSms;
    @BindView(R.id.ck_ok)
    public CheckBox ckOk;
    @BindView(R.id.tv_login_web)
    public TextView tvLoginWeb;
    @BindView(R.id.login)
    public Button login;
    @BindView(R.id.tv_sing_in)
    public TextView tvSingIn;
    @BindView(R.id.tv_sing_in_2)
    public View tvSingIn2;
    @BindView(R.id.tv_login_type)
    public TextView tvLoginType;
    @BindView(R.id.iv_heard)
    public ImageView ivHeard;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_little_title)
    public TextView tvLittleTitle;
    @BindView(R.id.tv_photo_left)
    public TextView tvPhotoLeft;
    @BindView(R.id.vertival_view)
    public View vertivalView;
    @BindView(R.id.iv_dele)
    public ImageView ivDele;
    @BindView(R.id.rl_et)
    public RelativeLayout rlEt;
    @BindView(R.id.rl_tost)
    public RelativeLayout rlTost;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.button)
    public Button button;
    @BindView(R.id.edt_ac_phones)
    public EditText edtAcPhones;
    @BindView(R.id.ck_oks)
    public CheckBox ckOks;
    @BindView(R.id.tv_login_webs)
    public TextView tvLoginWebs;
    @BindView(R.id.bu_count_down)
    public Button buCountDown;
    /**
     * Set by the phone watcher when the field holds exactly 11 characters; the code watcher reads
     * it before enabling the login button.
     */
    public boolean phoneValid = false;
    /**
     * Set once the code field reaches four characters.
     */
    public boolean codeValid = false;
    public boolean termsAccepted = false;
    /**
     * 0 while the phone number is entered and 1 once a code was requested; onClick switches on it
     * and showVerificationData sets it.
     */
    public Integer loginState = 0;
    /**
     * Created and attached in initPreData, so every click handler that uses it assumes that method
     * already ran.
     */
    public VerificationPresenter presenter14;
    /**
     * Captured when a code is requested in state 0 and reused by the resend button and by
     * verifyCode, because by then the edit field holds the code instead.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void initPreData() {
        super.initPreData();

        presenter14 = new VerificationPresenter();
        VerificationModel model14 = new VerificationModel();
        presenter14.attach(this, model14);
        tabTvTopTitle.setText(getString(R.string.action_sign_in));
        String text = getString(R.string.str_login_web);
        String s1 = getString(R.string.str_login_web_sevice);
        String s2 = getString(R.string.str_login_web_yinsi);
        String s3 = "";

        // Passes the full agreement text and the two link labels, with the range 0 to
        // text.length(), which covers the whole string.
        CharSequence spannableString = AgreementSpanUtil.buildAgreementText(
                this,
                text,
                s1,
                s2,
                s3,
                0,
                text.length()
        );
        tvLoginWeb.setText(spannableString);
        // LinkMovementMethod lets clickable spans in this TextView receive taps.
        tvLoginWeb.setMovementMethod(LinkMovementMethod.getInstance());

        edtAcPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入中调用
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters enables the code request button: a 10th digit leaves it
                // disabled, the 11th enables it, and deleting back to 10 disables it again.
                // Because edtAcPhone also holds the SMS code in state 1, this watcher runs on code
                // input too.
                if (s.length() == 11) {

                    phoneValid = true;
                    btnPhoneCode.setEnabled(true);
                } else {
                    phoneValid = false;
                    btnPhoneCode.setEnabled(false);
                }
            }
        });
        edtAcPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入中调用
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Four or more characters mark the code valid, and the login button is enabled
                // only if the phone check has also passed; shorter input leaves both flags and the
                // button unchanged.
                if (s.length() >= 4) {
                    codeValid = true;
                    // 手机号校验通过，则解除登录按钮禁用
                    if (phoneValid) {
                        login.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.tab_iv_left, R.id.iv_dele, R.id.btn_phone_code, R.id.login, R.id.iv_heard, R.id.bu_count_down, R.id.button, R.id.ck_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                // In code entry the back arrow returns to phone entry instead of leaving: it
                // restores the delete icon, agreement row and prefix, hides the resend button,
                // clears the field and resets the title, hint and button label. In phone entry it
                // closes the screen.
                if (loginState != 0) {
                    loginState = 0;
                    ivDele.setVisibility(View.VISIBLE);
                    buCountDown.setVisibility(View.GONE);
                    rlTost.setVisibility(View.VISIBLE);
                    llCheck.setVisibility(View.VISIBLE);
                    tvPhotoLeft.setVisibility(View.VISIBLE);
                    //编辑框清空，提示语改变
                    tvTitle.setText("手机登录");
                    tvLittleTitle.setText("未注册的手机号，验证码通过后将自动注册");
                    edtAcPhone.setText("");
                    edtAcPhone.setHint(getResources().getString(R.string.pleaseinputcallphonenumber));
                    //按钮变成获取验证码
                    button.setText(getResources().getString(R.string.str_get_msg_code));
                } else {
                    finish();
                }
                break;
            case R.id.iv_dele:
                // Clears only the field text; the phone watcher then sees length 0 and disables
                // the code button.
                edtAcPhone.setText("");
                break;


            case R.id.btn_phone_code:
                break;
            case R.id.login:

                break;

            case R.id.iv_heard:
                break;
            case R.id.button:
                // The main button's meaning depends on loginState: in state 0 it requests a code,
                // in state 1 it verifies one.
                switch (loginState) {
                    case 0:
                        //验证码获取
                        if (ckOk.isChecked()) {

                            //获取电话输入框的内容
                            phoneNumber = edtAcPhone.getText().toString();
                            //判断手机号是否符合规格
                            if (!PhoneValidator.isValidPhone(phoneNumber)) {
                                ToastUtil.showToast(this, getResources().getString(R.string.pleasechangephonenumber));
                                return;
                            }
                            // Sends the request and switches to code entry at once, without
                            // waiting for showVerificationData, which applies the same changes
                            // again and starts the countdown.
                            presenter14.fetchByPhone(phoneNumber);
                            loginState = 1;
                            ivDele.setVisibility(View.GONE);
                            rlTost.setVisibility(View.GONE);
                            llCheck.setVisibility(View.GONE);
                            buCountDown.setVisibility(View.VISIBLE);
                            tvTitle.setText(getResources().getString(R.string.input_msg_code));
                            tvLittleTitle.setText("验证码已发送至+86  " + phoneNumber);
                            edtAcPhone.setText("");
                            edtAcPhone.setHint(getResources().getString(R.string.input_msg_code));
                            tvPhotoLeft.setVisibility(View.GONE);
                            //按钮变成登录
                            button.setText(getResources().getString(R.string.action_sign_in));
                        } else {
                            ToastUtil.showToast(this, "请勾选协议按钮");
                        }
                        break;
                    case 1:
                        //请求网络
                        presenter14.verifyCode(phoneNumber, edtAcPhone.getText().toString());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.bu_count_down:
                // Resends to the number saved in state 0, not to the current field contents.
                presenter14.fetchByPhone(phoneNumber);
                break;
        }
    }

    @Override
    public void showVerificationData(String response) {
        hideLoading();
        loginState = 1;
        ivDele.setVisibility(View.GONE);
        rlTost.setVisibility(View.GONE);
        llCheck.setVisibility(View.GONE);
        buCountDown.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.input_msg_code));
        tvLittleTitle.setText("验证码已发送至+86  " + phoneNumber);
        edtAcPhone.setText("");
        edtAcPhone.setHint(getResources().getString(R.string.input_msg_code));
        startCountdown(buCountDown);
        tvPhotoLeft.setVisibility(View.GONE);
        //按钮变成登录
        button.setText(getResources().getString(R.string.action_sign_in));
    }

    @Override
    public void showVerifyResult(String response) {
        // Stores the response under the "tokon" key through SpUtil and posts a TextItem event
        // before starting MainActivity and finishing, so the value is written before the main
        // screen opens.
        SpUtil.put(this, "tokon", response);
        EventBus.getDefault().post(new TextItem("satisbackhome"));
        IntentUtils.startActivityWithAnim(this, MainActivity.class);
        finish();
    }

    @Override
    public void showVerificationError(ApiError error) {
        Log.i("ooooooooooooo", "searchFail: " + error.getErrorMsg());
        ToastUtil.showToast(this, error.getErrorMsg());
    }
}
