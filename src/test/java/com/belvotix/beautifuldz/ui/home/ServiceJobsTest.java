/*
 * Robolectric tests that drive the home screen's service features end to end, from hotlines and
 * map search to tree lookup. Every test except j30LocationOffAndFixError starts from home(), which
 * sets permissions and a GPS fix and then logs in. Pages are then opened by their home icon
 * through ServiceSteps.openIcon, or built directly with Robolectric. Assertions read adapters,
 * views, toasts, dialogs and started intents. Some also read counts back from the server through
 * Host, so those results depend on server state at the moment of the call.
 */
package com.belvotix.beautifuldz.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.PoiItem;
import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TelvotorBean;
import com.belvotix.beautifuldz.ui.home.advice.AdviceActivity;
import com.belvotix.beautifuldz.ui.home.advice.adviceinfo.AdviceInfoActivity;
import com.belvotix.beautifuldz.ui.home.advice.historyin.HistoryInActivity;
import com.belvotix.beautifuldz.ui.home.attentionmanagement.DutyActivity;
import com.belvotix.beautifuldz.ui.home.attentionmanagement.WechatAccountActivity;
import com.belvotix.beautifuldz.ui.home.mapsearch.MapSearchActivity;
import com.belvotix.beautifuldz.ui.home.mivenor.MiveNorActivity;
import com.belvotix.beautifuldz.ui.home.officehall.OfficeHallActivity;
import com.belvotix.beautifuldz.ui.home.officehall.officenetwork.OfficeNetworkActivity;
import com.belvotix.beautifuldz.ui.home.officehall.serviceguide.ServiceGuideActivity;
import com.belvotix.beautifuldz.ui.home.officehall.serviceguide.serviceguidedetail.ServiceGuideDetailActivity;
import com.belvotix.beautifuldz.ui.home.safflowerlist.TelvotorListActivity;
import com.belvotix.beautifuldz.ui.home.treecareplan.TreeCarePlanDetailActivity;
import com.belvotix.beautifuldz.ui.home.treequery.ScanFragment;
import com.belvotix.beautifuldz.ui.home.treequery.SearchCardVoucherFragment;
import com.belvotix.beautifuldz.ui.home.treequery.TreeDetailActivity;
import com.belvotix.beautifuldz.ui.home.treequery.TreeSearchActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The class-wide qualifier gives a 400 by 880 dp screen; j29 and j33 override only the height,
 * which changes how many rows of their lists are laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h880dp")
public class ServiceJobsTest {

