/*
 * Shared steps for the points and wallet tests. loginToMine signs a phone in through Host.login,
 * switches MainActivity to its fourth bottom-bar tab, and waits for a stored userId. mineRow then
 * clicks a row on that tab and opens the activity it starts, so it needs the controller
 * loginToMine returns. data unwraps the data object from a raw server reply.
 */
package com.belvotix.beautifuldz.ui.mine;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.viewpager.widget.ViewPager;

import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 积分与钱包两组测试共用：登录到"我的"页，点"我的"页上的一行打开它的页面。 */
final class MineFlow {
    /**
     * The class holds only static helpers and is never instantiated.
     */
    private MineFlow() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Host.login 登录 phone，回到首页后切到"我的"页；返回 MainActivity 的控制器。 */
    static ActivityController<MainActivity> loginToMine(String phone) {
        ActivityController<MainActivity> main = Host.login(phone);
        Host.idle(300);
        // 底栏第 4 项"我的"
        main.get().<ViewGroup>findViewById(R.id.bbl).getChildAt(3).performClick();
        assertEquals(3, main.get().<ViewPager>findViewById(R.id.vp_content).getCurrentItem());
        // Waits until SpUtil holds a non-empty userId for this activity.
        assertTrue(Host.waitFor(() -> !"".equals(SpUtil.get(main.get(), "userId", ""))));
        return main;
    }

    /** 点"我的"页上的一行并打开它启动的页面 */
    static <T extends Activity> ActivityController<T> mineRow(ActivityController<MainActivity> main, int rowId, Class<T> cls) {
        main.get().findViewById(rowId).performClick();
        return Host.open(cls);
    }

    /**
     * setText replaces the whole text and fires the field's TextWatchers. The bank-card test
     * relies on this to trigger its bank-name lookup.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** 服务端回复里的 data */
    static JsonObject data(String reply) {
        // Throws if the reply is not a JSON object, and returns null when the reply has no "data"
        // member.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }
}
