/*
 * Exercises the Mine, notice and profile screens of a logged-in user against the test server. Each
 * check compares what a screen shows with what Host.data returns for the same endpoint and token.
 * Tests that change profile data log in with a phone number of their own, so avatar, nickname,
 * gender or birthday changes stay on separate accounts. Screens opened from MainActivity are built
 * with Host.openOver and left through AppFlow.returnTo. Dialogs are reached through
 * ShadowAlertDialog. The helpers lay out RecyclerViews so their view holders exist, tap
 * bottom-sheet rows, open the profile, and read text views and case totals.
 */
package com.belvotix.beautifuldz.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.home.WebViewActivity;
import com.belvotix.beautifuldz.ui.mine.integraltask.IntegralTaskActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.LuckDrawActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.MyAccountActivity;
import com.belvotix.beautifuldz.ui.mine.perinforma.EditTextActivity;
import com.belvotix.beautifuldz.ui.mine.perinforma.PersoInformaActivity;
import com.belvotix.beautifuldz.ui.mine.setup.SetupActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareFriendsActivity;
import com.belvotix.beautifuldz.ui.notice.NoticeFragment;
import com.belvotix.beautifuldz.ui.record.RecordFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import app.base.Constants;
import app.util.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void freshClicks() {
        // JUnit runs this before every test, so Host.freshClicks happens once per test, ahead of
        // the login.
        Host.freshClicks();
    }

    /** J43: the notice tab lists the server's notices; a row opens 公告详情, whose page marks it read; a refresh updates its dot. */
    @Test
    public void j43NoticeListAndDetail() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13600000043");
        String token = Host.token();
        // Page 2 of the main pager holds the notice list.
        main.get().selectPage(2);
        NoticeFragment notices = Host.fragment(main.get(), NoticeFragment.class);
        RecyclerView list = notices.recyclerView;
        // Queries the same first page, with the same size of 10, as the list loads, so the first
        // record and the count are comparable with the adapter.
        JsonObject first = Host.data("notice/noticeList?pageNum=1&pageSize=10", token).getAsJsonArray("records").get(0).getAsJsonObject();
        int count = Host.data("notice/noticeList?pageNum=1&pageSize=10", token).getAsJsonArray("records").size();
        // Waits because the list fills asynchronously; the count must equal the server's record
        // count.
        assertTrue(Host.waitFor(() -> notices.adapter.getItemCount() == count));
        assertEquals(first.get("title").getAsString(), notices.adapter.getData().get(0).getTitle());
        // The first notice starts unread, so the dot must show and must later go away.
        assertEquals(0, (int) notices.adapter.getData().get(0).getIsRead());
        // Robolectric does not lay out the list on its own, so view holders exist only after the
        // explicit measure and layout.
        layout(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_unread_red_dot).getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<WebViewActivity> web = Host.openOver(main, WebViewActivity.class);
        // The detail URL is messageDetailUrl, then the notice id, then "&toaken=" and the token;
        // id 7 and token abc give messageDetailUrl + "7&toaken=abc".
        String url = Constants.messageDetailUrl + first.get("id").getAsInt() + "&toaken=" + token;
        assertEquals("公告详情", web.get().tabTvTopTitle.getText().toString());
        assertEquals(url, LoginJobsTest.loadedUrl(web.get().webView));
        // The page the server returns for that URL contains the notice's title.
        assertTrue(Host.page(url).contains(first.get("title").getAsString()));

        web.get().tabIvLeft.performClick();
        assertTrue(web.get().isFinishing());
        // The finished WebViewActivity is paused before MainActivity is resumed, following the
        // usual order of the lifecycle.
        web.pause();
        AppFlow.returnTo(main);
        // Lets the return settle before the refresh is pulled.
        Host.idle(500);
        Host.pullToRefresh(notices.easylayout);
        // After the refresh the opened notice reads as read (isRead 1).
        assertTrue(Host.waitFor(() -> notices.adapter.getData().get(0).getIsRead() == 1));
        // Laying out again rebinds the holder with the refreshed data before its dot is read.
        layout(list);
        assertNotEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_unread_red_dot).getVisibility());
        // The second notice is still unread, so only the opened notice changed.
        assertEquals(0, (int) notices.adapter.getData().get(1).getIsRead());
    }

    /** J44: the Mine tab shows the user's summary and case counts as the server holds them; the rows lead on. */
    @Test
    public void j44MineSummary() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13900000000");
        String token = Host.token();
        // Page 3 of the main pager is the Mine tab.
        main.get().selectPage(3);
        Activity a = main.get();
        JsonObject me = Host.data("user/userInfo", token);
        assertEquals(me.get("nickName").getAsString(), text(a, R.id.tv_name));
        // The score shows as the plain string of currentScore.
        assertEquals(String.valueOf(Host.data("statistics/userIntegral", token).get("currentScore").getAsInt()),
                text(a, R.id.tv_telvotor_number));
        // Each count is the total the server reports for that case code: 0 all, 1 processing, 2
        // evaluated, 3 closed.
        assertEquals(cases(token, 0), text(a, R.id.tv_all_number));
        assertEquals(cases(token, 1), text(a, R.id.tv_processing_number));
        assertEquals(cases(token, 2), text(a, R.id.tv_evaluated_number));
        assertEquals(cases(token, 3), text(a, R.id.tv_closed_number));
        assertEquals(me.get("id").getAsString(), SpUtil.get(a, "userId", ""));

        RecordFragment record = Host.fragment(a, RecordFragment.class);
        int[] rows = {R.id.ll_processing, R.id.ll_evaluated, R.id.ll_closed, R.id.ll_all};
        // Sub-tab indices line up with the rows; for example ll_evaluated must land on page 1 with
        // record sub-tab 2, and ll_all on sub-tab 0.
        int[] subTabs = {1, 2, 3, 0};
        ViewPager pager = a.findViewById(R.id.vp_content);
        for (int i = 0; i < rows.length; i++) {
            // Each click moves the pager to page 1, so the Mine tab is reselected on every pass.
            main.get().selectPage(3);
            Host.idle(50);
            a.findViewById(rows[i]).performClick();
            Host.idle(100);
            assertEquals(1, pager.getCurrentItem());
            assertEquals(subTabs[i], record.vpContent.getCurrentItem());
        }

        main.get().selectPage(3);
        int[] opens = {R.id.rl_integral_lottery, R.id.rl_myaccount, R.id.rl_integraltask, R.id.rl_sharefriends,
                R.id.rl_setup, R.id.rl_personinforma};
        Class<?>[] screens = {LuckDrawActivity.class, MyAccountActivity.class, IntegralTaskActivity.class,
                ShareFriendsActivity.class, SetupActivity.class, PersoInformaActivity.class};
        for (int i = 0; i < opens.length; i++) {
            Host.idle(50);
            a.findViewById(opens[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // intent started by that row's click.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** J45: 清除缓存 asks first; 确定 empties the app's cache folders, then toasts and shows "0k". */
    @Test
    public void j45ClearCache() throws IOException {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13600000045");
        Activity a = main.get();
        // A 4096-byte file under the cache folder gives the clear something to remove, and it is
        // checked afterwards.
        File cached = new File(a.getCacheDir(), "glide/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        main.get().selectPage(3);
        a.findViewById(R.id.rl_clearcache).performClick();
        // The click shows a confirmation first; nothing is deleted until 确定 is tapped.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        View box = confirm.getWindow().getDecorView();
        assertTrue(Host.texts(box).contains("确定清除缓存吗？"));
        Host.viewWithText(box, "确定").performClick();
        // The file is already gone right after the tap, before any idling, so the deletion happens
        // in the click itself.
        assertFalse(cached.exists());
        // The toast and the "0k" label are checked only after 2200 ms of looper time, so they
        // appear later than the deletion.
        Host.idle(2200);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0k", text(a, R.id.tv_clearcache_number));
    }

    /** J46: avatar by camera (cropped, compressed) → uploaded by ssp/file/upload → set by set/changeHeadImg → the profile shows it; the gallery likewise. */
    @Test
    public void j46ChangeAvatar() throws IOException {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13600000046");
        String token = Host.token();
        ActivityController<PersoInformaActivity> profile = openProfile(main);
        PersoInformaActivity p = profile.get();
        // Keeps the current avatar path so the wait below can detect when the server's value
        // changes.
        String before = Host.data("user/userInfo", token).get("headPhoto").getAsString();

        p.rlHeadPortrait.performClick();
        // Row 0 of the sheet is the camera choice.
        pickRow(0);
        assertTrue(Host.waitFor(() -> !before.equals(Host.data("user/userInfo", token).get("headPhoto").getAsString())));
        String camera = Host.data("user/userInfo", token).get("headPhoto").getAsString();
        // The camera path must be a server path under upload/ ending in .jpg.
        assertTrue(camera, camera.startsWith("upload/") && camera.endsWith(".jpg"));
        assertSquareImage(camera);

        File gallery = p.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        gallery.mkdirs();
        // A 300×200 picture is not square, so the 1:1 check on the gallery upload passes only if
        // that path crops too.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(0xFF33AA66);
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "me.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Lets the looper run posted work before the avatar row is tapped again.
        Host.idle(600);
        p.rlHeadPortrait.performClick();
        pickRow(1);
        // Waits for a value different from the camera upload, so the check sees the gallery upload
        // and not the earlier one.
        assertTrue(Host.waitFor(() -> !camera.equals(Host.data("user/userInfo", token).get("headPhoto").getAsString())));
        String picked = Host.data("user/userInfo", token).get("headPhoto").getAsString();
        assertTrue(picked, picked.startsWith("upload/"));
        assertSquareImage(picked);
    }

    /** J47: the nickname editor saves by user/updateUserInfo and hands the name back to the profile; empty or over 6 → 请检查昵称. */
    @Test
    public void j47ChangeNickname() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13600000047");
        String token = Host.token();
        ActivityController<PersoInformaActivity> profile = openProfile(main);
        // The account's initial nickname ends in the phone number's last four digits, 0047.
        assertTrue(Host.waitFor(() -> "用户0047".contentEquals(profile.get().tvNickname.getText())));

        profile.get().rlNickname.performClick();
        ActivityController<EditTextActivity> edit = Host.openOver(profile, EditTextActivity.class);
        EditTextActivity e = edit.get();
        assertEquals("用户0047", e.etName.getText().toString());
        // Empties the field, so the save below sends an empty name and is rejected.
        e.llDele.performClick();
        Host.idle(50);
        e.tabTvRight.performClick();
        assertEquals("请检查昵称", ShadowToast.getTextOfLatestToast());
        Host.idle(50);
        // Seven characters, one over the six allowed, so this save is rejected too.
        e.etName.setText("一二三四五六七");
        e.tabTvRight.performClick();
        assertEquals("请检查昵称", ShadowToast.getTextOfLatestToast());
        // Neither rejected save reached the server, so the nickname there is unchanged.
        assertEquals("用户0047", AppFlow.nickName(token));
        Host.idle(50);

        // Four characters pass the check, so this save is sent and the editor finishes.
        e.etName.setText("东洲小周");
        e.tabTvRight.performClick();
        assertTrue(Host.waitFor(e::isFinishing));
        assertEquals("东洲小周", AppFlow.nickName(token));
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        edit.pause();
        // The two activities were built separately, so the editor's result is handed to the
        // profile by hand before the profile resumes.
        shadowOf(profile.get()).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        AppFlow.returnTo(profile);
        assertEquals("东洲小周", profile.get().tvNickname.getText().toString());
    }

    /** J48: gender (男/女) and birthday (picker) go to user/updateUserInfo, and the profile reloads with them. */
    @Test
    public void j48GenderAndBirthday() {
        ActivityController<MainActivity> main = AppFlow.loggedIn("13600000048");
        String token = Host.token();
        ActivityController<PersoInformaActivity> profile = openProfile(main);
        PersoInformaActivity p = profile.get();
        // Both fields start unset, so the gender row shows 请选择 until a choice is saved.
        assertTrue(Host.waitFor(() -> "请选择".contentEquals(p.tvSexName.getText())));

        p.rlSex.performClick();
        // Row 1 of the gender sheet is 女, which the server stores as gender 1.
        pickRow(1);
        assertTrue(Host.waitFor(() -> Host.data("user/userInfo", token).get("gender").getAsInt() == 1));
        assertTrue(Host.waitFor(() -> "女".contentEquals(p.tvSexName.getText())));

        Host.idle(50);
        p.rlBirthday.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Host.texts(picker.getWindow().getDecorView()).contains("选择时间"));
        DatePicker date = Host.find(picker.getWindow().getDecorView(), DatePicker.class);
        // Calendar months count from 0, so JULY is month index 6 and is stored as 1995-07-15.
        date.updateDate(1995, Calendar.JULY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> "1995-07-15".equals(Host.data("user/userInfo", token).get("birthday").getAsString())));
        // the reload shows the server's value
        assertTrue(Host.waitFor(() -> "1995-07-15".contentEquals(p.tvBirthdayName.getText())));
        // Saving the birthday did not reset the gender saved earlier.
        assertEquals("女", p.tvSexName.getText().toString());
    }

    // ---- helpers ----

    private static ActivityController<PersoInformaActivity> openProfile(ActivityController<MainActivity> main) {
        // Selects the Mine tab, because the profile row lives there.
        main.get().selectPage(3);
        Host.idle(50);
        main.get().findViewById(R.id.rl_personinforma).performClick();
        ActivityController<PersoInformaActivity> profile = Host.openOver(main, PersoInformaActivity.class);
        // Gives the profile time to load the user's data before the tests check its rows.
        Host.idle(300);
        return profile;
    }

    /** Taps a row of the bottom sheet (拍照/相册, 男/女) that the profile screen shows. */
    private static void pickRow(int position) {
        // The sheet must be the latest AlertDialog shown; another dialog opened in between would
        // be picked instead.
        Dialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sheet.isShowing());
        RecyclerView rows = sheet.findViewById(R.id.recyclerView);
        // The holder for the position exists only after layout.
        layout(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(100);
    }

    private static void layout(RecyclerView list) {
        // Lets pending adapter updates apply before measuring.
        Host.idle(50);
        // Fixed 480×800 px specs; a position that falls outside 800 px of rows gets no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** The uploaded avatar as the server serves it: an image, cropped 1:1. */
    private static void assertSquareImage(String path) throws IOException {
        // The avatar path is relative, such as upload/x.jpg, so it is appended to the server's
        // base URL.
        try (InputStream in = new URL(Host.SERVER.baseUrl() + path).openStream()) {
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            // Only the bounds are decoded, which fills outWidth and outHeight without building a
            // bitmap.
            o.inJustDecodeBounds = true;
            byte[] bytes = in.readAllBytes();
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
            assertTrue(bytes.length > 0);
            // Equal width and height show that the upload was cropped to 1:1.
            assertEquals(o.outWidth, o.outHeight);
        }
    }

    private static String cases(String token, int code) {
        // Reads the server's total for the case code; the page size does not change the total.
        return Host.data("user/reportCaseList?pageNum=1&pageSize=100&code=" + code, token).get("total").getAsString();
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        // Fails with a clear assertion when the view is missing, before getText is called on it.
        assertNotNull(v);
        return v.getText().toString();
    }

}
