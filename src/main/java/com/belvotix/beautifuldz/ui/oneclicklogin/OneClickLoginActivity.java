/*
 * Runs a one-click phone-number login through the AuthnHelper SDK, with a fallback to
 * LoginActivity. initPreData calls initAuthSdk, which creates authHelper and applies an
 * AuthThemeConfig built from themeBuilder, then sets up the agreement text; initView creates
 * tokenListener and then calls requestLoginAuth. requestLoginAuth uses both authHelper and
 * tokenListener, so both must exist before it runs. On API 23 and above it first asks for
 * READ_PHONE_STATE, and onRequestPermissionsResult continues the login for request code 3000.
 */
package com.belvotix.beautifuldz.ui.oneclicklogin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.BackPressedListener;
import com.cmic.sso.sdk.view.CheckBoxListener;
import com.cmic.sso.sdk.view.LoginClickListener;
import com.cmic.sso.sdk.view.LoginPageInListener;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.login.LoginActivity;

import app.base.BaseActivity;
import app.base.Constants;
import app.navigation.IntentUtils;
import app.util.AgreementSpanUtil;

import org.json.JSONObject;

/**
 * 一键登录
 */
public class OneClickLoginActivity extends BaseActivity {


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
    @BindView(R.id.iv_heard)
    public ImageView ivHeard;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.tv_service_provision)
    public TextView tvServiceProvision;
    @BindView(R.id.rl_tost)
    public RelativeLayout rlTost;
    @BindView(R.id.ck_ok)
    public CheckBox ckOk;
    @BindView(R.id.tv_login_web)
    public TextView tvLoginWeb;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.bu_local_number)
    public Button buLocalNumber;
    @BindView(R.id.bu_other)
    public Button buOther;
    @BindView(R.id.view_statebar)
    public View viewStatebar;

    /**
     * Created in initAuthSdk; null before that.
     */
    public AuthnHelper authHelper;
    /**
     * Receives the SDK result for every loginAuth and getPhoneInfo call in this class.
     */
    public TokenListener tokenListener;
    /**
     * Kept as a field so onClick can change it and rebuild the theme config later.
     */
    public AuthThemeConfig.Builder themeBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_click_login;
    }

    @Override
    public void initView() {
        super.initView();
        tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                // A resultCode equal to "103000" takes the branch that only logs whether a token
                // is present; any other code shows the SDK's desc text as a toast, and a null
                // result or one without resultCode shows nothing.
                if (jsonObject != null && jsonObject.has("resultCode")) {
                    String result = jsonObject.optString("resultCode");
                    if ("103000".equals(result)) {
                        if (jsonObject.has("token")) {
                            Log.i("oooooooooooo","token received");
                        }
                    } else{
                        showToast(jsonObject.optString("desc"));
                    }
                }
                // Logged for every callback, with null when no JSON came back.
                Log.i("ooooooooooooo", "onGetTokenComplete:oncli "+ (jsonObject != null ? jsonObject.optString("resultCode") : null));
            }
        };
        // Starts the login as soon as the view is set up, before any button is tapped.
        requestLoginAuth();
    }

    @Override
    public void initPreData() {
        super.initPreData();
        initAuthSdk();
        tabTvTopTitle.setText(getString(R.string.action_sign_in));
        String string = getString(R.string.str_login_web);
        String service = getString(R.string.str_login_web_sevice);
        String yinsi = getString(R.string.str_login_web_yinsi);
        // Builds clickable spans for the service and privacy agreements across the whole string.
        tvLoginWeb.setText(AgreementSpanUtil.buildAgreementText(this,string,yinsi,service,"",0,string.length()));
        // Without LinkMovementMethod the spans in this TextView would not react to taps.
        tvLoginWeb.setMovementMethod(LinkMovementMethod.getInstance());
    }
    //请求登录认证
    public final void requestLoginAuth() {
        //6.0以上动态申请相应的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0以下不需要动态处理权限
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 3000 is matched in onRequestPermissionsResult, which then makes the
                // same loginAuth call as below.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3000);
            } else {
                // The result comes back asynchronously through tokenListener, not as a return
                // value.
                authHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
            }
        } else {
            authHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
        }

    }

    public final void initAuthSdk() {
        //开启SDK debugger模式
        AuthnHelper.setDebugMode(true);
        //获取authHelper实例
        authHelper = AuthnHelper.getInstance(getApplicationContext());
        // Logs only when the SDK reports result code "200087" for the login page; other codes are
        // ignored.
        authHelper.setPageInListener(new LoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String resultCode, JSONObject jsonObject) {
                if (resultCode.equals("200087")) {
                    Log.d("initSDK", "page in---------------");
                }
            }
        });
        // Parent used only to give the inflated empty_layout its layout params; with attachToRoot
        // false the view is not added to it.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
        // Configures the SDK's own authorization page: status bar, an empty custom content view,
        // navigation and number styles, the login button, checkbox images and the privacy line
        // with two agreement names and links from Constants. The back-press and login-click
        // listeners are left empty, and the checkbox listener shows a long toast.
        themeBuilder = new AuthThemeConfig.Builder().
                setStatusBar(getResources().getColor(R.color.white), true).
                setAuthContentView(getLayoutInflater().inflate(R.layout.empty_layout, relativeLayout, false)).
                setClauseLayoutResID(R.layout.title_layout, "tab_iv_left").
                setNavTextSize(20).
                setNavTextColor(0xff333333).
                setNavColor(0xff0000ff).
                setNumberSize(30, true).
                setNumberColor(getResources().getColor(R.color.black_text)).
                setNumFieldOffsetY(250).
                setLogBtnImgPath("umcsdk_login_btn_bg").
                setLogBtnText(" 本机号码一键登录", 0xffffffff, 20, false).
                setLogBtnOffsetY(320).
                setLogBtn(500, 50).
                setLogBtnMargin(30, 30).
                setCheckTipText("").
                setBackPressedListener(new BackPressedListener() {
                    @Override
                    public void onBackPressed() {
                    }
                }).
                setLogBtnClickListener(new LoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                    }
                }).
                setCheckBoxListener(new CheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        Toast.makeText(context, "自定义勾选文本", Toast.LENGTH_LONG).show();

                    }
                }).
                setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 15, 15).
                setPrivacyState(false).
                setPrivacyAlignment("登录即同意$$运营商条款$$" + getResources().getString(R.string.str_login_web_sevice) + getResources().getString(R.string.str_login_web_yinsi),
                        getResources().getString(R.string.str_login_web_sevice),
                        Constants.userAgreementUrl,
                        getResources().getString(R.string.str_login_web_yinsi),
                        Constants.privacyPolicyUrl
                        , "", "", "", "").
                setPrivacyText(15, 0xff666666, 0xff0085d0, false, true).
                setClauseColor(0xff666666, 0xff0085d0).
                setPrivacyMargin(50, 50).
                setPrivacyOffsetY(30).
                setPrivacyOffsetY_B(80).
                setCheckBoxLocation(1).
                setAppLanguageType(0).
                setPrivacyBookSymbol(true);

        // The built config takes effect only once set on authHelper; later changes to themeBuilder
        // need another build and set, as onClick does.
        authHelper.setAuthThemeConfig(themeBuilder.build());
    }

    @OnClick({R.id.tab_iv_left, R.id.bu_local_number, R.id.bu_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                this.finish();
                break;
            case R.id.bu_local_number:
                // Mutates the shared themeBuilder, so this window mode and theme id stay in every
                // later build.
                themeBuilder.setAuthPageWindowMode(0, 0).setThemeId(-1);
                authHelper.setAuthThemeConfig(themeBuilder.build());
                requestLoginAuth();

                break;
            case R.id.bu_other:
                // Finishes after starting LoginActivity so this screen does not stay in the back
                // stack.
                IntentUtils.startActivityWithAnim(this,LoginActivity.class);
                this.finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each handled request code triggers one SDK call that reports to tokenListener; other
        // codes are ignored.
        switch (requestCode) {
            case 1000: {
                // Request code 1000 asks the SDK for phone info instead of starting the login.
                authHelper.getPhoneInfo(Constants.appId, Constants.secretKey, tokenListener, 1111);
                break;
            }
            case 3000: {
                authHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
                break;
            }
        }
    }
}
