/*
 * Hosts the app's main screen: a ViewPager over a fixed list of four fragments, bound to a bottom
 * bar, with login gating, a version check, a root check and a red-package dialog around it.
 * initView builds the fragments and the token callback. initPreData sets up the AuthnHelper
 * one-click login page and attaches HomePresenter. initListener wires the pager and the bar. On
 * each resume the presenter's callbacks (onVersionSuccess, onFlagSuccess, onTokenSuccess,
 * onRedPackageSuccess and the failure hooks) decide whether to show a tab, open LoginActivity or
 * start one-click login, while SpUtil key "tokon" holds the token and EventBus TextItem messages
 * switch tabs from elsewhere.
 */
package com.belvotix.beautifuldz.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.allenliu.versionchecklib.core.http.AllenHttp;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.BackPressedListener;
import com.cmic.sso.sdk.view.CheckBoxListener;
import com.cmic.sso.sdk.view.LoginClickListener;
import com.cmic.sso.sdk.view.LoginPageInListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.base.MyApplication;
import com.belvotix.beautifuldz.bean.AppVersionBean;
import com.belvotix.beautifuldz.bean.RedPackageResult;
import com.belvotix.beautifuldz.ui.home.HomeFragment;
import com.belvotix.beautifuldz.ui.login.LoginActivity;
import com.belvotix.beautifuldz.ui.mine.MineFragment;
import com.belvotix.beautifuldz.ui.notice.NoticeFragment;
import com.belvotix.beautifuldz.ui.record.RecordFragment;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.home.AppModel;
import app.home.HomePresenter;
import app.home.HomeView;
import app.navigation.IntentUtils;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.RootUtils;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements HomeView {
    @BindView(R.id.bbl)
    BottomBarLayout bbl;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private HomeFragment homeFragment;

    private RecordFragment recordFragment;

    /**
     * Holds the same fragment instances as the fields above, in tab order: 0 home, 1 record, 2
     * notice, 3 mine. The adapter and the page listener both index into this order.
     */
    private List<Fragment> fragments;
    private NoticeFragment noticeFragment;
    private MineFragment mineFragment;
    /**
     * Attached with this activity as its HomeView in initPreData. Every call in onResume goes
     * through it, so initPreData must have run before the first resume.
     */
    private HomePresenter presenter2;
    /**
     * Last token read from SpUtil key "tokon". onResume does not re-read it when it requests a
     * version check, so fetchRedPackage then gets the earlier value, or null if none was ever
     * read.
     */
    private String token;
    private TokenListener tokenListener;
    private AuthnHelper authHelper;
    private AuthThemeConfig.Builder themeConfigBuilder;

    /**
     * Created on the one-click page when its login button is pressed. onTokenSuccess and
     * onTokenFailed dismiss it and set it to null, so the next press builds a fresh one.
     */
    private AlertDialog loadingDialog2;

    /**
     * Context handed over by the one-click login click callback and used for the failure toast. It
     * stays null until the login button on that page is pressed.
     */
    private Context context;

    /**
     * Time in ms of the last back press that showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Copy of the stored "isupdate" flag, read in onResume before the version check is requested
     * and read again in onVersionSuccess.
     */
    private Boolean updateRequired;

    @Override
    public void initView() {
        super.initView();

        noticeFragment = new NoticeFragment();
        mineFragment = new MineFragment();
        homeFragment = new HomeFragment();
        recordFragment = new RecordFragment();


        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(recordFragment);
        fragments.add(noticeFragment);
        fragments.add(mineFragment);

        // Receives the result of authHelper.loginAuth. startLoginAuth and
        // onRequestPermissionsResult both pass this same listener.
        tokenListener = new TokenListener() {

            @Override
            public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {
                // A result with no resultCode is ignored entirely, including the hideLoading call
                // below.
                if (jsonObject == null || !jsonObject.has("resultCode")) {
                    return;
                }
                String code = jsonObject.optString("resultCode");
                hideLoading();
                switch (code) {
                    // Only this code, together with a token field, leads on. The token goes to
                    // presenter2.fetchToken, whose answer arrives in onTokenSuccess or
                    // onTokenFailed.
                    case "103000":
                        if (jsonObject.has("token")) {
                            String token = jsonObject.optString("token");
                            presenter2.fetchToken(token);
                        }
                        break;
                    // These three codes fall back to the regular LoginActivity screen.
                    case "105312":
                    case "105422":
                    case "105423":
                        IntentUtils.startActivityWithAnim(MainActivity.this, LoginActivity.class);
                        break;
                    // This code is handled silently, with no toast.
                    case "200020":
                        break;
                    // Any other code shows the result's desc text, which optString turns into an
                    // empty string when the field is missing.
                    default:
                        String desc = jsonObject.optString("desc");
                        showToast(desc);
                        break;
                }
            }
        };
    }

    /**
     * Receives the result of presenter2.queryFlag. True reloads the notice, mine and home tabs in
     * place. False sends the user to log in, using the one-click page only when DialogUtils
     * reports both a notch screen and a shown navigation bar, and LoginActivity otherwise.
     */
    @Override
    public void onFlagSuccess(Boolean showRecordPage) {
        //刷新通知页
        if (showRecordPage) {
            noticeFragment.reloadFirstPage();
            mineFragment.loadUserInfo();
            homeFragment.loadInitialData();
        } else {
            if (DialogUtils.isNotchScreen(this) && DialogUtils.isNavigationBarShown(this)) {
                startLoginAuth();
            } else {
                IntentUtils.startActivityWithAnim(this, LoginActivity.class);
            }
        }
    }

    @Override
    public void initPreData() {
        super.initPreData();
        // initAuthSdk runs before the presenter exists, so authHelper is ready before any
        // presenter callback can reach startLoginAuth.
        initAuthSdk();
        presenter2 = new HomePresenter();
        AppModel appModel = new AppModel();
        presenter2.attach(this, appModel);
        logArrayDifferences();
    }

    @Override
    public void initListener() {
        // 设置offscreenpagelimit为4，预加载4个界面
        super.initListener();
        vpContent.setOffscreenPageLimit(4);
        // The adapter reads the fragments list filled in initView, so that list must exist before
        // the pager asks for its first page.
        vpContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

        // Binding the bottom bar to the pager keeps tab taps and swipes in step.
        bbl.setViewPager(vpContent);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Tab 0 reloads home data and tab 2 reloads the first notice page each time it is
                // selected. Tabs 1 and 3 do nothing here.
                if (i == 0) {
                    homeFragment.loadInitialData();
                } else if (i == 2) {
                    noticeFragment.reloadFirstPage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        bbl.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int i, int i1) {
                // For i1 equal to 1, 2 or 3, the stored token is read again, and a missing or
                // empty one starts the same login routing that onFlagSuccess uses. An i1 of 0
                // never triggers login.
                if (i1 == 1) {
                    token = (String) SpUtil.get(MainActivity.this, "tokon", "");
                    if (token == null || "".equals(token)) {
                        if (DialogUtils.isNotchScreen(MainActivity.this) && DialogUtils.isNavigationBarShown(MainActivity.this)) {
                            startLoginAuth();
                        } else {
                            IntentUtils.startActivityWithAnim(MainActivity.this, LoginActivity.class);
                        }
                    }
                }
                if (i1 == 2 || i1 == 3) {
                    token = (String) SpUtil.get(MainActivity.this, "tokon", "");
                    if (token == null || "".equals(token)) {
                        if (DialogUtils.isNotchScreen(MainActivity.this) && DialogUtils.isNavigationBarShown(MainActivity.this)) {
                            startLoginAuth();
                        } else {
                            IntentUtils.startActivityWithAnim(MainActivity.this, LoginActivity.class);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports a failed token exchange on the one-click page's context, then closes the loading
     * dialog opened there. If no login press happened, context is null and no toast appears.
     */
    @Override
    public void onTokenFailed(ApiError error) {
        if (context != null) {
            Toast.makeText(context, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
            loadingDialog2 = null;
        }
    }

    /**
     * Shows this activity's loading view, then opens the SDK page with request code 3333.
     * hideLoading runs when the page-in listener sees code 200087 or when tokenListener gets a
     * result that has a resultCode.
     */
    private void startLoginAuth() {
        //加载loading动画
        showLoading();
        String appId = Constants.appId;
        String secretKey = Constants.secretKey;
        authHelper.loginAuth(appId, secretKey, tokenListener, 3333);
    }

    /**
     * Saves the new token under "tokon" and posts "satisbackhome", which makes a running
     * MainActivity select tab 0 and rebuild the record pager. It then starts MainActivity again
     * and closes the SDK page. The dialog is dismissed first because it was built on that page's
     * context.
     */
    @Override
    public void onTokenSuccess(String token) {
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
            loadingDialog2 = null;
        }
        SpUtil.put(this, "tokon", token);
        EventBus.getDefault().post(new TextItem("satisbackhome"));
        IntentUtils.startActivityWithAnim(this, MainActivity.class);
        authHelper.quitAuthActivity();
    }

    //初始化 一键登录授权sdk
    private void initAuthSdk() {
        //设置调试模式，设置true时，logcat能够看到sdk打印的日志
        AuthnHelper.setDebugMode(true);
        // getInstance returns the shared helper that startLoginAuth and onRequestPermissionsResult
        // use later. The timeout value 10000 is passed to setOverTime as is.
        authHelper = AuthnHelper.getInstance(getApplicationContext());
        authHelper.setOverTime(10000);


        //设置登录页监听器
        authHelper.setPageInListener(new LoginPageInListener() {

            @Override
            public void onLoginPageInComplete(String code, JSONObject result) {
                // Only this page-in code hides the loading. Any other code leaves it showing.
                if (code.equals("200087")) {
                    hideLoading();
                    Log.d("initSDK", "page in---------------");
                }
            }
        });

        //创建自定义授权页内容View容器对象
        RelativeLayout contentView = new RelativeLayout(this);
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with contentView only to supply layout parameters (attachToRoot false). The
        // view itself is then handed to the theme as the page body.
        View view = inflater.inflate(R.layout.empty_layout, contentView, false);
        ImageView tabImgLeft = (ImageView) view.findViewById(R.id.tab_iv_left);
        Button buOther = (Button) view.findViewById(R.id.bu_other);
        int cornerRadius = 30; // 圆角半径
        ViewUtils.setCornerRadius(buOther, cornerRadius);

        //为xml布局中的控件设置点击回调
        tabImgLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back icon closes the SDK page without producing a token.
                authHelper.quitAuthActivity();
            }
        });
        buOther.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens LoginActivity on top; this handler does not close the SDK page itself.
                IntentUtils.startActivityWithAnim(MainActivity.this, LoginActivity.class);
            }
        });

        // The builder's values reach the SDK only through the single setAuthThemeConfig call at
        // the end. Later edits to themeConfigBuilder have no effect unless it is built and set
        // again.
        themeConfigBuilder = new AuthThemeConfig.Builder()
                //状态栏
                .setStatusBar(MainActivity.this.getResources().getColor(R.color.white), true)
                //设置自定义授权页面内容View容器
                .setAuthContentView(view)
                .setClauseLayoutResID(R.layout.title_layout, "tab_iv_left")
                //设置导航栏标题颜色
                .setNavTextSize(20)
                .setNavTextColor(0xFF333333)
                //设置导航栏的背景色
                .setNavColor(Color.WHITE)
                .setNumberSize(30, true)
                .setNumberColor(MainActivity.this.getResources().getColor(R.color.black_text))
                .setNumFieldOffsetY(250)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText(" " + "本机号码一键登录",
                        Color.WHITE, 20, false)
                .setLogBtnOffsetY(320)
                .setLogBtn(500, 50)
                .setLogBtnMargin(30, 30)
                .setCheckTipText("")
                .setBackPressedListener(new BackPressedListener() {

                    // Back presses on the SDK page run no code of this activity.
                    @Override
                    public void onBackPressed() {
                    }
                })

                .setLogBtnClickListener(new LoginClickListener() {

                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        // Keeps the SDK page's context for onTokenFailed and builds a
                        // non-cancelable loading dialog on it, so the dialog sits over that page
                        // instead of this activity.
                        MainActivity.this.context = context;
                        loadingDialog2 = new AlertDialog.Builder(context).create();
                        loadingDialog2.setCancelable(false);
                        loadingDialog2.setView(LayoutInflater.from(context).inflate(R.layout.loading_alert, null));
                        loadingDialog2.getWindow().setWindowAnimations(R.style.CustomDialog);
                        loadingDialog2.show();
                        Window dialogWindow = loadingDialog2.getWindow();
                        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                        Display d = m.getDefaultDisplay();
                        // The size comes from this activity's default display: full width and 35%
                        // of height. For example, 1080x2400 gives a 1080x840 window.
                        layoutParams.width = (int) (d.getWidth());
                        layoutParams.height = (int) (d.getHeight() * 0.35);
                        dialogWindow.setAttributes(layoutParams);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

                    }

                })
                .setCheckBoxListener(new CheckBoxListener() {

                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        // Shows the same fixed long toast each time the SDK fires its checkbox
                        // listener.
                        Toast.makeText(context, "自定义勾选文本", Toast.LENGTH_LONG).show();
                    }

                })

                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 15, 15)
                .setPrivacyState(false)
                .setPrivacyAlignment("登录即同意$$运营商条款$$" + getResources().getString(R.string.str_login_web_sevice) + getResources().getString(R.string.str_login_web_yinsi),
                        getResources().getString(R.string.str_login_web_sevice), Constants.userAgreementUrl,
                        getResources().getString(R.string.str_login_web_yinsi), Constants.privacyPolicyUrl,
                        "", "", "", "")
                .setPrivacyText(15, 0xff666666, 0xff0085d0, false, true)
                .setClauseColor(0xff666666, 0xff0085d0)
                .setPrivacyMargin(50, 50)
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(80)
                .setCheckBoxLocation(1)
                .setAppLanguageType(0)
                .setPrivacyBookSymbol(true)
        ;
        //修改UI配置
        authHelper.setAuthThemeConfig(themeConfigBuilder.build());
    }

    /**
     * A newer checkCode only records "isupdate" and selects no tab. For example, checkCode 12
     * against a local 10 with mustUpdate 0 stores true, so the next onResume skips the check and
     * routes by token. A nonzero mustUpdate stores false, so the check repeats on every resume.
     * When mustUpdate is 0 and updateRequired is already true, nothing changes.
     */
    @Override
    public void onVersionSuccess(AppVersionBean appVersionBean) {
        if (appVersionBean != null) {
            if (appVersionBean.getCheckCode() > AppUtils.getVersionCode(this)) {
                Log.i("oooooooooo", "appVersionSusses: " + updateRequired);
                if (appVersionBean.getMustUpdate() == 0 && updateRequired) {
                    // 非强制更新且已记录时不再处理
                } else {
                    if (appVersionBean.getMustUpdate() == 0) {
                        SpUtil.put(MainActivity.this, "isupdate", true);
                    } else {
                        SpUtil.put(MainActivity.this, "isupdate", false);
                    }
                }
            } else {
                // With no newer version, an empty stored token shows tab 0. Otherwise queryFlag
                // decides through onFlagSuccess.
                token = (String) SpUtil.get(MainActivity.this, "tokon", "");
                if (token == null || "".equals(token)) {
                    selectPage(0);
                } else {
                    presenter2.queryFlag(token);
                }
            }
        }
    }

    /**
     * Compares elements in pairs after sorting. The sorted array is 1,1,2,2,3,3,4,5, and the pairs
     * at indexes 0-1, 2-3, 4-5 and 6-7 differ only for 4 and 5, so a single line "one: 4" is
     * logged.
     */
    private void logArrayDifferences() {
        int[] array = {1, 2, 3, 4, 5, 3, 2, 1};
        Arrays.sort(array); // 先排序以方便比较
        for (int i = 1; i < array.length; i += 2) {
            if (array[i] != array[i - 1]) {
                // 当当前元素与前一个元素不同时，它们之一是不同的
                Log.i("TAG", "one: " + array[i - 1]);
            }
        }
    }

    //viewpager选中切换页面
    public void selectPage(Integer page) {
        // Page numbers follow the fragments list order, 0 to 3. The Integer is unboxed for
        // setCurrentItem.
        vpContent.setCurrentItem(page);
    }

    @Override
    public void onRequestFailed(ApiError error) {
        // Generic presenter failure hook; it only shows the error message.
        showToast(error.getErrorMsg());
    }

    @SuppressLint("ResourceType")
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy before super runs, so onMessageEvent
        // receives posts only while this activity exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms exits. For example, a hint at 10000 followed by a
            // press at 11500 exits (gap 1500), while a press at 12500 shows the hint again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // System.exit ends the whole process rather than only finishing this activity.
                System.exit(0);
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 接收函数
     *
     * @param textItem
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextItem textItem) {
        // Both home texts select tab 0, and "satisbackhome" also rebuilds the record pager. The
        // four record texts only select tab 1, and unknown texts are ignored.
        Integer page = 0;
        switch (textItem.getText()) {
            case "home":
                selectPage(page);
                break;
            case "satisbackhome":
                //登录成功 返回之前的home页
                selectPage(page);
                recordFragment.setupViewPager();
                break;
            case "recordall":
            case "recordevaluated":
            case "recordclosed":
            case "recordprocessing":
                selectPage(1);
                break;
            case "updaterecord":
                recordFragment.setupViewPager();
                break;
            default:
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests with code 3000 restart one-click login directly, whatever grantResults holds,
        // and without the showLoading call that startLoginAuth makes.
        if (requestCode == 3000) {
            String appId = Constants.appId;
            String secretKey = Constants.secretKey;
            authHelper.loginAuth(appId, secretKey, tokenListener, 3333);
        }
    }

    /**
     * Android calls onRestart before onResume when the activity comes back, so every queued and
     * running call on the dispatcher of AllenHttp's OkHttp client is cancelled before onResume
     * starts new requests.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 取消所有进行中的网络请求
        AllenHttp.getHttpClient().dispatcher().cancelAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a device RootUtils reports as rooted, neither the version check nor token routing
        // runs. A confirm popup ends the process on confirm, or after 3000 ms.
        if (!RootUtils.isRooted()) {
            //检查版本 有最新版本版本需要更新
            updateRequired = (Boolean) SpUtil.get(MainActivity.this, "isupdate", false);
            // When isupdate is already true the version check is skipped. Routing then uses the
            // token read from storage.
            if (!updateRequired) {
                //检查app更新
                presenter2.checkAppVersion();
            } else {
                // The token is read from storage here, so an empty stored token selects page 0.
                token = (String) SpUtil.get(MainActivity.this, "tokon", "");
                if (token == null || "".equals(token)) {
                    selectPage(0);
                } else {
                    presenter2.queryFlag(token);
                }
            }
        } else {
            new XPopup.Builder(this).asConfirm("安全提醒", "当前手机已获得超级权限，本软件暂不可用", "", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    System.exit(0);
                }
            }, null, true).show().delayDismissWith(3*1000, new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            });
        }
        // Runs on every resume, rooted or not, with the token field's current value.
        presenter2.fetchRedPackage(token);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRedPackageSuccess(RedPackageResult.DataBean data) {
        // A false flag shows nothing. Otherwise a centered dialog opens that cannot be cancelled
        // and has a translucent mask.
        if (data.isFlag()) {
            CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_show_red_package2) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    ImageView iconClose = v.findViewById(R.id.icon_close);
                    ImageView btnOpenRedPackage = v.findViewById(R.id.btn_open_red_package);
                    LinearLayout layoutBefore = v.findViewById(R.id.rel_before);
                    LinearLayout layoutAfter = v.findViewById(R.id.rel_after);
                    TextView secondTv = v.findViewById(R.id.second);
                    TextView secondTv2 = v.findViewById(R.id.second2);
                    TextView moneyTv = v.findViewById(R.id.tv_money);
                    TextView moneyTv2 = v.findViewById(R.id.tv_money2);
                    // 设置金额文本
                    if (data.getMoney() != null && !data.getMoney().isEmpty()) {
                        // The money value is in hundredths: "1250" becomes 12.5 and is shown as
                        // 12.50. A string that does not parse throws NumberFormatException.
                        double moneyValue = Double.parseDouble(data.getMoney()) / 100;
                        String formattedMoney = String.format("%.2f", moneyValue);
                        moneyTv.setText(formattedMoney);
                        moneyTv2.setText("恭喜您获得" + formattedMoney + "元红包");
                    }

                    // Resets the shared counter for the first countdown of this dialog.
                    countdownSeconds = 5;
                    // The X and Y scale animations pulse from 1 to 1.4 and back, 1000 ms each way,
                    // until ended. Only the X animation drives the first countdown.
                    ObjectAnimator openPackageX = ObjectAnimator.ofFloat(btnOpenRedPackage, "scaleX", 1f, 1.4f);
                    openPackageX.setRepeatCount(ValueAnimator.INFINITE); // 设置无限次数
                    openPackageX.setRepeatMode(ValueAnimator.REVERSE); // 设置播放方式RESTART：重新开始  REVERSE：反向执行
                    openPackageX.setDuration(1000);
                    openPackageX.start();

                    ObjectAnimator openPackageY = ObjectAnimator.ofFloat(btnOpenRedPackage, "scaleY", 1f, 1.4f);
                    openPackageY.setRepeatCount(ValueAnimator.INFINITE); // 设置无限次数
                    openPackageY.setRepeatMode(ValueAnimator.REVERSE); // 设置播放方式RESTART：重新开始  REVERSE：反向执行
                    openPackageY.setDuration(1000);
                    openPackageY.start();
                    AnimatorSet animatorRedSet = (AnimatorSet) AnimatorInflater.loadAnimator(MyApplication.getAppContext(), R.animator.open_red_package);
                    animatorRedSet.setTarget(btnOpenRedPackage);

                    // Each X repeat, about once a second, lowers the counter and shows it: 5
                    // becomes 4, 3, 2, 1. At 0, both pulses end and the open animation starts,
                    // about 5 s after binding.
                    openPackageX.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            if (countdownSeconds >= 0) {
                                countdownSeconds--;
                                secondTv.setText(countdownSeconds + "s" + "后系统自动抽取");
                                if (countdownSeconds == 0) {
                                    openPackageX.end();
                                    openPackageY.end();
                                    animatorRedSet.start();
                                }
                            }
                        }
                    });

                    // When the open animation ends, the before layout hides and the after layout
                    // shows. The Y pulse then restarts with a fresh counter of 5 and dismisses the
                    // dialog when the counter reaches 0.
                    animatorRedSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutBefore.setVisibility(View.GONE);
                            layoutAfter.setVisibility(View.VISIBLE);
                            countdownSeconds = 5;
                            openPackageY.start();
                            openPackageY.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                    super.onAnimationRepeat(animation);
                                    Log.e("TAG", "onAnimationRepeat: " + countdownSeconds);
                                    if (countdownSeconds >= 0) {
                                        countdownSeconds--;
                                        secondTv2.setText(countdownSeconds + "s" + "后页面自动关闭");
                                        Log.e("TAG", "onAnimationRepeat: " + countdownSeconds);
                                        if (countdownSeconds == 0) {
                                            openPackageY.cancel();
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            });
                        }
                    });

                    iconClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Listeners are removed before cancel because a cancelled AnimatorSet
                            // still delivers onAnimationEnd. Without this, the layouts would swap
                            // and the Y pulse would restart after the dismiss.
                            animatorRedSet.removeAllListeners();
                            animatorRedSet.cancel();
                            openPackageX.cancel();
                            openPackageY.cancel();
                            dialog.dismiss();
                        }
                    });

                    btnOpenRedPackage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the button skips the rest of the countdown and opens at
                            // once, the same as the counter reaching 0.
                            openPackageX.end();
                            openPackageY.end();
                            animatorRedSet.start();
                        }
                    });
                }
            }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#99000000")).show((MainActivity.this)).setCancelable(false);
        }
    }

    @Override
    public void onRedPackageFailed(ApiError error) {

    }

    /**
     * One field serves both countdowns in the red-package dialog. It returns to 5 when the dialog
     * is bound and when the open animation ends.
     */
    private int countdownSeconds = 5;

    /**
     * Serves the shared fragments list by position and builds no fragments of its own, so the
     * pager always shows the four instances created in initView.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
