/*
 * Drives the login, agreement-page, version-check and logout screens under Robolectric against the
 * test server behind Host. It asserts on the toasts, the stored token, the intents the screens
 * start and the pages the server serves. Each test builds its activities directly or through Host
 * and AppFlow, acts on their public view fields, and lets the looper run with Host.idle or
 * Host.waitFor before asserting. Two tests change shared state: j10 changes the Constants carrier
 * credentials and j64 changes the published version. Both restore it in a finally block, so later
 * tests see the defaults even after a failure. The loadedUrl helper is also used by MineJobsTest.
 */
package com.belvotix.beautifuldz.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.home.WebViewActivity;
import com.belvotix.beautifuldz.ui.login.LoginActivity;
import com.belvotix.beautifuldz.ui.login.MyWeb2Activity;
import com.belvotix.beautifuldz.ui.login.MyWebActivity;
import com.belvotix.beautifuldz.ui.mine.setup.SetupActivity;
import com.belvotix.beautifuldz.ui.oneclicklogin.OneClickLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.base.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * JUnit runs this before every test, so Host.freshClicks happens once per test, ahead of any
     * activity being built.
     */
    @Before
    public void freshClicks() {
        Host.freshClicks();
    }

    /** J08: the Mine tab opens LoginActivity; phone → SMS code → token stored, "satisbackhome", MainActivity. */
    @Test
    public void j08LoginBySmsCode() {
        // MainActivity has to exist first, because openLogin opens LoginActivity over it.
        ActivityController<MainActivity> main = Host.startMain();
        ActivityController<LoginActivity> login = Host.openLogin(main);
        ViewPager pager = main.get().findViewById(R.id.vp_content);
        // Moving the pager to page 2 before logging in makes the later check for page 0
        // meaningful: only the login's return can move it back.
        pager.setCurrentItem(2);

        // The nickname asserted next is the one the test server holds for this number; j10 expects
        // the same nickname for its login.
        Host.loginBySms(login.get(), "13800000000");
        String token = Host.token();
        assertEquals("东洲小张", AppFlow.nickName(token));
        // "satisbackhome" took MainActivity back to page 0, and LoginActivity asks for it
        assertEquals(0, pager.getCurrentItem());
        // Checks that the intent LoginActivity started targets MainActivity.
        assertTrue(Host.asksFor(login.get(), MainActivity.class));
    }

    /** J08 checks: agreement unticked, empty phone, a wrong code (the server's message). */
    @Test
    public void j08LoginChecks() {
        // Built on its own, without MainActivity, so only this screen's checks are exercised.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edtAcPhone.setText("13900000000");
        // The agreement box starts unticked, so this click is refused on that check even though
        // the phone number is valid.
        login.button.performClick();
        assertEquals("请勾选协议按钮", ShadowToast.getTextOfLatestToast());
        // Lets the looper run posted work before the next click.
        Host.idle(50);

        login.ckOk.setChecked(true);
        login.edtAcPhone.setText("");
        login.button.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // loginState is still 0, the phone-number step, because the empty number was rejected
        // before any code was requested.
        assertEquals(0, (int) login.loginState);
        Host.idle(50);

        login.edtAcPhone.setText("13900000000");
        // Counting the codes before the click lets the +1 check below prove that exactly one code
        // went out.
        int sent = Host.codesSentTo("13900000000");
        login.button.performClick();
        // The countdown label ends in "s" only after the code request succeeded; waitFor polls
        // because that request completes asynchronously.
        assertTrue(Host.waitFor(() -> login.buCountDown.getText().toString().endsWith("s")));
        assertEquals(sent + 1, Host.codesSentTo("13900000000"));
        // Picks whichever of two codes differs from the one sent: if 123456 was sent, 654321 is
        // typed, so the code is wrong either way.
        String wrong = "123456".equals(Host.lastCode("13900000000")) ? "654321" : "123456";
        // In the second step the same edit field takes the code.
        login.edtAcPhone.setText(wrong);
        Host.idle(50);
        login.button.performClick();
        assertTrue(Host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong code keeps the screen open and stores no token, so the token reads as an empty
        // string.
        assertFalse(login.isFinishing());
        assertEquals("", Host.token());
    }

    /** J09: the resend button is held for the 60 s countdown, then sends a new code, which logs in. */
    @Test
    public void j09ResendCodeAfterCountdown() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.ckOk.setChecked(true);
        login.edtAcPhone.setText("13700000000");
        login.button.performClick();
        assertTrue(Host.waitFor(() -> login.buCountDown.getText().toString().endsWith("s")));
        // While the countdown runs, the resend button is disabled.
        assertFalse(login.buCountDown.isEnabled());

        // Advances the main looper clock by 61 s, one second past the 60 s countdown, so its last
        // tick and the re-enable have both run.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(login.buCountDown.isEnabled());
        assertEquals("获取验证码", login.buCountDown.getText().toString());

        int sent = Host.codesSentTo("13700000000");
        login.buCountDown.performClick();
        // Waits for both the new code and the disabled button, so the resend's countdown has
        // restarted before the code is typed.
        assertTrue(Host.waitFor(() -> Host.codesSentTo("13700000000") == sent + 1 && !login.buCountDown.isEnabled()));
        Host.idle(100);
        // lastCode returns the most recent code for this number, which is the resent one, so the
        // login below must succeed.
        login.edtAcPhone.setText(Host.lastCode("13700000000"));
        Host.idle(50);
        login.button.performClick();
        // Finishing the activity marks a successful login; the nickname confirms that the token
        // belongs to this number's account.
        assertTrue(Host.waitFor(login::isFinishing));
        assertEquals("滨江老王", AppFlow.nickName(Host.token()));
    }

    /**
     * J10: OneClickLoginActivity runs its own flow (READ_PHONE_STATE, then the carrier's answer, which it only logs);
     * MainActivity's listener trades the carrier token at login/loginByLocalPhone for a session token.
     */
    @Test
    public void j10OneClickLogin() {
        // the carrier app id and key this run is registered with (read from app.cmic.appId / app.cmic.appKey)
        String appId = Constants.appId;
        // Keeps the configured values so the finally block can put them back after the test values
        // are used.
        String appKey = Constants.secretKey;
        // Test credentials are set before any activity reads them during creation.
        Constants.appId = "300000000000";
        Constants.secretKey = "stand-in-app-key";
        try {
            oneClickFlows();
        } finally {
            // Restoring in finally keeps a failed assertion from leaving other tests with these
            // credentials.
            Constants.appId = appId;
            Constants.secretKey = appKey;
        }
    }

    private void oneClickFlows() {
        OneClickLoginActivity one = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        // The screen requests its permission while being created, so the request is already
        // recorded here.
        String[] asked = shadowOf(one).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        // Robolectric never answers permission requests, so the grant is delivered by hand with
        // request code 3000, the code this screen's handler expects.
        one.onRequestPermissionsResult(3000, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Host.idle(100);
        // The carrier's answer is only logged, so that log line under this tag is the only thing
        // there is to check.
        assertTrue(ShadowLog.getLogsForTag("oooooooooooo").stream().anyMatch(l -> "token received".equals(l.msg)));
        one.buOther.performClick();
        assertTrue(Host.asksFor(one, LoginActivity.class));
        // Choosing another login method starts LoginActivity and closes the one-tap screen.
        assertTrue(one.isFinishing());

        // MainActivity's one-tap path (only reachable through its permission answer, 3000): 103000 + token → E17
        ActivityController<MainActivity> main = Host.startMain();
        // Reuses the same permission array and request code on MainActivity to trigger its one-tap
        // path.
        main.get().onRequestPermissionsResult(3000, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Host.asksFor(main.get(), MainActivity.class));
        assertEquals("东洲小张", AppFlow.nickName(Host.token()));
    }

    /** J11, J42: the agreement links of LoginActivity and SetupActivity open WebViewActivity on the pages the server serves. */
    @Test
    public void j11j42AgreementPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned text = (Spanned) login.tvLoginWeb.getText();
        // The spans come back in text order: index 0 is the user agreement and index 1 is the
        // privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(login.tvLoginWeb);
        // openWebPage consumes the intent the click just started, so each call checks only the
        // preceding click.
        openWebPage(login, "用户协议", Constants.USER_AGREEMENT_URL, "用户协议");
        links[1].onClick(login.tvLoginWeb);
        openWebPage(login, "隐私协议", Constants.PRIVACY_POLICY_URL, "隐私政策");

        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Checking each row's label before clicking ties that row to the page it must open.
        assertEquals("高德地图服务协议", setup.tvConvenientStall.getText().toString());
        setup.rlConvenientStall.performClick();
        openWebPage(setup, "高德地图服务协议", Constants.amapTermsUrl, "地图服务条款");
        // Lets the looper run posted work before the next row is clicked.
        Host.idle(50);
        assertEquals("隐私协议", setup.tvLandOccupation.getText().toString());
        setup.rlLandOccupation.performClick();
        openWebPage(setup, "隐私协议", Constants.privacyPolicyUrl, "隐私政策");
        Host.idle(50);
        assertEquals("用户协议", setup.tvAdvertisement.getText().toString());
        setup.rlAdvertisement.performClick();
        openWebPage(setup, "用户协议", Constants.userAgreementUrl, "用户协议");

        // These two screens load their pages into a web_view of their own instead of starting
        // WebViewActivity.
        View web = Robolectric.buildActivity(MyWebActivity.class).setup().get().findViewById(R.id.web_view);
        assertTrue(Host.page(loadedUrl(web)).contains("<h1>用户协议</h1>"));
        web = Robolectric.buildActivity(MyWeb2Activity.class).setup().get().findViewById(R.id.web_view);
        assertTrue(Host.page(loadedUrl(web)).contains("<h1>隐私政策</h1>"));
    }

    /** The X5 stand-in shows pages in the android.webkit.WebView it wraps. */
    static String loadedUrl(View x5) {
        // The wrapped android.webkit.WebView is child 0, and its shadow records the last URL
        // passed to loadUrl.
        return shadowOf((WebView) ((ViewGroup) x5).getChildAt(0)).getLastLoadedUrl();
    }

    private static void openWebPage(android.app.Activity from, String title, String url, String heading) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals(title, web.tabTvTopTitle.getText().toString());
        assertEquals(url, loadedUrl(web.webView));
        // Fetches the same URL from the test server and checks its heading, so the page served
        // matches the title shown.
        assertTrue(Host.page(url).contains("<h1>" + heading + "</h1>"));
    }

    /** J64: 检查更新 with the same version says so; with a newer one the update dialog shows its text. */
    @Test
    public void j64CheckVersion() {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The label matches the version the server publishes by default, so the first check
        // reports no update.
        assertEquals("版本1.0.0", setup.tvEdition.getText().toString());
        setup.rlCheckVersion.performClick();
        assertTrue(Host.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        // Publishes version 2, named 1.1.0; the third argument is 1 here, while j03 uses 0 for an
        // optional update, which makes this update forced.
        Host.SERVER.publishVersion(2, "1.1.0", 1, "修复已知问题");
        try {
            setup.rlCheckVersion.performClick();
            assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The version name is also toasted when the dialog appears.
            assertEquals("1.1.0", ShadowToast.getTextOfLatestToast());
            assertEquals("有新版本待更新：1.1.0", shadowOf(dialog).getTitle().toString());
            assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
            // a forced update closes the screen on 取消
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Host.idle(50);
            assertTrue(setup.isFinishing());
        } finally {
            // Restores the default version even when an assertion fails, because the other version
            // tests assume 1.0.0.
            Host.SERVER.publishVersion(1, "1.0.0", 0, "1. 新增附近上报；2. 优化问题上报流程。");
        }
    }

    /** J65: 退出登录 removes the token and opens LoginActivity. */
    @Test
    public void j65LogOut() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13800000000");
        ActivityController<LoginActivity> login = AppFlow.logOut(main);
        assertEquals("", Host.token());
        // After logging out, the login screen starts at the phone-number step.
        assertEquals(0, (int) login.get().loginState);
    }
}
