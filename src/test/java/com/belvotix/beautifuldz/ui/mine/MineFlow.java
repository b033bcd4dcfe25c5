package com.belvotix.beautifuldz.ui.mine;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.viewpager.widget.ViewPager;

import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 积分与钱包两组测试共用：从启动页登录到"我的"页，按应用的跳转打开下一个页面，读服务端的回复。 */
final class MineFlow {
    private MineFlow() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** 启动应用，同意隐私政策，用短信验证码登录 phone，回到首页后切到"我的"页；返回 MainActivity 的控制器。 */
    static ActivityController<MainActivity> loginToMine(String phone) {
        Activity splash = Host.launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            Host.viewWithText(privacy.getWindow().getDecorView(), "同意").performClick();
        }
        ActivityController<MainActivity> main = open(MainActivity.class);
        LoginActivity login = open(LoginActivity.class).get();
        main.pause();
        login.edtAcPhone.setText(phone);
        ((CheckBox) login.findViewById(R.id.ck_ok)).setChecked(true);
        Pattern sms = Pattern.compile("SMS code for " + phone + ": (\\d+)");
        int sent = count(sms);
        login.button.performClick();
        String[] code = new String[1];
        assertTrue(waitLong(() -> count(sms) > sent && login.loginState == 1));
        Matcher m = sms.matcher(Host.SERVER.smsLog());
        while (m.find()) {
            code[0] = m.group(1);
        }
        login.edtAcPhone.setText(code[0]);
        login.button.performClick();
        assertTrue(Host.waitFor(login::isFinishing));
        // MainActivity 是 singleTask：登录页启动它时交给已有的那个，登录页关闭后它回到前台
        main.newIntent(next(MainActivity.class)).resume();
        Host.idle(300);
        // 底栏第 4 项"我的"
        main.get().<ViewGroup>findViewById(R.id.bbl).getChildAt(3).performClick();
        assertEquals(3, main.get().<ViewPager>findViewById(R.id.vp_content).getCurrentItem());
        assertTrue(Host.waitFor(() -> !"".equals(SpUtil.get(main.get(), "userId", ""))));
        return main;
    }

    private static int count(Pattern p) {
        Matcher m = p.matcher(Host.SERVER.smsLog());
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    /** 点"我的"页上的一行并打开它启动的页面 */
    static <T extends Activity> ActivityController<T> mineRow(ActivityController<MainActivity> main, int rowId, Class<T> cls) {
        main.get().findViewById(rowId).performClick();
        return open(cls);
    }

    /** 应用最近请求启动的 cls 页（跳过其间的其他启动），按 Android 的方式创建并显示 */
    static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls, next(cls)).setup();
        Host.idle(300);
        return c;
    }

    /** 等到应用请求启动 cls，返回那个 Intent */
    static Intent next(Class<?> cls) {
        Intent[] found = new Intent[1];
        assertTrue("未启动 " + cls.getSimpleName(), waitLong(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** 同 Host.waitFor，但最多等 30 秒：沙盒里第一次用到的类要先插桩，头一个回复可能超过 10 秒 */
    static boolean waitLong(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            if (Host.waitFor(condition)) {
                return true;
            }
        }
        return false;
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        Host.idle(200);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String token() {
        return (String) SpUtil.get(app(), "tokon", "");
    }

    /** 直接向服务端替身发 GET（带当前登录的 token），返回回复正文 */
    static String get(String pathAndQuery) {
        return http("GET", pathAndQuery, null);
    }

    static String post(String pathAndQuery, String json) {
        return http("POST", pathAndQuery, json);
    }

    private static String http(String method, String pathAndQuery, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.SERVER.baseUrl() + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", token());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
