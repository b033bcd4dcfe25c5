package com.belvotix.beautifuldz.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void freshClicks() {
        Host.freshClicks();
    }

    /** J01: the first launch asks for the privacy agreement; agreeing stores it and the start goes on (to WelcomeActivity). */
    @Test
    public void j01PrivacyAgreementThenStart() {
        Activity splash = Host.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("隐私政策"));

        Host.viewWithText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertEquals(true, SpUtil.get(splash, "privacy_agreed", false));
        assertTrue(Host.asksFor(splash, WelcomeActivity.class));

        ShadowDialog.reset();
        Activity again = Host.launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Host.asksFor(again, WelcomeActivity.class));
    }

    /** J02: launcher → WelcomeActivity → MainActivity (after the 2 s slogan) with its four tabs on the home tab. */
    @Test
    public void j02LauncherWelcomeMain() {
        WelcomeActivity welcome = Host.startWelcome();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(1f, welcome.tvSlogan.getAlpha(), 0.001f);
        assertTrue(welcome.isFinishing());
        Activity main = Host.start(welcome).get();
        ViewPager pager = main.findViewById(R.id.vp_content);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** J03: isupdate stored on an earlier day is cleared by the day's first start, and MainActivity checks the version again. */
    @Test
    public void j03UpdateFlagClearedOnNewDayAndVersionChecked() {
        SpUtil.put(RuntimeEnvironment.getApplication(), "isupdate", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_TODAY_FIRST_START_APP", 0).edit()
                .putString("startAppTime", java.time.LocalDate.now().minusDays(1).toString()).commit();
        Host.SERVER.publishVersion(2, "1.1.0", 0, "修复已知问题");
        try {
            WelcomeActivity welcome = Host.startWelcome();
            assertEquals(false, SpUtil.get(welcome, "isupdate", true));
            ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
            Activity main = Host.start(welcome).get();
            // only the version check stores the flag again (the newer version is optional)
            assertTrue(Host.waitFor(() -> (Boolean) SpUtil.get(main, "isupdate", false)));
        } finally {
            Host.SERVER.publishVersion(1, "1.0.0", 0, "1. 新增附近上报；2. 优化问题上报流程。");
        }
    }

    /** J04: a fresh start has no token and stays on home; after a login, a restart from the launcher keeps the session and loads the tabs for that user. */
    @Test
    public void j04SessionSurvivesRestart() {
        ActivityController<MainActivity> first = Host.login("13800000000");
        String token = Host.token();
        assertFalse(token.isEmpty());
        first.pause().stop().destroy();

        ActivityController<MainActivity> main = Host.startMain();
        RecyclerView notices = Host.fragment(main.get(), com.belvotix.beautifuldz.ui.notice.NoticeFragment.class).recyclerView;
        assertTrue(Host.waitFor(() -> notices.getAdapter().getItemCount() > 0
                && AppFlow.nickName(token).contentEquals(((TextView) main.get().findViewById(R.id.tv_name)).getText())));
        assertEquals(token, Host.token());
        assertNull(shadowOf(main.get()).peekNextStartedActivity());
    }

    /**
     * J05: with a grant the red packet dialog shows; its countdown ticks; opening shows money/100; once told, nothing
     * shows. (Robolectric's ShadowValueAnimator runs an INFINITE animator for one repeat only, so the countdowns tick
     * once here: the 5-tick automatic open and close cannot run to the end under this host.)
     */
    @Test
    public void j05RedPacket() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13600000005");
        View decor = main.get().getWindow().getDecorView();
        // the backend grants a red packet while the app is in the background
        main.pause().stop();
        Host.SERVER.grantRedPacket("13600000005", 1250);
        // the token the activity holds is read at the session check; this return to the app asks for the notice
        AppFlow.returnTo(main);
        assertTrue(Host.waitFor(() -> Host.texts(decor).contains("恭喜您获得一个红包")));
        TextView second = decor.findViewById(R.id.second);
        assertTrue(Host.waitFor(() -> "4s后系统自动抽取".contentEquals(second.getText())));

        decor.findViewById(R.id.btn_open_red_package).performClick();
        View after = decor.findViewById(R.id.rel_after);
        assertTrue(Host.waitFor(() -> after.getVisibility() == View.VISIBLE));
        assertTrue(Host.texts(decor).contains("恭喜您获得12.50元红包"));
        assertTrue(Host.texts(decor).contains("12.50"));
        TextView second2 = decor.findViewById(R.id.second2);
        assertTrue(Host.waitFor(() -> "4s后页面自动关闭".contentEquals(second2.getText())));
        decor.findViewById(R.id.icon_close).performClick();
        assertTrue(Host.waitFor(() -> !Host.texts(decor).contains("恭喜您获得12.50元红包")));

        // the grant has been told: the next return shows nothing
        main.pause().stop();
        AppFlow.returnTo(main);
        Host.idle(800);
        assertFalse(Host.texts(decor).contains("恭喜您获得一个红包"));

        // a second packet counts down from 5 again
        main.pause().stop();
        Host.SERVER.grantRedPacket("13600000005", 300);
        AppFlow.returnTo(main);
        assertTrue(Host.waitFor(() -> Host.texts(decor).contains("4s后系统自动抽取")));
    }

    /** J06: with no stored token (after 退出登录 and back) tabs 1 to 3 open LoginActivity. */
    @Test
    public void j06TabsWithoutTokenOpenLogin() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13900000000");
        ActivityController<LoginActivity> login = AppFlow.logOut(main);
        login.get().tabIvLeft.performClick();
        assertTrue(login.get().isFinishing());
        login.pause();
        AppFlow.returnTo(main);
        Host.idle(300);
        ViewPager pager = main.get().findViewById(R.id.vp_content);
        assertEquals(0, pager.getCurrentItem());
        View bar = main.get().findViewById(R.id.bbl);
        for (int tab = 1; tab <= 3; tab++) {
            ((android.view.ViewGroup) bar).getChildAt(tab).performClick();
            Host.idle(50);
            assertEquals(tab, pager.getCurrentItem());
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** J07: a rooted device gets 安全提醒 and the app exits 3 s later; back toasts once, and a second press within 2 s exits. */
    @Test
    public void j07RootedDeviceAndBackPress() {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            ShadowBuild.setTags("test-keys");
            Host.startMain();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());
            assertEquals("安全提醒", shadowOf(alert).getTitle().toString());
            assertEquals("当前手机已获得超级权限，本软件暂不可用", shadowOf(alert).getMessage().toString());
            assertExits(() -> ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS));

            ShadowBuild.setTags("release-keys");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Host.idle(50);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            assertExits(() -> main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static void assertExits(Runnable action) {
        try {
            action.run();
            fail("System.exit was not called");
        } catch (ExitTrap.Exit e) {
            assertEquals(0, e.status);
        }
    }

    /** Turns System.exit into an exception so the test sees it instead of the JVM ending. */
    static final class ExitTrap extends SecurityManager {
        static final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                super("System.exit(" + status + ")");
                this.status = status;
            }
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new Exit(status);
        }
    }
}
