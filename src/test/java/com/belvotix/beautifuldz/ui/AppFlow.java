package com.belvotix.beautifuldz.ui;

import android.app.Activity;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.login.LoginActivity;
import com.belvotix.beautifuldz.ui.mine.setup.SetupActivity;

import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/** The app's own paths that the start, login and mine tests share: logged in with the Mine tab showing the user, back, log out. */
final class AppFlow {
    private AppFlow() {
    }

    /** The activity above main finished (back): main comes to the front again. */
    static void returnTo(ActivityController<? extends Activity> below) {
        below.restart().resume();
        Host.idle(200);
    }

    /** From the start to a logged-in MainActivity: the session check opens LoginActivity, the login returns to it. */
    static ActivityController<MainActivity> loggedIn(String phone) {
        ActivityController<MainActivity> main = Host.login(phone);
        String token = Host.token();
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
        ActivityController<SetupActivity> setup = Host.openOver(main, SetupActivity.class);
        setup.get().ivLogOut.performClick();
        assertTrue(setup.get().isFinishing());
        ActivityController<LoginActivity> login = Host.openOver(setup, LoginActivity.class);
        setup.destroy();
        return login;
    }

    static String nickName(String token) {
        return Host.data("user/userInfo", token).get("nickName").getAsString();
    }
}
