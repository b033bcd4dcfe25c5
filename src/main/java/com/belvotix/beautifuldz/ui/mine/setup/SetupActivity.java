/*
 * Settings screen that links to agreement pages, checks for app updates, opens a share screen and
 * logs the user out. Logging out removes the stored token and, on some screens, signs the user
 * back in through the carrier one-click SDK. In that flow, startLoginAuth, or
 * onRequestPermissionsResult after a phone-state prompt, opens the auth page configured in
 * initAuthHelper, and tokenListener passes the resulting token to presenter.verifyToken.
 * initAuthHelper runs from initPreData and must run before any login starts, since it is the only
 * place authnHelper is set. The loading dialog and SDK context stored by the login-click callback
 * are shared state that onTokenError and showToken read and clear.
 */
package com.belvotix.beautifuldz.ui.mine.setup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.belvotix.beautifuldz.bean.AppVersionBean;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.home.WebViewActivity;
import com.belvotix.beautifuldz.ui.login.LoginActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareAppActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import e.z.a.e.i.version.VersionCallFactory;
import e.z.a.e.i.version.VersionPresenter;
import e.z.a.e.i.version.VersionView;
import app.navigation.IntentUtils;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ToastUtil;
import app.util.ViewUtils;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SetupActivity extends BaseActivity implements VersionView {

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
    @BindView(R.id.rl_convenient_stall)
    public RelativeLayout rlConvenientStall;
    @BindView(R.id.tv_convenient_stall)
    public TextView tvConvenientStall;
    @BindView(R.id.rl_land_occupation)
    public RelativeLayout rlLandOccupation;
    @BindView(R.id.tv_land_occupation)
    public TextView tvLandOccupation;
    @BindView(R.id.rl_advertisement)
    public RelativeLayout rlAdvertisement;
    @BindView(R.id.tv_advertisement)
    public TextView tvAdvertisement;
    @BindView(R.id.rl_check_version)
    public RelativeLayout rlCheckVersion;
    @BindView(R.id.tv_check_version)
    public TextView tvCheckVersion;
    @BindView(R.id.rl_share_app)
    public RelativeLayout rlShareApp;
    @BindView(R.id.tv_edition)
    public TextView tvEdition;
    @BindView(R.id.iv_log_out)
    public ImageView ivLogOut;
    /**
     * Created in initPreData; tokenListener and the version-check click both read it, so neither
     * may run before that.
     */
    public VersionPresenter presenter;
    public TokenListener tokenListener;
    public AuthnHelper authnHelper;
    public Context context;
    public AuthThemeConfig.Builder themeConfigBuilder;
    /**
     * Stays null until the SDK login button is tapped, and is nulled again after dismissal so each
     * dialog is dismissed only once.
     */
    public AlertDialog loadingDialog;

    @Override
    public void initView() {
        super.initView();

        // The listener only reacts when the SDK result carries resultCode; any such result hides
        // the loading indicator before the switch, so the indicator shown by startLoginAuth clears
        // whatever the code.
        tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(int code, JSONObject jsonOject) {
                if (null != jsonOject && jsonOject.has("resultCode")) {
                    String resultCode = jsonOject.optString("resultCode");
                    hideLoading();
                    switch (resultCode) {
                        case "103000":  //拉起授权页正确返回
                            // The token is handed to presenter.verifyToken; without a token field
                            // this case does nothing more.
                            if (jsonOject.has("token")) {
                                String token1 = jsonOject.optString("token");
                                presenter.verifyToken(token1);
                            }
                            break;
                        // This code ends the flow with no toast and no navigation.
                        case "200020":
                            break;
                        // These three codes fall back to the regular login screen.
                        case "105312":
                        case "105422":
                        case "105423":
                            IntentUtils.startActivityWithAnim(SetupActivity.this, LoginActivity.class);
                            break;
                        // Any other code shows the SDK's desc text as a toast.
                        default:
                            showToast(jsonOject.optString("desc"));
                            break;
                    }

                }
            }

        };
    }

    @Override
    public void initPreData() {
        super.initPreData();
        // initAuthHelper runs here so authnHelper exists before any logout click can call
        // startLoginAuth.
        initAuthHelper();

        tabTvIvLeft.setText(getResources().getString(R.string.setup));

        // Shows the prefix 版本 followed by the installed version name, e.g. 版本1.2.0 for version
        // name 1.2.0.
        tvEdition.setText("版本" + AppUtils.getVersionName(this));


        // The presenter is attached with this activity as its view and a new call factory.
        presenter = new VersionPresenter();
        VersionCallFactory factory = new VersionCallFactory();
        presenter.attach(this, factory);


    }

    /**
     * 拉起授权页面
     */
    public final void startLoginAuth() {
        // The loading indicator shown here is hidden by tokenListener, or by the page-in listener
        // set in initAuthHelper.
        showLoading();
        // Runtime permission checks exist only from API 23; below that, READ_PHONE_STATE is
        // granted at install, so login starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            //校验是否获取权限
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, login is left to onRequestPermissionsResult,
                // which matches on the same request code 3000.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3000);
            } else {
                authnHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
            }
        } else {
            authnHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup;
    }

    /**
     * Configures the SDK singleton: debug logging, a timeout of 10 * 1000, a page-in listener, and
     * a theme whose custom content view and callbacks route back into this activity. The theme is
     * set only at the end, so every builder call must come before that line.
     */
    public final void initAuthHelper() {
        //开启日志
        AuthnHelper.setDebugMode(true);
        //SDK初始化
        authnHelper = AuthnHelper.getInstance(getApplicationContext());
        //设置自定义超时时间
        authnHelper.setOverTime(10 * 1000);

        //授权页拉起的监听器
        authnHelper.setPageInListener(new LoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String code, JSONObject jsonObject) {
                // Only this page-in code hides the loading indicator here; for other codes it
                // stays until tokenListener runs.
                if (code.equals("200087")) {
                    hideLoading();
                    Log.d("initSDK", "page in---------------");
                }
            }
        });

        // This layout only supplies parent layout params for the inflation below; mView is not
        // attached to it and is handed to the SDK as the auth content view.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams relativeLaoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(relativeLaoutParam);

        View mView = this.getLayoutInflater().inflate(R.layout.empty_layout, relativeLayout, false);

        ImageView backView = mView.findViewById(R.id.tab_iv_left);
        Button button = mView.findViewById(R.id.bu_other);
        ViewUtils.setButtonOffset(button, 30);
        // The custom back arrow closes the SDK auth page before opening MainActivity.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authnHelper.quitAuthActivity();
                IntentUtils.startActivityWithAnim(SetupActivity.this, MainActivity.class);
            }
        });
        //设置自定义授权页面布局的点击事件
        button.setOnClickListener(new View.OnClickListener() {
            // The extra button sends the user to the regular login screen without closing the auth
            // page.
            @Override
            public void onClick(View v) {
                IntentUtils.startActivityWithAnim(SetupActivity.this, LoginActivity.class);
            }
        });

        // setClauseLayoutResID names a view in title_layout by the string tab_iv_left, not by an
        // R.id value.
        themeConfigBuilder = new AuthThemeConfig.Builder()
                .setStatusBar(getResources().getColor(R.color.white), true)
                .setAuthContentView(mView)//设置ContentView登录
                .setClauseLayoutResID(R.layout.title_layout, "tab_iv_left")
                .setNavTextSize(20)
                .setNavTextColor(0xff333333)
                .setNavColor(0xff0000ff)
                .setNumberSize(30, true)
                .setNumberColor(getResources().getColor(R.color.black_text))
                .setNumFieldOffsetY(250)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText(" 本机号码一键登录", 0xffffffff, 20, false)
                .setLogBtnOffsetY(320)
                .setLogBtn(500, 50)
                .setLogBtnMargin(30, 30)
                .setCheckTipText("")
                .setBackPressedListener(new BackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        // System back on the auth page goes to MainActivity; unlike the custom
                        // arrow, it does not call quitAuthActivity.
                        IntentUtils.startActivityWithAnim(SetupActivity.this, MainActivity.class);
                    }
                })
                //登录按钮点击监听
                .setLogBtnClickListener(new LoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObjec1t) {
                        // The SDK passes in its own context. It is kept so onTokenError can show
                        // its toast there, and the dialog is built on it rather than on this
                        // activity.
                        SetupActivity.this.context = context;
                        // The dialog cannot be cancelled, so it stays up until showToken or
                        // onTokenError dismisses it.
                        loadingDialog = new AlertDialog.Builder(context).create();
                        loadingDialog.setCancelable(false);

                        loadingDialog.setView(LayoutInflater.from(context).inflate(R.layout.loading_alert, null));

                        loadingDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
                        loadingDialog.show();

                        Window window = loadingDialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();

                        // The dialog takes the full display width and 35% of the display height:
                        // on a 1080 x 2340 display that is 1080 by (int)(2340 * 0.35) = 819.
                        layoutParams.width = display.getWidth();
                        layoutParams.height = (int) (display.getHeight() * 0.35);
                        window.setAttributes(layoutParams);
                    }

                    // Nothing happens when the SDK reports the click complete; only the two
                    // presenter callbacks close the dialog.
                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                    }
                })
                //勾选框监听
                .setCheckBoxListener(new CheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        // Shows a fixed toast on the SDK-supplied context.
                        Toast.makeText(context, "自定义勾选文本", Toast.LENGTH_LONG).show();
                    }
                })
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 15, 15)
                .setPrivacyState(false)
                .setPrivacyAlignment("登录即同意$$运营商条款$$" + getResources().getString(R.string.str_login_web_sevice) + getResources().getString(R.string.str_login_web_yinsi),
                        getResources().getString(R.string.str_login_web_sevice), Constants.userAgreementUrl,
                        getResources().getString(R.string.str_login_web_yinsi), Constants.privacyPolicyUrl,
                        "", "",
                        "", "")

                .setPrivacyText(15, 0xff666666, 0xff0085D0, false, true)
                //设置隐私条款文字颜色
                .setClauseColor(0xff666666, 0xff0085D0)
                .setPrivacyMargin(50, 50)//隐私栏边距设置
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(80)
                .setCheckBoxLocation(1)
                .setAppLanguageType(0)
                .setPrivacyBookSymbol(true);//隐私条款是否加书名号

        // The theme takes effect through this call; themeConfigBuilder stays in a field but is not
        // built again in this class.
        authnHelper.setAuthThemeConfig(themeConfigBuilder.build());
    }

    @Override
    public void onTokenError(ApiError error) {
        // context is only set by a login click, so a token error before any click shows no toast.
        if (this.context != null) {
            Toast.makeText(this.context, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
        // The isShowing check and the nulling mean that a second error, or a later showToken, will
        // not dismiss the same dialog again.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {

            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void showToken(String token) {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {

            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }


        // Stores the token under the key tokon, the same key the logout click removes.
        SpUtil.put(this, "tokon", token);
        // Subscribers of the default EventBus receive a TextItem carrying satisbackhome before
        // MainActivity starts.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TextItem("satisbackhome"));
        IntentUtils.startActivityWithAnim(this, MainActivity.class);
        // The auth page is closed only after MainActivity has been launched.
        authnHelper.quitAuthActivity();
    }

    @Override
    public void showVersion(AppVersionBean versionBean) {
        if (versionBean != null) {
            // An update is offered only when the server's check code exceeds the installed version
            // code: 12 against an installed 11 opens the download flow, while 11 or lower shows
            // the up-to-date toast. A null bean does nothing.
            if (versionBean.getCheckCode() > AppUtils.getVersionCode(this)) {
                ToastUtil.showToast(this, versionBean.getVersionNum() + "");

                // The download dialog uses a fixed URL under Constants.apiUrl, titled with the new
                // version number and filled with its description.
                com.allenliu.versionchecklib.v2.builder.DownloadBuilder helper = com.allenliu.versionchecklib.v2.AllenVersionChecker.getInstance()
                        .downloadOnly(com.allenliu.versionchecklib.v2.builder.UIData.create().setDownloadUrl(Constants.apiUrl + "version/mldz")
                                .setTitle("有新版本待更新：" + versionBean.getVersionNum())
                                .setContent(versionBean.getVersionDescribe()));
                // A mustUpdate of 1 makes the checker's force-update event finish this activity;
                // any other value leaves the update optional.
                if (versionBean.getMustUpdate() == 1) {
                    helper.setForceUpdateListener(new ForceUpdateListener() {
                        @Override
                        public void onShouldForceUpdate() {
                            finish();
                        }
                    });
                }
                helper.setForceRedownload(true);
                helper.executeMission(this);
                helper.setNotificationBuilder(com.allenliu.versionchecklib.v2.builder.NotificationBuilder.create()
                        .setRingtone(true)
                        .setIcon(R.mipmap.loging_top)
                        .setContentTitle(getString(R.string.app_name)));

            } else {
                showToast("已是最新版本");

            }
        }


    }

    @Override
    public void onVersionError(ApiError error) {
        showToast(error.getErrorMsg());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        // Whatever the prompt result for request code 3000, login continues with the same call
        // that startLoginAuth makes.
        if (requestCode == 3000) {
            //调起授权页
            authnHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);


        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen cancels every queued and running call on the version-check
        // library's HTTP client.
        com.allenliu.versionchecklib.core.http.AllenHttp.getHttpClient().dispatcher().cancelAll();
    }

    @OnClick({R.id.iv_log_out, R.id.rl_convenient_stall, R.id.rl_land_occupation, R.id.rl_advertisement, R.id.rl_check_version, R.id.rl_share_app, R.id.tab_iv_left})
    public void onClick(View v) {
        Map<String, Object> map;
        switch (v.getId()) {
            // Logout first drops the stored token. On a notched screen with a visible navigation
            // bar it then starts one-click login in place; otherwise it opens LoginActivity and
            // closes this screen.
            case R.id.iv_log_out:
                SpUtil.remove(this, "tokon");

                if (DialogUtils.isNotchScreen(this) && DialogUtils.isNavigationBarShown(this)) {
                    startLoginAuth();
                } else {
                    IntentUtils.startActivityWithAnim(this, LoginActivity.class);

                    finish();
                }
                break;
            case R.id.rl_convenient_stall:
                // Each agreement row passes a title and a weburl extra to WebViewActivity.
                map = new HashMap<>();
                map.put("title", "高德地图服务协议");
                map.put("weburl", Constants.amapTermsUrl);
                IntentUtils.startActivityWithExtras(this, map, WebViewActivity.class);
                break;
            case R.id.rl_land_occupation:
                map = new HashMap<>();
                map.put("title", "隐私协议");
                map.put("weburl", Constants.privacyPolicyUrl);
                IntentUtils.startActivityWithExtras(this, map, WebViewActivity.class);
                break;
            case R.id.rl_advertisement:
                map = new HashMap<>();
                map.put("title", "用户协议");
                map.put("weburl", Constants.userAgreementUrl);
                IntentUtils.startActivityWithExtras(this, map, WebViewActivity.class);
                break;
            case R.id.rl_check_version:
                presenter.checkVersion();
                break;
            case R.id.rl_share_app:

                IntentUtils.startActivityWithAnim(this, ShareAppActivity.class);
                break;
            case R.id.tab_iv_left:
                // The toolbar back arrow just closes the settings screen.
                finish();
                break;

        }
    }
}
