/*
 * Drives the problem report screen, opened from the home "问题上报" icon, together with the screens it
 * launches. openReport grants location and camera through ServiceSteps, logs in and taps the icon.
 * openReportWithFix also waits until the grid code and label chips have loaded. The tests fill in
 * the fields, pick photos, video and audio, then check the activity's fields and the server
 * through Host.get and ServiceSteps.serverHas. Screens that return a result are finished first;
 * the test then reads the result intent from the shadow and passes it back to the report page with
 * receiveResult.
 */
package com.belvotix.beautifuldz.ui.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.home.escalatepro.AcceptanceScopeActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.CaseCategoryActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.EscalateProblems;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress.PointSelectionActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test in the class runs on a 400dp by 880dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h880dp")
public class ReportJobsTest {

    /** 登录后从首页“问题上报”打开上报页（定位、拍照、录音的权限已给） */
    private static EscalateProblems<?> openReport(boolean gpsOn, boolean lastFix) {
        Application app = RuntimeEnvironment.getApplication();
        // The tests rely on these flags: gpsOn false brings up the location-off dialog, and
        // lastFix false leaves latitude at 0 until a location is simulated.
        ServiceSteps.grantLocation(app, gpsOn, lastFix);
        ServiceSteps.grantCamera(app);
        Activity main = ServiceSteps.loginToHome(ServiceSteps.PHONE);
        return (EscalateProblems<?>) ServiceSteps.openIcon(main, "问题上报");
    }

    private static EscalateProblems<?> openReportWithFix() {
        EscalateProblems<?> report = openReport(true, true);
        // A non-null gridCode and at least one label chip mean the location fix and the grid and
        // label lookups have all finished.
        assertTrue(Host.waitFor(() -> report.gridCode != null && report.stackLabel.getChildCount() > 0));
        return report;
    }

