package com.belvotix.beautifuldz.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.login.LoginActivity;
import com.belvotix.beautifuldz.ui.mine.setup.SetupActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's own paths that the start, login and mine tests share: start, SMS login, back to MainActivity, log out. */
final class AppFlow {
    private AppFlow() {
    }

    /**
     * ButterKnife's click debounce is one static flag that a post on the main looper sets again; a test that ends
     * before that post runs leaves every later @OnClick dead in this JVM. Set it as a new process would have it.
     */
    static void freshClicks() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** From the launcher: agrees to the privacy dialog when it shows, and returns the MainActivity it opens. */
    static ActivityController<MainActivity> startMain() {
        Activity splash = Host.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            Host.viewWithText(dialog.getWindow().getDecorView(), "同意").performClick();
        }
        assertTrue(asksFor(splash, MainActivity.class));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Host.idle(200);
        return main;
    }

    /** Waits until from asks for an activity of cls. */
    static boolean asksFor(Activity from, Class<? extends Activity> cls) {
        return Host.waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // a permission request is started as an activity without a component: the system answers it, not the app
            while (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null && cls.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Opens over the resumed activity the one it asked for last (cls), pausing and stopping the one below. */
    static <T extends Activity> ActivityController<T> openOver(ActivityController<? extends Activity> below, Class<T> cls) {
        assertTrue("expected " + cls.getSimpleName(), asksFor(below.get(), cls));
        Intent next = shadowOf(below.get()).getNextStartedActivity();
        below.pause();
        ActivityController<T> top = Robolectric.buildActivity(cls, next).setup();
        below.stop();
        Host.idle(200);
        return top;
    }

    /** singleTask MainActivity: the existing instance takes the intent and comes back to the front, as Android does. */
    static void backToMain(ActivityController<MainActivity> main, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main.newIntent(next).restart().resume();
        Host.idle(200);
    }

    /** The activity above main finished (back): main comes to the front again. */
    static void returnTo(ActivityController<? extends Activity> below) {
        below.restart().resume();
        Host.idle(200);
    }

    /** LoginActivity: ticks the agreement, asks for a code, types the code the server texted, and logs in. */
    static void loginBySms(LoginActivity login, String phone) {
        login.ckOk.setChecked(true);
        login.edtAcPhone.setText(phone);
        int sent = codesSentTo(phone);
        login.button.performClick();
        // showVerificationData has come back once the countdown runs
        assertTrue(Host.waitFor(() -> codesSentTo(phone) > sent && login.buCountDown.getText().toString().endsWith("s")));
        login.edtAcPhone.setText(lastCode(phone));
        Host.idle(50);
        login.button.performClick();
        assertTrue(Host.waitFor(login::isFinishing));
    }

    /** From the start to a logged-in MainActivity: the session check opens LoginActivity, the login returns to it. */
    static ActivityController<MainActivity> loggedIn(String phone) {
        ActivityController<MainActivity> main = startMain();
        ActivityController<LoginActivity> login = openOver(main, LoginActivity.class);
        loginBySms(login.get(), phone);
        backToMain(main, login.get());
        login.pause().stop().destroy();
        String token = token(main.get());
        // the reloaded Mine tab shows the user
        assertTrue(Host.waitFor(() -> main.get().findViewById(R.id.tv_name) != null
                && nickName(token).contentEquals(((android.widget.TextView) main.get().findViewById(R.id.tv_name)).getText())));
        return main;
    }

    /** Mine tab → SetupActivity → 退出登录. Returns the LoginActivity that opens. */
    static ActivityController<LoginActivity> logOut(ActivityController<MainActivity> main) {
        main.get().selectPage(3);
        Host.idle(100);
        main.get().findViewById(R.id.rl_setup).performClick();
        ActivityController<SetupActivity> setup = openOver(main, SetupActivity.class);
        setup.get().ivLogOut.performClick();
        assertTrue(setup.get().isFinishing());
        ActivityController<LoginActivity> login = openOver(setup, LoginActivity.class);
        setup.destroy();
        return login;
    }

    static String token(Activity activity) {
        return (String) SpUtil.get(activity, "tokon", "");
    }

    static int codesSentTo(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(Host.SERVER.smsLog());
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    static String lastCode(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(Host.SERVER.smsLog());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** A GET on the server stand-in with the token, as the app would send it; the reply's data. */
    static JsonObject get(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.SERVER.baseUrl() + path).openConnection();
            c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertTrue(reply.toString(), reply.get("success").getAsBoolean());
                return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A page as a web view would fetch it: status and body. */
    static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static String nickName(String token) {
        return get("user/userInfo", token).get("nickName").getAsString();
    }

    static <T extends androidx.fragment.app.Fragment> T fragment(Activity a, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
