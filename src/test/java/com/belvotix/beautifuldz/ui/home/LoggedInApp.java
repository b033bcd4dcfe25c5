package com.belvotix.beautifuldz.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HomeJobsTest 与 CaseJobsTest 共用：从启动器进应用（同意隐私政策 → MainActivity），MainActivity 发现未登录而打开
 * LoginActivity，用服务端替身短信日志里的验证码真实登录，登录页关闭后回到同一个 MainActivity（singleTask）。
 */
public final class LoggedInApp {
    public final ActivityController<MainActivity> controller;
    public final MainActivity main;

    private LoggedInApp(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.main = controller.get();
    }

    public static LoggedInApp start(String phone) {
        Activity splash = Host.launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            Host.viewWithText(privacy.getWindow().getDecorView(), "同意").performClick();
        }
        assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = mc.get();
        // 每次启动写入的 "YOUR_TOKEN" 未登录：版本检查后 queryFlag 得到 false，打开登录页
        assertTrue(Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        mc.pause().stop();

        ActivityController<LoginActivity> lc = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        LoginActivity login = lc.get();
        ((EditText) login.findViewById(R.id.edt_ac_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.ck_ok)).setChecked(true);
        int before = count(phone);
        login.findViewById(R.id.button).performClick();
        assertTrue(Host.waitFor(() -> count(phone) > before));
        ((EditText) login.findViewById(R.id.edt_ac_phone)).setText(lastCode(phone));
        login.findViewById(R.id.button).performClick();
        assertTrue(Host.waitFor(login::isFinishing));
        Intent back = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        lc.pause().stop().destroy();

        mc.restart().resume();
        LoggedInApp app = new LoggedInApp(mc);
        HomeFragment home = app.home();
        // 回到主页后 queryFlag 为 true，首页重新加载横幅、图标和文章
        assertTrue(Host.waitFor(() -> home.articleAdapter.getData().size() > 0 && home.list3.size() > 0));
        Host.idle(300);
        return app;
    }

    /** 一个没用过的手机号（1361 开头，别的测试类用 13600000xxx） */
    public static String freshPhone() {
        return "1361" + String.format("%07d", new java.util.Random().nextInt(10000000));
    }

    public HomeFragment home() {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
    }

    /** main 最近要求打开的界面（取走它），并像 Android 那样把它建起来；main 先停下。 */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, next).setup();
        Host.idle(300);
        return c;
    }

    private static long lastTap;

    /** 等过全应用共用的 500 ms 防连点窗口（ThrottleUtil），从上一次点击算起。 */
    public static void settle() {
        long wait = lastTap + 550 - System.currentTimeMillis();
        if (wait > 0) {
            Host.idle(wait);
        }
    }

    /** 一次点击（先等过防连点窗口）。 */
    public static void tap(View v) {
        settle();
        assertTrue(v.performClick());
        lastTap = System.currentTimeMillis();
        Host.idle(100);
    }

    /** The row view of an adapter position, laid out first if it is not yet. */
    public static View row(RecyclerView rv, int position) {
        settle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.scrollToPosition(position);
            Host.idle(100);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 480, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    private static int count(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(Host.SERVER.smsLog());
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    private static String lastCode(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(Host.SERVER.smsLog());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