    /** J16: 定位、网格、标签，写描述、拍近景、选标签，提交后案件存到服务端，弹出案件编号对话框。 */
    @Test
    public void j16ReportAProblem() {
        EscalateProblems<?> report = openReportWithFix();
        // The fix from ServiceSteps must reach the page's coordinates and the map camera, each
        // within 1e-6 degrees.
        assertEquals(ServiceSteps.LAT, report.latitude, 1e-6);
        assertEquals(ServiceSteps.LNG, report.longitude, 1e-6);
        assertEquals(ServiceSteps.LAT, report.aMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals("990102001", report.townCode);
        assertEquals("990102001001-01", report.gridCode);
        assertFalse(report.tvIncidentAddress.getText().toString().isEmpty());

        report.etProblem.setText("路边井盖破损");
        ServiceSteps.pickPhoto(report, R.id.rl_photo_bush, "拍照");
        assertTrue(Host.waitFor(() -> report.bushPictureBean != null));
        assertEquals(View.VISIBLE, report.ivBushDele.getVisibility());
        assertEquals(View.VISIBLE, report.ivPhotoBush.getVisibility());
        // Clicking the first chip selects a category, the last check before submit.
        report.stackLabel.getChildAt(0).performClick();

        Host.click(report, R.id.bu_submit);
        // Host.screen(report) is the failure message, so a timeout shows what the page displayed.
        assertTrue(Host.screen(report), Host.waitFor(() -> report.getReportCaseBean != null && ServiceSteps.openDialog() != null));
        Dialog done = ServiceSteps.openDialog();
        String number = String.valueOf(report.getReportCaseBean.getNumber());
        assertTrue(Host.texts(done.getWindow().getDecorView()).contains(number));
        // 服务端存下了案件：我的上报里有它（带这张照片），附近的上报里也有它
        JsonObject mine = JsonParser.parseString(Host.get("user/reportCaseList?pageNum=1&pageSize=20&code=0"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        // The newest record comes first; its zjtp field must equal the URL of the near-view photo
        // just uploaded.
        assertEquals(report.bushPictureBean.getUrl(), mine.get("zjtp").getAsString());
        assertTrue(Host.get("user/nearReports?latitude=" + ServiceSteps.LAT + "&longitude=" + ServiceSteps.LNG)
                .contains(mine.get("bsm").getAsString()));
        // The Posts subscriber is registered only around the confirm click, capturing the
        // "updaterecord" event, and removed before the assertions.
        ServiceSteps.Posts posts = new ServiceSteps.Posts();
        EventBus.getDefault().register(posts);
        done.findViewById(R.id.iv_grey_confirm).performClick();
        EventBus.getDefault().unregister(posts);
        assertTrue(posts.texts.contains("updaterecord"));
        assertTrue(report.isFinishing());
    }

    /** J16 的检查：没有描述、没有近景远景照片、没有定位、没有类别，依次拦下提交；定位到了才走到类别检查。 */
    @Test
    public void j16SubmitChecksInOrder() {
        EscalateProblems<?> report = openReport(true, false);
        Host.idle(500);
        // Submit checks run in order: description, a photo, latitude, category; each step fixes
        // one item and expects the next toast.
        Host.click(report, R.id.bu_submit);
        assertEquals("请输入问题描述", Host.toast());

        report.etProblem.setText("有人乱张贴");
        Host.click(report, R.id.bu_submit);
        assertEquals("请完成近景活远景一张照片的拍摄", Host.toast());

        ServiceSteps.pickPhoto(report, R.id.rl_photo_prospect, "拍照");
        assertTrue(Host.waitFor(() -> report.prospectPicturebean != null));
        Host.click(report, R.id.bu_submit);
        assertEquals("维度不能为空", Host.toast());

        LocationManager lm = (LocationManager) report.getSystemService(Context.LOCATION_SERVICE);
        // The simulated fix fills latitude and the grid, letting submit pass the latitude check
        // and reach the category check.
        shadowOf(lm).simulateLocation(ServiceSteps.fix(ServiceSteps.LAT, ServiceSteps.LNG));
        assertTrue(Host.waitFor(() -> report.latitude != 0 && report.gridCode != null));
        Host.click(report, R.id.bu_submit);
        assertEquals("请选择问题类别", Host.toast());
        // No case was created, because every attempt was refused.
        assertNull(report.getReportCaseBean);
    }

    /** J16: 系统定位关着时，上报页提示去打开。 */
    @Test
    public void j16LocationOffShowsDialog() {
        EscalateProblems<?> report = openReport(false, false);
        Dialog d = ServiceSteps.openDialog();
        assertNotNull(d);
        List<String> texts = Host.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("系统定位系统已关闭"));
        // Latitude stays 0 because location is off and there is no earlier fix.
        assertEquals(0, report.latitude, 0);
    }

    /** J17: 相册选远景照片、拍“其它”照片（拍的加时间水印，相册的不加）、相册选视频（压缩后上传），缩略图与删除图标；删除远景照片也删掉服务端的文件。 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j17PhotosAndVideo() {
        EscalateProblems<?> report = openReportWithFix();
        File street = ServiceSteps.galleryFile("street.jpg", true);
        ServiceSteps.galleryFile("clip.mp4", false);

        ServiceSteps.pickPhoto(report, R.id.rl_photo_prospect, "相册");
        assertTrue(Host.waitFor(() -> report.prospectPicturebean != null));
        assertEquals(View.VISIBLE, report.ivPhotoProspect.getVisibility());
        assertEquals(View.GONE, report.rlPhotoProspect.getVisibility());
        assertEquals(View.VISIBLE, report.ivProspectDele.getVisibility());
        String photo = report.prospectPicturebean.getUrl();
        assertTrue(photo.endsWith(".jpg"));
        assertTrue(ServiceSteps.serverHas(photo));
        // A gallery photo gets no time watermark, so its bottom-left corner has no red pixels.
        assertEquals(0, ServiceSteps.redPixelsBottomLeft(photo));

        ServiceSteps.pickPhoto(report, R.id.rl_photo_other, "拍照");
        assertTrue(Host.waitFor(() -> report.otherPictureBean != null));
        // A camera photo carries the time watermark, so some red pixels appear; their count
        // depends on the digits shown.
        int red = ServiceSteps.redPixelsBottomLeft(report.otherPictureBean.getUrl());
        // 水印是当时的时间，红点数随数字而变（如 01:11 只有十几个）；相册照片为 0
        assertTrue("red " + red, red > 0);

        ServiceSteps.pickPhoto(report, R.id.rl_video, "相册");
        assertTrue(Host.waitFor(() -> report.videoBean != null));
        assertTrue(report.videoBean.getUrl().endsWith(".mp4"));
        assertEquals(View.VISIBLE, report.ivVideoDele.getVisibility());

        Host.click(report, R.id.iv_prospect_dele);
        assertTrue(Host.waitFor(() -> report.prospectPicturebean == null));
        assertEquals(View.VISIBLE, report.rlPhotoProspect.getVisibility());
        assertEquals(View.GONE, report.ivProspectDele.getVisibility());
        // Deleting the far-view photo also removes its file from the server.
        assertFalse(ServiceSteps.serverHas(photo));
        // 近景还在上传时删“其它”：两个回执各落各的格子
        Host.settle();
        // The near-view upload starts directly and the other-photo delete is clicked at once, so
        // both responses are in flight together; each must update only its own slot.
        report.uploadImage(report.rlPhotoBush, report.ivPhotoBush, street.getPath());
        report.ivOtherDele.performClick();
        assertTrue(Host.waitFor(() -> report.bushPictureBean != null && report.otherPictureBean == null));
        assertEquals(View.VISIBLE, report.ivBushDele.getVisibility());
        assertEquals(View.VISIBLE, report.rlPhotoOther.getVisibility());
    }

    /** J17 的检查：视频压缩没有得到文件（存放目录建不起来）时，提示重选，不上传。 */
    @Test
    public void j17EmptyPathAsksToPickAgain() throws Exception {
        EscalateProblems<?> report = openReportWithFix();
        ServiceSteps.galleryFile("clip.mp4", false);
        // A plain file named VideoCompression occupies the path the compressor needs as a
        // directory, so compression yields no output path.
        File blocker = new File(Environment.getExternalStorageDirectory(), "VideoCompression");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());

        ServiceSteps.pickPhoto(report, R.id.rl_video, "相册");
        assertTrue(Host.waitFor(() -> "图片地址为空，请重新选择".equals(Host.toast())));
        assertNull(report.videoBean);
    }

    /** J18: 按住录音 1 秒多，录音上传后可播放；重录删掉服务端上的录音，回到录音按钮。 */
    @Test
    public void j18VoiceRecordPlayAndReRecord() {
        EscalateProblems<?> report = openReportWithFix();
        Host.click(report, R.id.iv_audit);
        assertEquals(View.VISIBLE, report.llAudio.getVisibility());
        assertEquals(View.GONE, report.etProblem.getVisibility());

        // The button is held for 1500 ms, long enough for a recording that gets uploaded.
        ServiceSteps.press(report.recordaudio, 1500);
        assertTrue(Host.waitFor(() -> report.audioBean != null));
        assertNotNull(report.videoFile);
        assertEquals(View.VISIBLE, report.rlAudioComplete.getVisibility());
        String voice = report.audioBean.getUrl();
        assertTrue(ServiceSteps.serverHas(voice));

        // 播放：这段录音按 0.8 秒的音频播放，播放时语音图标动，放完停下
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(report.videoFile.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(800, 0));
        Host.click(report, R.id.iv_voice);
        AnimationDrawable frames = (AnimationDrawable) report.ivVoice.getDrawable();
        assertTrue(frames.isRunning());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(frames.isRunning());

        Host.click(report, R.id.iv_re_record);
        // Re-recording clears audioBean and videoFile, shows the record controls again and deletes
        // the upload on the server.
        assertTrue(Host.waitFor(() -> report.audioBean == null));
        assertNull(report.videoFile);
        assertEquals(View.VISIBLE, report.llAudio.getVisibility());
        assertFalse(ServiceSteps.serverHas(voice));
    }

    /** J19: 更多类别：部件类大类、小类，点小类取立案条件，带回上报页成为选中的标签。 */
    @Test
    public void j19ChooseCategory() {
        EscalateProblems<?> report = openReportWithFix();
        Host.click(report, R.id.lin_more_category);
        // Host.start(report) yields the activity the report page just launched.
        Activity category = Host.start(report).get();
        assertTrue(category instanceof CaseCategoryActivity);
        RecyclerView parents = category.findViewById(R.id.recyclerView_parent_question);
        RecyclerView children = category.findViewById(R.id.recyclerView_child_question);
        assertTrue(Host.waitFor(() -> ServiceSteps.row(children, "乱张贴") != null));
        assertNotNull(ServiceSteps.row(parents, "市容环境"));

        // Switching to the components tab changes both the parent list and the child list.
        category.findViewById(R.id.rb_type_components).performClick();
        assertTrue(Host.waitFor(() -> ServiceSteps.row(children, "井盖破损") != null));
        assertNotNull(ServiceSteps.row(parents, "道路交通"));
        ServiceSteps.row(parents, "道路交通").performClick();
        assertTrue(Host.waitFor(() -> ServiceSteps.row(children, "护栏损坏") != null));
        ServiceSteps.row(children, "护栏损坏").performClick();
        assertTrue(Host.waitFor(category::isFinishing));

        Intent result = shadowOf(category).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        // The category screen's result is passed back by hand, and the report page fills its label
        // fields and selects the matching chip.
        shadowOf(report).receiveResult(category.getIntent(), Activity.RESULT_OK, result);
        assertEquals("道路交通", report.labelMainName);
        assertEquals("护栏损坏", report.labelSubName);
        assertEquals(1007, report.labelPjzbid);
        assertEquals("道路护栏缺失、变形", report.labelLatj);
        assertEquals(1, report.labelType);
        View chip = Host.viewWithText(report.stackLabel, "护栏损坏");
        assertNotNull(chip);
        assertTrue(chip.isSelected());
    }

    /** J20: 受理范围：部件、事件两页的文字来自服务端。 */
    @Test
    public void j20AcceptanceScope() {
        EscalateProblems<?> report = openReportWithFix();
        Host.click(report, R.id.rl_acceptance_scope);
        Activity scope = Host.start(report).get();
        assertTrue(scope instanceof AcceptanceScopeActivity);
        assertTrue(Host.waitFor(() -> Host.texts(scope.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("部件类问题受理范围"))));
        Host.click(scope, R.id.rl_bottom_event);
        assertTrue(Host.waitFor(() -> Host.texts(scope.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("事件类问题受理范围"))));
    }

    /** J21: 点上报页的地图进选点页：定位处周边的地点列表；点地图换个地点搜，选一个带回地址和经纬度。 */
    @Test
    public void j21PickPointOnMap() {
        EscalateProblems<?> report = openReportWithFix();
        // The idle gives the map time to be ready before it is clicked.
        Host.idle(600);
        report.map.performClick();
        Host.idle(100);
        Activity pick = Host.start(report).get();
        assertTrue(pick instanceof PointSelectionActivity);
        PointSelectionActivity point = (PointSelectionActivity) pick;
        assertTrue(Host.waitFor(() -> point.poiItems != null && !point.poiItems.isEmpty()));
        RecyclerView list = point.findViewById(R.id.recycler_his);
        assertTrue(Host.waitFor(() -> list.getChildCount() > 0));
        String firstTitle = point.poiItems.get(0).getTitle();
        assertNotNull(Host.viewWithText(list, firstTitle));

        // The tap lands 150 px right of and below the map centre, which places a marker and starts
        // a new search there.
        ServiceSteps.tap(point.map, point.map.getWidth() / 2f + 150, point.map.getHeight() / 2f + 150);
        assertNotNull(point.marker);
        assertTrue(Host.waitFor(() -> point.poiItems != null && point.selectedLatLng != null));
        Host.idle(300);
        // Picks the second place when there is more than one, otherwise the first.
        list.getChildAt(list.getChildCount() > 1 ? 1 : 0).performClick();
        Host.idle(100);
        PoiItem chosen = point.selectedPoiItem;
        Host.click(point, R.id.iv_selectposi);
        assertTrue(point.isFinishing());
        Intent result = shadowOf(point).getResultIntent();
        assertEquals(chosen.getSnippet(), result.getStringExtra("address"));
        assertEquals(chosen.getLatLonPoint().getLatitude(), result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(chosen.getLatLonPoint().getLongitude(), result.getDoubleExtra("longitude", 0), 1e-9);

        // Passing the result back sets the incident address and selectedLatitude from the chosen
        // place.
        shadowOf(report).receiveResult(pick.getIntent(), Activity.RESULT_OK, result);
        assertEquals(chosen.getSnippet(), report.tvIncidentAddress.getText().toString());
        assertEquals(chosen.getLatLonPoint().getLatitude(), report.selectedLatitude, 1e-9);
    }
}