    /**
     * Permissions and the GPS fix are set before login, so the home screen already has them when
     * it starts. grantLocation with true turns GPS on and stores a last known fix at
     * ServiceSteps.LAT and LNG, and grantCamera also grants CALL_PHONE, which the j29 dial needs.
     */
    private static Activity home() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceSteps.grantLocation(app, true);
        ServiceSteps.grantCamera(app);
        return ServiceSteps.loginToHome(ServiceSteps.PHONE);
    }

    private static boolean shows(Activity a, String text) {
        return Host.viewWithText(a.getWindow().getDecorView(), text) != null;
    }

    /** J29: 市民热线：左边部门、右边号码，各自 10 条一页、滑到底各自加载下一页；点部门换号码；拨打先记一次咨询，再拨出该号码。 */
    @Test
    @Config(qualifiers = "w400dp-h480dp")
    public void j29HotlinesPagingAndCall() {
        // The hotline page holds two lists paged independently: departments on the left, and on
        // the right the numbers of the selected department.
        MiveNorActivity hotline = (MiveNorActivity) ServiceSteps.openIcon(home(), "市民热线");
        RecyclerView left = hotline.findViewById(R.id.recycler_left);
        RecyclerView right = hotline.findViewById(R.id.recycler_right);
        // 市城管局值班室 belongs to the department selected when the page opens, so seeing it shows that
        // the right list has loaded for that first department.
        assertTrue(Host.waitFor(() -> ServiceSteps.row(right, "市城管局值班室") != null));
        assertEquals(10, hotline.leftAdapter.getData().size());
        assertEquals(10, hotline.rightAdapter.getData().size());

        // Scrolling 20000 pixels passes the end whatever the row height, which loads the next
        // page. The right list grows from 10 to 12, so its second page holds two rows, while the
        // left list must stay at 10 because each list loads its own pages.
        right.scrollBy(0, 20000);
        assertTrue(Host.waitFor(() -> hotline.rightAdapter.getData().size() == 12));
        assertEquals(10, hotline.leftAdapter.getData().size());
        left.scrollBy(0, 20000);
        assertTrue(Host.waitFor(() -> hotline.leftAdapter.getData().size() == 12));
        assertEquals(12, hotline.rightAdapter.getData().size());
        left.scrollToPosition(0);
        Host.idle(200);
        // 左边已到第二页：刷新右边，拿的仍是所选第一行的号码
        right.scrollToPosition(0);
        Host.idle(200);
        Host.pullToRefresh(hotline.easylayoutRight);
        // Refreshing drops the right list back to its first page of 10, still for the first
        // department, even though the left list is on its second page.
        assertTrue(Host.waitFor(() -> hotline.rightAdapter.getData().size() == 10
                && ServiceSteps.row(right, "市城管局值班室") != null));

        // Clicking a department replaces the right list rather than appending to it, so the old
        // department's number must be gone.
        ServiceSteps.row(left, "供水供电").performClick();
        assertTrue(Host.waitFor(() -> ServiceSteps.row(right, "供电抢修") != null));
        assertNull(ServiceSteps.row(right, "市城管局值班室"));

        int before = consultCount();
        // Earlier launches are cleared so that getNextStartedActivity returns the intent fired by
        // the dial button.
        shadowOf(hotline).clearNextStartedActivities();
        ServiceSteps.row(right, "供电抢修").findViewById(R.id.bu_dial).performClick();
        Intent call = shadowOf(hotline).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0566-7020002", call.getData().toString());
        Host.idle(500);
        // The count rises by two: one for the consultation recorded on dial, and one because
        // reading through consultCount also adds one. For example, a first read of 7 is followed
        // by a read of 9.
        assertEquals(before + 2, consultCount());
    }

    /** 服务端的咨询计数（每查一次也加一） */
    private static int consultCount() {
        String body = Host.get("decision/appeal/common/increaseZXCaseNum");
        // The pattern must match the whole body and keeps only the digits after "data":, so
        // {"code":0,"data":17} yields 17. If no such field is present, the body stays unchanged
        // and parseInt throws NumberFormatException.
        return Integer.parseInt(body.replaceAll(".*\"data\":(\\d+).*", "$1"));
    }

    /** J30: 六种地点（城管、诊所、洗车、公交站、充电站、厕所）：定位后搜 30 公里内该类地点，地图标记与列表；点一行居中放大只留它。 */
    @Test
    public void j30PlacesOnTheMap() {
        Activity main = home();
        // Each pair is a home icon title and a regular expression; String.matches requires every
        // result title on that page to match it in full.
        String[][] kinds = {{"城管位置", ".*(城管|政府|派出所).*"}, {"诊所查询", ".*诊所.*"}, {"洗车查询", ".*洗车.*"},
                {"公交车站", ".*公交站.*"}, {"充电站", ".*充电站.*"}, {"公共厕所", ".*公共厕所.*"}};
        for (String[] kind : kinds) {
            MapSearchActivity search = (MapSearchActivity) ServiceSteps.openIcon(main, kind[0]);
            RecyclerView list = search.findViewById(R.id.recycler_his);
            // Both the adapter count and laid-out child views are required, because the test later
            // clicks child 0 of the list.
            assertTrue(kind[0], Host.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
            AMap map = search.aMap;
            int n = list.getAdapter().getItemCount();
            assertEquals(n, map.getMapScreenMarkers().size());
            assertEquals(ServiceSteps.LAT, map.getCameraPosition().target.latitude, 1e-6);
            // The first place is kept before the click, because the click changes what the map
            // shows.
            PoiItem first = (PoiItem) search.adapter.getData().get(0);
            for (Object o : search.adapter.getData()) {
                assertTrue(kind[0] + ": " + ((PoiItem) o).getTitle(), ((PoiItem) o).getTitle().matches(kind[1]));
            }
            // Clicking the first row moves the camera exactly onto that place at zoom 16 and
            // removes every other marker, leaving one.
            list.getChildAt(0).performClick();
            assertEquals(first.getLatLonPoint().getLatitude(), map.getCameraPosition().target.latitude, 1e-9);
            assertEquals(16f, map.getCameraPosition().zoom, 0f);
            assertEquals(1, map.getMapScreenMarkers().size());
            // Every kind is opened from the same home activity, so each search page is finished
            // before the next icon is clicked.
            search.finish();
        }
    }

    /** J30 的检查：系统定位关着时弹框；没有定位权限（定位出错）时提示“定位失败”。 */
    @Test
    public void j30LocationOffAndFixError() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceSteps.grantCamera(app);
        ServiceSteps.grantLocation(app, false);
        // The denial comes after grantLocation because that call grants both location permissions;
        // with false it also turns GPS off and stores no last known fix.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = ServiceSteps.loginToHome(ServiceSteps.PHONE);
        Activity off = ServiceSteps.openIcon(main, "诊所查询");
        // With GPS off, opening the clinic search shows a dialog, found as the latest showing
        // dialog, saying system location is off.
        Dialog d = ServiceSteps.openDialog();
        assertNotNull(d);
        assertTrue(Host.texts(d.getWindow().getDecorView()).contains("系统定位系统已关闭"));
        d.dismiss();
        off.finish();

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is now on but the permissions stay denied, so locating fails: the page toasts 定位失败
        // and leaves isLocated false.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapSearchActivity failed = (MapSearchActivity) ServiceSteps.openIcon(main, "洗车查询");
        assertTrue(Host.waitFor(() -> "定位失败".equals(Host.toast())));
        assertFalse(failed.isLocated);
    }

    /** J31: 关注城管：城管职责、城管热线、微信公众号三个入口。 */
    @Test
    public void j31AttentionManagement() {
        Activity hub = ServiceSteps.openIcon(home(), "关注城管");
        Host.click(hub, R.id.ll_urban_manage_respo);
        // Each entry is clicked on the same hub and checked only by the type of page it starts;
        // none of the three pages is closed.
        assertTrue(Host.start(hub).get() instanceof DutyActivity);
        Host.click(hub, R.id.ll_urban_manage_phone);
        assertTrue(Host.start(hub).get() instanceof MiveNorActivity);
        Host.click(hub, R.id.ll_wechat_account);
        assertTrue(Host.start(hub).get() instanceof WechatAccountActivity);
    }

    /** J32: 长按公众号二维码“保存图片”：存到 /shy、通知图库、提示保存成功；图还没载入时提示 bitmap为空。 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j32SaveWechatQr() {
        Activity hub = ServiceSteps.openIcon(home(), "关注城管");
        Host.click(hub, R.id.ll_wechat_account);
        // The intent fired by the hub is reused to build the account page twice: once before its
        // image arrives and once fully set up.
        Intent open = shadowOf(hub).getNextStartedActivity();

        // 刚打开、图片还没载入就长按
        WechatAccountActivity early = Robolectric.buildActivity(WechatAccountActivity.class, open).create().start().resume().get();
        assertNull(early.loadedBitmap[0]);
        saveByLongPress(early);
        assertTrue(Host.waitFor(() -> "bitmap为空".equals(Host.toast())));
        early.finish();

        WechatAccountActivity account = Robolectric.buildActivity(WechatAccountActivity.class, open).setup().get();
        assertTrue(Host.waitFor(() -> account.loadedBitmap[0] != null));
        saveByLongPress(account);
        assertTrue(Host.waitFor(() -> "保存成功".equals(Host.toast())));
        // Exactly one file in /shy shows that the early attempt without a bitmap wrote nothing and
        // the later save wrote a single file.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "shy").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("shy_\\d+\\.jpg") && saved[0].length() > 0);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked: it asks the media scanner to scan the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
    }

    /**
     * Long-pressing the image opens an AlertDialog list. Item 0 is clicked directly on its
     * ListView with a null view, which fires the item listener without touching a row.
     */
    private static void saveByLongPress(Activity a) {
        a.findViewById(R.id.iv_account).performLongClick();
        AlertDialog menu = (AlertDialog) ServiceSteps.openDialog();
        assertNotNull(menu);
        menu.getListView().performItemClick(null, 0, 0);
        Host.idle(200);
    }

    /** J33: 小红花榜按积分从高到低，每页 10 人；滑到底加载下一页。 */
    @Test
    @Config(qualifiers = "w400dp-h560dp")
    public void j33LeaderboardPaging() {
        Activity main = home();
        // 另有一批市民用过本应用（经服务端自己的短信登录注册），榜上人数超过一页
        for (int k = 0; k < 9; k++) {
            ServiceSteps.registerUser("1370000100" + k);
        }
        int users = ServiceSteps.userCount();
        assertTrue(users > 10);

        TelvotorListActivity board = (TelvotorListActivity) ServiceSteps.openIcon(main, "小红花榜");
        RecyclerView list = board.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> board.adapter.getData().size() == 10 && list.getChildCount() > 0));
        assertEquals(View.GONE, board.findViewById(R.id.ll_no_search).getVisibility());
        assertNotNull(ServiceSteps.row(list, "滨江老王"));

        list.scrollBy(0, 20000);
        // After one scroll the list holds at most two pages: 12 users give 12 rows, and 25 users
        // give 20.
        assertTrue(Host.waitFor(() -> board.adapter.getData().size() == Math.min(users, 20)));
        // Scores must never rise down the list across both pages. Starting from Integer.MAX_VALUE
        // lets the first row pass, and the nickname labels any failing row.
        int last = Integer.MAX_VALUE;
        for (TelvotorBean.RecordsBean r : board.adapter.getData()) {
            assertTrue(r.getNickName(), r.getScore() <= last);
            last = r.getScore();
        }
    }

    /** J34: 建议反馈：空描述被拦；拍照、相册各传一张（计数 2），删一张（计数 1、服务端删除）；提交后成功框，2 秒后关页。 */
    @Test
    public void j34AdviceWithPhotos() {
        // The JPEG is placed in the gallery folder first, so the album pick and the direct upload
        // below have a file to read.
        File picture = ServiceSteps.galleryFile("advice.jpg", true);
        AdviceActivity advice = (AdviceActivity) ServiceSteps.openIcon(home(), "建议反馈");
        Host.click(advice, R.id.bu_submit);
        assertEquals("请输入问题描述", Host.toast());

        TextView counter = advice.findViewById(R.id.tv_photo_number);
        // The camera fills the bush slot and the album fills the prospect slot, after which the
        // counter reads 2.
        ServiceSteps.pickPhoto(advice, R.id.rl_photo_bush, "拍照");
        assertTrue(Host.waitFor(() -> advice.bushPhoto != null));
        ServiceSteps.pickPhoto(advice, R.id.rl_photo_prospect, "相册");
        assertTrue(Host.waitFor(() -> advice.prospectPhoto != null));
        assertEquals("2", counter.getText().toString());

        // The URL is read before deleting, because deletion sets bushPhoto to null.
        String removed = advice.bushPhoto.getUrl();
        Host.click(advice, R.id.iv_bush_dele);
        assertTrue(Host.waitFor(() -> advice.bushPhoto == null));
        assertEquals("1", counter.getText().toString());
        // Deleting a photo also removes its file on the server, while the other upload stays
        // there.
        assertFalse(ServiceSteps.serverHas(removed));
        assertTrue(ServiceSteps.serverHas(advice.prospectPhoto.getUrl()));
        // 删远景时“其它”还在上传：两个回执各落各的格子
        Host.settle();
        // An upload into the other slot is started directly, and the prospect photo is deleted
        // before that upload returns. Each reply must land in its own slot, so the count goes 1 -
        // 1 + 1 and stays at 1.
        advice.uploadImage(advice.rlPhotoOther, advice.ivPhotoOther, picture.getPath());
        advice.ivProspectDele.performClick();
        assertTrue(Host.waitFor(() -> advice.prospectPhoto == null && advice.otherPhoto != null));
        assertEquals(View.VISIBLE, advice.ivOtherDele.getVisibility());
        assertEquals("1", counter.getText().toString());

        ((EditText) advice.findViewById(R.id.et_problem)).setText("希望多设几个垃圾桶");
        // With a description set, submission succeeds; a dialog is shown and the page then
        // finishes by itself.
        Host.click(advice, R.id.bu_submit);
        assertTrue(Host.waitFor(() -> ServiceSteps.openDialog() != null));
        assertTrue(Host.waitFor(advice::isFinishing));
    }

    /** J35: 服务指南：按名称搜索（搜不到显示空页），点一行看详情；清空搜索回到全部，每页 20 条、滑到底加载下一页。 */
    @Test
    public void j35ServiceGuides() {
        ServiceGuideActivity guide = (ServiceGuideActivity) ServiceSteps.openIcon(home(), "服务指南");
        RecyclerView list = guide.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0));

        EditText search = guide.findViewById(R.id.et_search);
        search.setText("许可");
        // Pressing Enter in the search field runs the search; no button is used.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(Host.waitFor(() -> ServiceSteps.row(list, "城市道路挖掘许可") != null));

        search.setText("没有这种业务");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A name with no match shows the ll_no_search empty page, and the next search that has
        // results hides it again.
        assertTrue(Host.waitFor(() -> guide.findViewById(R.id.ll_no_search).getVisibility() == View.VISIBLE));

        search.setText("树木");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Host.waitFor(() -> ServiceSteps.row(list, "树木迁移审批") != null));
        assertEquals(View.GONE, guide.findViewById(R.id.ll_no_search).getVisibility());
        Host.idle(600);
        ServiceSteps.row(list, "树木迁移审批").performClick();
        // Clicking a result opens the detail page, which must show the guide's name and a passage
        // containing 古树名木禁止迁移.
        Activity detail = Host.start(guide).get();
        assertTrue(detail instanceof ServiceGuideDetailActivity);
        assertTrue(Host.waitFor(() -> shows(detail, "树木迁移审批")));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("古树名木禁止迁移")));
        detail.finish();

        Host.click(guide, R.id.iv_clear);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 20));
        Host.idle(300);
        list.scrollBy(0, 50000);
        // Scrolling to the end loads page two, which adds two rows for a total of 22.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 22));

        // 翻到第 2 页后再搜索或清空：从第 1 页查起
        search.setText("审批");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // 审批 returns 6 guides. Scrolling that short list and then clearing must give 20 rows, not
        // 20 plus another page.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 6));
        list.scrollBy(0, 50000);
        Host.click(guide, R.id.iv_clear);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 20));
    }

    /** J36: 办事大厅（没有页面打开它）：进服务指南、进网点电话，点号码拨出。 */
    @Test
    public void j36OfficeHall() {
        home();
        // No screen opens the office hall, so it is built directly after home() has logged in.
        Activity hall = Robolectric.buildActivity(OfficeHallActivity.class).setup().get();
        Host.click(hall, R.id.rl_service_guide);
        assertTrue(Host.start(hall).get() instanceof ServiceGuideActivity);
        Host.click(hall, R.id.rl_office_network);
        Activity network = Host.start(hall).get();
        assertTrue(network instanceof OfficeNetworkActivity);
        RecyclerView list = network.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> ServiceSteps.row(list, "456789") != null));
        // 没有拨号权限：不拨出，再要一次权限
        shadowOf(network.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        ServiceSteps.row(list, "456789").findViewById(R.id.rl_phonenumber).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(network).getNextStartedActivity().getAction());
        shadowOf(network.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the same click fires ACTION_CALL with the row's number.
        ServiceSteps.row(list, "456789").findViewById(R.id.rl_phonenumber).performClick();
        Intent call = shadowOf(network).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:456789", call.getData().toString());
    }

    /** J37、J39、J40: 扫码查树 → 树木卡片 → 详情（字段、地图标记、二维码、作业）→ 养护计划。 */
    @Test
    public void j37j39j40TreeByScanDetailAndCarePlan() throws Exception {
        Activity trees = ServiceSteps.openIcon(home(), "古树查询");
        assertTrue(trees instanceof TreeSearchActivity);
        ScanFragment scan = Host.fragment(trees, ScanFragment.class);
        Host.idle(600);
        // The scan button starts the ZXing CaptureActivity, passing a zxingConfig extra.
        scan.getView().findViewById(R.id.btn_scan).performClick();
        Activity scanner = Host.start(trees).get();
        assertTrue(scanner instanceof CaptureActivity);
        Intent asked = scanner.getIntent();
        assertNotNull(asked.getSerializableExtra("zxingConfig"));
        // The scanner page also accepts a typed code: filling its EditText and clicking 确定
        // finishes it with a result.
        EditText code = Host.find(scanner.getWindow().getDecorView(), EditText.class);
        code.setText("DZ0001");
        Host.viewWithText(scanner.getWindow().getDecorView(), "确定").performClick();
        assertTrue(scanner.isFinishing());
        // The result is handed back by hand through receiveResult, matched to the intent that
        // started the scanner.
        shadowOf(trees).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        View card = scan.getView();
        assertTrue(Host.waitFor(() -> card.findViewById(R.id.lin_search_card).getVisibility() == View.VISIBLE));
        assertEquals("DZ0001", ((TextView) card.findViewById(R.id.tv_tree_code)).getText().toString());
        assertEquals("香樟", ((TextView) card.findViewById(R.id.tv_tree_type)).getText().toString());
        assertEquals("是", ((TextView) card.findViewById(R.id.tv_tree_famous)).getText().toString());

        // J39 详情
        Host.idle(600);
        card.findViewById(R.id.tv_go_detail).performClick();
        TreeDetailActivity detail = (TreeDetailActivity) Host.start(trees).get();
        // The detail page receives the code as the bsm extra and loads its fields from it.
        assertEquals("DZ0001", detail.getIntent().getStringExtra("bsm"));
        assertTrue(Host.waitFor(() -> "DZ0001".equals(detail.treeCode.getText().toString())));
        assertEquals("樟科", detail.treeKe.getText().toString());
        assertEquals("滨江公园东门", detail.treeLocation.getText().toString());
        assertEquals("320", detail.treeXJ.getText().toString());
        AMap map = detail.map.getMap();
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(30.1021, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);
        // The QR image is read back from the ImageView's drawable pixels and decoded with ZXing's
        // QRCodeReader; it must encode the tree code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_tree_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals("DZ0001", decoded);
        RecyclerView works = detail.findViewById(R.id.recycler_view);
        // The tree has two work records, and clicking the first opens its care plan.
        assertTrue(Host.waitFor(() -> works.getChildCount() == 2));

        // J40 养护计划
        Host.idle(600);
        works.getChildAt(0).performClick();
        TreeCarePlanDetailActivity plan = (TreeCarePlanDetailActivity) Host.start(detail).get();
        // The care plan reuses the detail page's field names: treeCode shows the work number,
        // treeKe the status, treeShu the work type and treeZhong the content.
        assertTrue(Host.waitFor(() -> "ZY2024001".equals(plan.treeCode.getText().toString())));
        assertEquals("已完成", plan.treeKe.getText().toString());
        assertEquals("病虫害防治", plan.treeShu.getText().toString());
        assertEquals("春季病虫害防治喷药", plan.treeZhong.getText().toString());
        // ZYLXID 3 是打药：只显示打药一节
        assertEquals(View.VISIBLE, plan.reldy.getVisibility());
        assertEquals("120", plan.dymj.getText().toString());
        // The other sections, linjS and relcc, stay hidden for this work type.
        assertEquals(View.GONE, plan.linjS.getVisibility());
        assertEquals(View.GONE, plan.relcc.getVisibility());
    }

    /** J38: 输入编码查树：空编码被拦；查无此树提示没有数据；小写编码也能查到。 */
    @Test
    public void j38TreeByTypedCode() {
        Activity trees = ServiceSteps.openIcon(home(), "古树查询");
        // rb_search switches to the typed-code tab before its fragment is looked up.
        Host.click(trees, R.id.rb_search);
        SearchCardVoucherFragment typed = Host.fragment(trees, SearchCardVoucherFragment.class);
        View page = typed.getView();
        EditText input = page.findViewById(R.id.ed_input_code);

        page.findViewById(R.id.btn_search).performClick();
        assertTrue(Host.waitFor(() -> "请输入树木编码".equals(Host.toast())));

        // An unknown code shows the query_tree_no_data string and leaves the result card hidden.
        input.setText("ZZ9999");
        page.findViewById(R.id.btn_search).performClick();
        String noData = trees.getString(R.string.query_tree_no_data);
        assertTrue(Host.waitFor(() -> noData.equals(Host.toast())));
        assertEquals(View.GONE, page.findViewById(R.id.lin_search_card).getVisibility());

        // Surrounding spaces and lower case are both accepted: " dz0002 " finds tree DZ0002.
        input.setText(" dz0002 ");
        page.findViewById(R.id.btn_search).performClick();
        assertTrue(Host.waitFor(() -> page.findViewById(R.id.lin_search_card).getVisibility() == View.VISIBLE));
        assertEquals("银杏", ((TextView) page.findViewById(R.id.tv_tree_type)).getText().toString());
        assertEquals("否", ((TextView) page.findViewById(R.id.tv_tree_famous)).getText().toString());
    }

    /** J41: 留言记录（没有页面打开它）：两行，点一行看详情。 */
    @Test
    public void j41MessageHistory() {
        home();
        // History is built directly, and both rows must appear before one is clicked.
        Activity history = Robolectric.buildActivity(HistoryInActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> ServiceSteps.row(list, "咨询问题") != null && ServiceSteps.row(list, "建议问题") != null));
        Host.idle(600);
        ServiceSteps.row(list, "建议问题").performClick();
        assertTrue(Host.start(history).get() instanceof AdviceInfoActivity);
    }
}
