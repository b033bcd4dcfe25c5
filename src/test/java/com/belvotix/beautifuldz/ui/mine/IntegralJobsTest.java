/*
 * Drives the points-task, sign-in, sign-in rules, lucky-draw, prize-record, prize-detail and
 * delivery-address screens under Robolectric. Each test signs a user in through
 * MineFlow.loginToMine and opens its screen from a row of the Mine tab. The assertions compare
 * what the activities show with replies fetched from the test server through Host.get and
 * MineFlow.data, so the UI and the server data must agree. Tests run in name order. j53 to j55 all
 * use PRIZE_USER's seeded prize, and j54 expects no address yet, which holds because j55, which
 * saves one, runs after it.
 */
package com.belvotix.beautifuldz.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.DateIntegralBean;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.home.advice.AdviceActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.EscalateProblems;
import com.belvotix.beautifuldz.ui.mine.integraltask.IntegralTaskActivity;
import com.belvotix.beautifuldz.ui.mine.integraltask.integralconfig.IntegralConfigActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.LuckDrawActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.PrizeRecordActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.PrizeDetailActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress.AddAddressActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress.PointSelectionActivity;
import com.belvotix.beautifuldz.ui.mine.perinforma.PersoInformaActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareAppActivity;
import com.google.gson.JsonObject;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.base.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 积分任务、签到、签到规则、抽奖、奖品和收货地址（J49-J55），从启动页登录后经"我的"页进入。 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IntegralJobsTest {
    /** 种子数据里有奖品的用户（一件待发放的实物、一件已领取的话费券） */
    private static final String PRIZE_USER = "13800000000";

    /** J49：新用户的积分、签到天数、新手任务和本周日历；签到后积分或红包按当天的奖励入账，弹出领奖框，再签提示今日已签到。 */
    @Test
    public void j49DailySignIn() {
        // Each test signs in its own phone number, so sign-ins, points and tasks recorded for one
        // user never leak into another test.
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000049");
        IntegralTaskActivity task = MineFlow.mineRow(main, R.id.rl_integraltask, IntegralTaskActivity.class).get();
        // Waits for three things together: the check-in flag, the seven-entry week calendar (one
        // entry per weekday), and a points label of zero for this new user.
        assertTrue(Host.waitFor(() -> task.checkToday != null && task.signList.size() == 7
                && "0".contentEquals(task.tvTelvotorNumber.getText())));
        // checkToday is 0 before signing in and becomes 1 after the click below, so 0 here means
        // nothing has been signed today.
        assertEquals(0, (int) task.checkToday);
        assertEquals("0", task.tvConsecutiveDays.getText().toString());
        assertEquals("0", task.tvCumulativeDay.getText().toString());
        assertEquals(View.VISIBLE, task.llNewbieTask.getVisibility());
        // The array is indexed by getWeek() minus one, so week 1 is Monday and week 7 is Sunday;
        // for example, week 3 maps to days[2], the Wednesday cell.
        TextView[] days = {task.tvMondayIntegral, task.tvTuesdayIntegral, task.tvWednesdayIntegral,
                task.tvThursdayIntegral, task.tvFridayIntegral, task.tvSaturdayIntegral, task.tvSundayIntegral};
        for (DateIntegralBean.ListBean d : task.signList) {
            // A type 1 day shows its score and any other type shows its money, so a type 1 day
            // with score 5 must display "5".
            String shown = d.getType() != 1 ? String.valueOf(d.getMoney()) : String.valueOf(d.getScore());
            assertEquals(shown, days[d.getWeek() - 1].getText().toString());
        }

        Host.idle(600);
        Host.click(task, R.id.iv_sigin_in);
        // The sign-in click pops a prize dialog, and ShadowDialog.getLatestDialog returns the most
        // recently shown one.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(prize.getWindow().getDecorView()).contains("立即领取"));
        // 签到后日历和积分重新加载：领的是本周第一个未签的格子（新用户为第 1 格），弹框显示的就是记上的
        assertTrue(Host.waitFor(() -> task.checkToday == 1));
        // Index 0 is the Monday entry, which is the first unsigned cell for a new user.
        DateIntegralBean.ListBean reward = task.signList.get(0);
        assertEquals(1, reward.getWeek());
        assertTrue(reward.isSignFlag());
        assertFalse(task.signList.get(1).isSignFlag());
        String shownReward = ((TextView) prize.findViewById(R.id.tv_number)).getText().toString();
        // A type 1 reward credits points, so the points label must change to the same number the
        // dialog shows. Other types credit money, and user/myAccount's balance must equal
        // getMoney() in the same units.
        if (reward.getType() == 1) {
            assertEquals(String.valueOf(reward.getScore()), shownReward);
            assertTrue(Host.waitFor(() -> shownReward.contentEquals(task.tvTelvotorNumber.getText())));
        } else {
            assertEquals(String.valueOf(reward.getMoney()), shownReward);
            JsonObject account = MineFlow.data(Host.get("user/myAccount"));
            assertEquals(reward.getMoney(), account.get("balance").getAsInt());
        }
        assertTrue(Host.waitFor(() -> "1".contentEquals(task.tvConsecutiveDays.getText())
                && "1".contentEquals(task.tvCumulativeDay.getText())));
        // 领奖框的倒计时在走
        TextView second = prize.findViewById(R.id.tv_second);
        // After 1.1 seconds of idle time the countdown label must no longer read "3".
        Host.idle(1100);
        assertFalse("3".contentEquals(second.getText()));

        Host.idle(500);
        // A second tap on the same day is refused with a toast rather than a new dialog.
        Host.click(task, R.id.iv_sigin_in);
        assertEquals("今日已签到", Host.toast());

        // The dialog's lucky-draw button finishes the task page before the lucky-draw activity is
        // started, so the test checks both.
        prize.findViewById(R.id.ll_luck_draw).performClick();
        assertTrue(task.isFinishing());
        Host.next(LuckDrawActivity.class);
    }

    /** J50：新手任务和每日任务两张列表；每个任务的按钮去到它该去的地方。 */
    @Test
    public void j50TaskShortcuts() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000050");
        IntegralTaskActivity task = MineFlow.mineRow(main, R.id.rl_integraltask, IntegralTaskActivity.class).get();
        // The page is ready once it shows exactly one newbie task and seven daily tasks.
        assertTrue(Host.waitFor(() -> task.newbieTaskAdapter.getData().size() == 1 && task.taskAdapter.getData().size() == 7));
        assertEquals("完善个人信息", task.newbieTaskAdapter.getData().get(0).getName());
        Host.idle(300);

        // The only newbie task, at row 0, leads to personal information.
        taskButton(task.recyclerNewtaskView, 0).performClick();
        Host.next(PersoInformaActivity.class);
        // Daily tasks are found by id through rowOf rather than by position, so the server's
        // ordering does not matter. Id 2 leads to EscalateProblems, id 3 to AdviceActivity and id
        // 8 to ShareAppActivity.
        taskButton(task.recyclerView, rowOf(task, 2)).performClick();
        Host.next(EscalateProblems.class);
        taskButton(task.recyclerView, rowOf(task, 3)).performClick();
        Host.next(AdviceActivity.class);
        taskButton(task.recyclerView, rowOf(task, 8)).performClick();
        Host.next(ShareAppActivity.class);

        // Pager item 3 is the Mine tab that MineFlow.loginToMine switched to.
        ViewPager pager = main.get().findViewById(R.id.vp_content);
        assertEquals(3, pager.getCurrentItem());
        // Task 5 starts no activity. Instead it finishes the task page and moves MainActivity's
        // pager back to item 0.
        taskButton(task.recyclerView, rowOf(task, 5)).performClick();
        Host.idle(200);
        assertTrue(task.isFinishing());
        assertEquals(0, pager.getCurrentItem());
    }

    /** J51：积分任务页的"签到规则"打开规则页，显示服务端积分配置里的签到规则。 */
    @Test
    public void j51SignInRules() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000051");
        IntegralTaskActivity task = MineFlow.mineRow(main, R.id.rl_integraltask, IntegralTaskActivity.class).get();
        Host.click(task, R.id.rl_check_in_rules);
        IntegralConfigActivity rules = Host.open(IntegralConfigActivity.class).get();
        // The expected text is the signRule field of the data object returned by
        // config/getIntegralConfig.
        String rule = MineFlow.data(Host.get("config/getIntegralConfig")).get("signRule").getAsString();
        assertTrue(Host.waitFor(() -> rule.contentEquals(rules.tvCoent.getText())));
    }

    /**
     * J52：抽奖页的 WebView 打开服务端替身的 Constants.raffleUrl + token；页面的"我的奖品"调用 JS 桥 toPrizeRecord()，
     * 打开中奖记录。Robolectric 的 WebView 不运行页面脚本：这里取页面正文确认它调用 window.MyJSInterface.toPrizeRecord()，
     * 再像页面那样调用活动以 "MyJSInterface" 注册的桥对象。
     */
    @Test
    public void j52LuckyDrawPageOpensPrizeRecords() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000052");
        LuckDrawActivity draw = MineFlow.mineRow(main, R.id.rl_integral_lottery, LuckDrawActivity.class).get();
        WebView web = draw.webViewPrize;
        // The page URL is raffleUrl with the session token appended directly after it.
        String url = Constants.raffleUrl + Host.token();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Cutting off the server's base URL gives Host.get a relative path. This requires
        // raffleUrl to start with Host.SERVER.baseUrl(); otherwise the substring would be the
        // wrong path.
        String page = Host.get(url.substring(Host.SERVER.baseUrl().length()));
        // The page reports the user's current points, which are 0 for this new user.
        assertTrue(page.contains("当前积分：0"));
        assertTrue(page.contains("window.MyJSInterface.toPrizeRecord()"));

        // Fetches the object the activity registered under "MyJSInterface" and calls it as the
        // page script would.
        LuckDrawActivity.LuckDrawJsInterface bridge =
                (LuckDrawActivity.LuckDrawJsInterface) shadowOf(web).getJavascriptInterface("MyJSInterface");
        bridge.toPrizeRecord();
        Host.next(PrizeRecordActivity.class);
    }

    /** J53：中奖记录先列审核中的（status 0），再列已领取的（status 1）；点一行打开它的详情。 */
    @Test
    public void j53PrizeRecords() {
        PrizeRecordActivity records = openPrizeRecords();
        // PRIZE_USER has one prize under review and one claimed, one per adapter.
        assertTrue(Host.waitFor(() -> records.awardAdapter.getData().size() == 1 && records.historyAdapter.getData().size() == 1));
        assertEquals("环保帆布袋", records.awardAdapter.getData().get(0).getName());
        assertEquals("5元话费券", records.historyAdapter.getData().get(0).getName());
        assertEquals(View.VISIBLE, records.llAward.getVisibility());
        assertEquals(View.VISIBLE, records.llHistoricalRecords.getVisibility());
        Host.idle(300);

        // Row 0 of recyclerView is the under-review prize, and its details icon must pass that
        // prize's id as the "id" extra (0 if the extra is missing).
        RecyclerView.ViewHolder row = records.recyclerView.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.iv_award_details).performClick();
        Intent detail = Host.next(PrizeDetailActivity.class);
        assertEquals(records.awardAdapter.getData().get(0).getId(), detail.getIntExtra("id", 0));
    }

    /** J54：奖品详情显示奖品；没有收货地址的实物奖品给出"添加地址"。 */
    @Test
    public void j54PrizeDetail() {
        PrizeDetailActivity detail = openPrizeDetail().get();
        assertTrue(Host.waitFor(() -> "环保帆布袋".contentEquals(detail.tvPrizeName.getText())));
        // An unaddressed physical prize shows quantity 1, the waiting-for-address state, and not
        // yet shipped.
        assertEquals("1", detail.tvPrizeNumber.getText().toString());
        assertEquals("待填写地址", detail.tvState.getText().toString());
        assertEquals("未寄出", detail.tvPackageMail.getText().toString());
        // llNoAddress and rlAddress are shown as opposites; here it is the no-address block.
        assertEquals(View.VISIBLE, detail.llNoAddress.getVisibility());
        assertEquals(View.GONE, detail.rlAddress.getVisibility());
        assertTrue(Host.texts(detail.llNoAddress).contains("添加地址"));
    }

    /** J55：填收货地址：地图选点给出地址，提交后存到服务端，详情页显示它；再次编辑时表单已预填。检查：姓名、电话、地址为空时的提示。 */
    @Test
    public void j55DeliveryAddress() {
        // Grants location permission and plants a GPS fix so PointSelectionActivity has a position
        // to search around. setTime uses the current clock so the fix is recent.
        shadowOf(MineFlow.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = MineFlow.app().getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.1012);
        here.setLongitude(117.0318);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the provider enabled, simulateLocation delivers the fix to listeners and makes it
        // the last known location.
        shadowOf(lm).simulateLocation(here);

        ActivityController<PrizeDetailActivity> detailCtl = openPrizeDetail();
        PrizeDetailActivity detail = detailCtl.get();
        assertTrue(Host.waitFor(() -> "环保帆布袋".contentEquals(detail.tvPrizeName.getText())));
        // J54 之后地址为空，给出"添加地址"；单独运行时也可能已有地址，两种入口打开同一个编辑页
        detail.findViewById(detail.llNoAddress.getVisibility() == View.VISIBLE ? R.id.iv_add_address : R.id.rl_address).performClick();
        // Pausing the detail page now means the resume call at 249 runs its onResume and shows the
        // saved address.
        detailCtl.pause();
        AddAddressActivity edit = Host.open(AddAddressActivity.class).get();
        Host.idle(500);

        // All three fields are cleared first, so each submit below reports only the first empty
        // field, in the order name, number, address.
        MineFlow.type(edit, R.id.et_contacts, "");
        MineFlow.type(edit, R.id.et_contact_number, "");
        MineFlow.type(edit, R.id.et_receiving_address, "");
        Host.click(edit, R.id.iv_submit);
        assertEquals("请输入姓名", Host.toast());
        MineFlow.type(edit, R.id.et_contacts, "王五");
        Host.click(edit, R.id.iv_submit);
        assertEquals("请输入卡号", Host.toast());
        MineFlow.type(edit, R.id.et_contact_number, "13600000055");
        Host.click(edit, R.id.iv_submit);
        assertEquals("请输入收货地址", Host.toast());

        // The picker is started through an intent; the test captures that intent, builds the
        // activity with it, and runs it through setup.
        Host.click(edit, R.id.iv_positioning);
        Intent pick = Host.next(PointSelectionActivity.class);
        PointSelectionActivity point = Robolectric.buildActivity(PointSelectionActivity.class, pick).setup().get();
        // The picker fills poiAdapter from the planted location, and point.address holds the
        // address that will be returned.
        assertTrue(Host.waitFor(() -> point.poiAdapter.getData().size() > 0));
        String address = point.address;
        assertFalse(address.isEmpty());
        Host.click(point, R.id.iv_selectposi);
        assertTrue(point.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(point).getResultCode());
        // Passes the picker's result intent into the edit page through its shadow, as happens when
        // the picker returns, which fills the address field.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(point).getResultIntent());
        assertEquals(address, edit.etReceivingAddress.getText().toString());

        Host.click(edit, R.id.iv_submit);
        assertTrue(Host.waitFor(edit::isFinishing));
        // Resuming the paused detail page reloads the prize, which now has an address.
        detailCtl.resume();
        assertTrue(Host.waitFor(() -> address.contentEquals(detail.tvAddress.getText())));
        assertEquals(View.VISIBLE, detail.rlAddress.getVisibility());
        assertEquals(View.GONE, detail.llNoAddress.getVisibility());
        // The name and phone are shown joined by a slash.
        assertEquals("王五/13600000055", detail.tvName.getText().toString());

        // Clicking the address row reopens the edit page, this time filled from the saved address.
        detail.findViewById(R.id.rl_address).performClick();
        AddAddressActivity again = Host.open(AddAddressActivity.class).get();
        assertTrue(Host.waitFor(() -> "王五".contentEquals(again.etContacts.getText())));
        assertEquals("13600000055", again.etContactNumber.getText().toString());
        assertEquals(address, again.etReceivingAddress.getText().toString());
    }

    /**
     * Signs in PRIZE_USER and reaches the prize records the way j52 does, by calling the bridge
     * object directly, since the WebView runs no script.
     */
    private static PrizeRecordActivity openPrizeRecords() {
        ActivityController<MainActivity> main = MineFlow.loginToMine(PRIZE_USER);
        LuckDrawActivity draw = MineFlow.mineRow(main, R.id.rl_integral_lottery, LuckDrawActivity.class).get();
        // 页面上"我的奖品"按钮经 JS 桥进入中奖记录（见 J52）
        ((LuckDrawActivity.LuckDrawJsInterface) shadowOf(draw.webViewPrize).getJavascriptInterface("MyJSInterface")).toPrizeRecord();
        return Host.open(PrizeRecordActivity.class).get();
    }

    /**
     * Returns the controller rather than the activity so j55 can pause and resume the detail page
     * around the address edit.
     */
    private static ActivityController<PrizeDetailActivity> openPrizeDetail() {
        PrizeRecordActivity records = openPrizeRecords();
        // Waits for the single under-review prize, whose details icon at row 0 is the one clicked.
        assertTrue(Host.waitFor(() -> records.awardAdapter.getData().size() == 1));
        Host.idle(300);
        records.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_award_details).performClick();
        return Host.open(PrizeDetailActivity.class);
    }

    /**
     * The row must already be laid out. findViewHolderForAdapterPosition returns null for a
     * position that is not bound, and the next line would then throw NullPointerException.
     */
    private static View taskButton(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.tv_to_perfect);
    }

    /**
     * Scans taskAdapter in order and returns the first row whose task id matches; if the ids were
     * 1, 2, 3, 5, 6, 7, 8, then id 8 would give row 6. A missing id fails the test through
     * AssertionError.
     */
    private static int rowOf(IntegralTaskActivity task, int taskId) {
        for (int k = 0; k < task.taskAdapter.getData().size(); k++) {
            if (task.taskAdapter.getData().get(k).getId() == taskId) {
                return k;
            }
        }
        throw new AssertionError("没有任务 " + taskId);
    }
}
