/*
 * Robolectric tests drive the case screens from a logged-in app: nearby reports on a map and in a
 * list, lookup by report date or acceptance number, the record tab by status and its paging, case
 * details (photos, voice, video, linked case, handling result) and the satisfaction rating. Most
 * tests start the app with LoggedInApp.start, and some first seed cases through ApiClient using a
 * token from apiLogin and report. They then tap views through Host and poll asynchronous loads
 * with Host.waitFor before asserting. The helpers openIcon, openCase and openByNumber walk from
 * the main activity's bottom bar (bbl) and pager (vp_content) to the screen under test.
 */
package com.belvotix.beautifuldz.ui.record;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.CaseDetailBean;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.ReportCaseBean;
import com.belvotix.beautifuldz.bean.ReportCaseListBean;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.VideoViewActivity;
import com.belvotix.beautifuldz.ui.home.HomeFragment;
import com.belvotix.beautifuldz.ui.home.LoggedInApp;
import com.belvotix.beautifuldz.ui.home.reportnearby.ReportnearbyActivity;
import com.belvotix.beautifuldz.ui.home.zalvetia.ZalveTiaActivity;
import com.belvotix.beautifuldz.ui.mine.MineFragment;
import com.belvotix.beautifuldz.ui.record.casedetails.CaseDetailPic;
import com.belvotix.beautifuldz.ui.record.casedetails.CaseDetailsActivity;
import com.belvotix.beautifuldz.ui.record.casedetails.satisfacevalua.SatisfacEvaluaActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.ApiClient;
import app.base.Constants;
import app.util.DownloadUtil;
import app.util.TextItem;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static com.belvotix.beautifuldz.ui.home.LoggedInApp.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs each test in its own fresh application, so permissions and location set in one
 * test do not carry into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseJobsTest {
    /**
     * Account whose seeded cases the CASE_ constants and the hard-coded acceptance numbers refer
     * to; tests that need a known set of cases use Host.freshPhone instead.
     */
    private static final String PHONE = "13800000000";
    /** 种子里的案件：a 处理中（两张照片），b 已完成待评价（有处置结果），e 已注销且关联了 d */
    private static final String CASE_A = "c0a8010000000000000000000000000a";
    private static final String CASE_B = "c0a8010000000000000000000000000b";

    /** J22: markers grouped by equal coordinates and the 3 km list after a fix; toggle; list row and info-window row open the case. */
    @Test
    public void j22ReportsNearMe() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        // 另一位市民在案件 a 的同一坐标再上报一件：两件叠在一处
        report(apiLogin(Host.freshPhone()), "同一井盖又被压坏", "东洲市城关区滨江路18号", 30.1012, 117.0318, null, null);
        // Set before the screen opens so its location lookup sees this fix; the two stacked cases
        // at 30.1012, 117.0318 lie close to it.
        fix(30.10, 117.03);
        // Icon 2 sits on home page 0, row 1 (see openIcon).
        ReportnearbyActivity near = openIcon(app, 2, ReportnearbyActivity.class);
        // Markers and list rows load separately, so the wait needs both before the assertions
        // below.
        assertTrue(Host.waitFor(() -> near.aMap.getMapScreenMarkers().size() > 0 && near.norvaBexAdapter.getData().size() > 0));
        assertEquals(2, near.getIntent().getIntExtra("type", 0));

        Marker grouped = null;
        // Exact coordinates with a 1e-9 tolerance single out the stacked spot; if several markers
        // matched, the last one would be kept.
        for (Marker m : near.aMap.getMapScreenMarkers()) {
            if (Math.abs(m.getPosition().latitude - 30.1012) < 1e-9 && Math.abs(m.getPosition().longitude - 117.0318) < 1e-9) {
                grouped = m;
            }
        }
        assertNotNull(grouped);
        // A count of 2 in one marker's title shows that both reports at the same point were merged
        // into that marker.
        assertEquals("案件数：2", grouped.getTitle());
        assertEquals(View.VISIBLE, near.map.getVisibility());

        // tabTvRight toggles the view: after the tap its label offers the map again, the map is
        // hidden and the list is shown.
        Host.tap(near.tabTvRight);
        assertEquals(near.getString(R.string.map), near.tabTvRight.getText().toString());
        assertEquals(View.GONE, near.map.getVisibility());
        assertEquals(View.VISIBLE, near.recyclerView.getVisibility());
        assertTrue(Host.texts(near.recyclerView).contains("东洲市城关区滨江路18号"));
        // Read before the tap, so the bsm of the detail screen that opens can be checked against
        // the row that was tapped.
        String firstBsm = near.norvaBexAdapter.getData().get(0).getBsm();
        Host.tap(row(near.recyclerView, 0));
        assertEquals(firstBsm, Host.open(CaseDetailsActivity.class).get().bsm);

        Host.tap(near.tabTvRight);
        assertEquals(View.VISIBLE, near.map.getVisibility());
        // 把地图移到这一处，点视野中心：点中的标记交给 OnMarkerClickListener，信息窗里列出同一处的案件
        near.aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(18));
        near.aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.changeLatLng(grouped.getPosition()));
        Host.settle();
        near.map.performClick();
        Host.idle(100);
        // selectedMarker is filled by the marker click handler, so a non-null value here shows
        // that the click reached the marker.
        assertNotNull(near.selectedMarker);
        assertEquals(grouped.getPosition().latitude, near.selectedMarker.getPosition().latitude, 1e-9);
        assertTrue(near.selectedMarker.isInfoWindowShown());
        assertTrue(Host.texts(near.infoWindowView).contains("案件数：2"));
        RecyclerView rows = near.infoWindowView.findViewById(R.id.recycler_view);
        assertEquals(2, near.markerCaseAdapter.getData().size());
        Host.tap(row(rows, 1));
        // Each markerCaseAdapter item is a ';'-separated string whose second field is the bsm the
        // row opens.
        String expected = ((String) near.markerCaseAdapter.getData().get(1)).split(";")[1];
        assertEquals(expected, Host.open(CaseDetailsActivity.class).get().bsm);
    }

    /** J22 checks: no case around the fix → the list shows the empty view; no location permission → 定位失败. */
    @Test
    public void j22NoCasesNearShowsEmptyViewAndNoFixToasts() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        // A fix far from every seeded case, so the query returns nothing.
        fix(31.50, 118.50);
        ReportnearbyActivity far = openIcon(app, 2, ReportnearbyActivity.class);
        // No marker will arrive, so the test waits for the fix itself, then idles so the empty
        // query can finish before the assertions.
        assertTrue(Host.waitFor(() -> far.latitude != null));
        Host.idle(1000);
        assertTrue(far.aMap.getMapScreenMarkers().isEmpty());
        Host.tap(far.tabTvRight);
        assertEquals(View.VISIBLE, far.llNoSearch.getVisibility());
        assertEquals(View.GONE, far.recyclerView.getVisibility());
        // Finishing this activity lets the second openIcon start a new instance that runs its
        // location lookup again.
        far.finish();

        // With both permissions denied no fix is obtained: a toast reports failure and latitude
        // stays null.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ReportnearbyActivity none = openIcon(app, 2, ReportnearbyActivity.class);
        assertTrue(Host.waitFor(() -> "定位失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, none.latitude);
    }

    /** J23: look up by report date (picker) and by acceptance number; a row opens the case; the two empty-input checks. */
    @Test
    public void j23CaseLookup() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        ZalveTiaActivity z = openIcon(app, 7, ZalveTiaActivity.class);
        // The lookup opens in date mode (searchType 2), so an empty date triggers the first check.
        assertEquals(2, z.searchType);
        Host.tap(z.ivSearch);
        assertEquals("请输入上报时间", ShadowToast.getTextOfLatestToast());

        // Tapping the date field opens a dialog with a DatePicker; its confirm button writes the
        // chosen day into tvSearch.
        Host.tap(z.tvSearch);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(picker.getWindow().getDecorView()).contains("选择日期"));
        DatePicker dp = Host.find(picker.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months are zero-based, so 3 shows as month 04 in the text below.
        dp.updateDate(2024, 3, 2);
        Host.tap(Host.viewWithText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("2024-04-02", z.tvSearch.getText().toString());
        Host.tap(z.ivSearch);
        assertTrue(Host.waitFor(() -> z.searchAdapter.getData().size() > 0));
        // Exactly one seeded case has that report day, and it is CASE_A.
        assertEquals(1, z.searchAdapter.getData().size());
        assertEquals("AJ202404020001", z.searchAdapter.getData().get(0).getAjbm());
        assertEquals(View.VISIBLE, z.recyclerSearchview.getVisibility());
        Host.tap(row(z.recyclerSearchview, 0));
        assertEquals(CASE_A, Host.open(CaseDetailsActivity.class).get().bsm);

        // linSearchType opens the type choice and rlTypeOne switches to acceptance-number mode
        // (searchType 1), which shows etSearch.
        Host.tap(z.linSearchType);
        Host.tap(z.rlTypeOne);
        assertEquals(1, z.searchType);
        Host.tap(z.ivSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // A prefix of the number matches two seeded cases; totalCount holds the total the server
        // reports.
        z.etSearch.setText("AJ2024032");
        Host.tap(z.ivSearch);
        assertTrue(Host.waitFor(() -> z.searchAdapter.getData().size() == 2));
        assertEquals(2, (int) z.totalCount);
        // A prefix with no match hides the list and shows llNoSearch.
        z.etSearch.setText("AJ1999");
        Host.tap(z.ivSearch);
        assertTrue(Host.waitFor(() -> z.llNoSearch.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, z.recyclerSearchview.getVisibility());
    }

    /** J24: the record tab lists my cases by status (a case I reported appears); Mine's count rows switch to their sub-tab. */
    @Test
    public void j24MyReportsByStatus() {
        // Called first, as in every test here that calls ApiClient before LoggedInApp.start.
        Host.SERVER.port();
        String phone = Host.freshPhone();
        // The nanoTime suffix (0 to 99999) makes the address distinct, so lookups by address find
        // this test's case.
        String address = "东洲市城关区望江路" + System.nanoTime() % 100000 + "号";
        // Reported before the app starts, so the record tab's first load already includes it.
        report(apiLogin(phone), "路面坑洼积水", address, 30.0995, 117.0285, null, null);
        LoggedInApp app = LoggedInApp.start(phone);
        // Bottom-bar child 1 is the record tab, which is page 1 of vp_content.
        Host.tap(((ViewGroup) app.main.findViewById(R.id.bbl)).getChildAt(1));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) app.main.findViewById(R.id.vp_content)).getCurrentItem());
        RecordFragment record = Host.fragment(app.main, RecordFragment.class);
        RecordVipaFragment all = page(record, 0);
        assertTrue(Host.waitFor(() -> addresses(all).contains(address)));
        // A fresh account has exactly this one case.
        assertEquals(1, all.adapter.getData().size());
        assertTrue(Host.texts(all.recyclerView).contains(all.adapter.getData().get(0).getAjbm()));

        // rlProcessing selects sub-page 1, whose list holds only cases in the processing state.
        Host.tap(record.rlProcessing);
        assertEquals(1, record.vpContent.getCurrentItem());
        RecordVipaFragment processing = page(record, 1);
        assertTrue(Host.waitFor(() -> addresses(processing).contains(address)));
        assertEquals("处理中", processing.adapter.getData().get(0).getAjzt());

        // 我的：数量行显示各状态的件数；“已结束”行经 EventBus 回到记录页的第 4 个子页，没有案件时显示空视图
        Host.tap(((ViewGroup) app.main.findViewById(R.id.bbl)).getChildAt(3));
        MineFragment mine = Host.fragment(app.main, MineFragment.class);
        // The counts load asynchronously, so the test waits for the total before reading the other
        // two.
        assertTrue(Host.waitFor(() -> "1".equals(mine.tvAllNumber.getText().toString())));
        assertEquals("1", mine.tvProcessingNumber.getText().toString());
        assertEquals("0", mine.tvClosedNumber.getText().toString());
        // The closed row switches the main pager back to the record tab and its inner pager to
        // sub-page 3.
        Host.tap(mine.getView().findViewById(R.id.ll_closed));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) app.main.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals(3, record.vpContent.getCurrentItem());
        // With no closed case the page shows llNoData and hides the refresh layout.
        RecordVipaFragment closed = page(record, 3);
        assertTrue(Host.waitFor(() -> closed.llNoData.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, closed.easylayout.getVisibility());

        Host.tap(mine.getView().findViewById(R.id.ll_all));
        assertEquals(0, record.vpContent.getCurrentItem());
        Host.tap(row(all.recyclerView, 0));
        assertEquals(all.adapter.getData().get(0).getBsm(), Host.open(CaseDetailsActivity.class).get().bsm);
    }

    /** J23/J24 paging: with more than 20 cases a scroll to the end loads the next page after the first 20. */
    @Test
    public void j23j24PagingLoadsTheNextPage() {
        Host.SERVER.port();
        String phone = Host.freshPhone();
        String token = apiLogin(phone);
        // 21 reports are one more than the page size of 20, so exactly one case falls on page 2.
        for (int k = 0; k < 21; k++) {
            report(token, "分页用案件" + k, "东洲市远郊" + k + "号", 30.30, 117.30, null, null);
        }
        LoggedInApp app = LoggedInApp.start(phone);
        Host.tap(((ViewGroup) app.main.findViewById(R.id.bbl)).getChildAt(1));
        RecordVipaFragment all = page(Host.fragment(app.main, RecordFragment.class), 0);
        assertTrue(Host.waitFor(() -> all.adapter.getData().size() == 20));
        // total carries the server's count, so the fragment can tell that more rows remain after
        // the first 20.
        assertEquals(21, (int) all.total);
        scrollToEnd(all.recyclerView);
        assertTrue(Host.waitFor(() -> all.adapter.getData().size() == 21));
        assertEquals(2, (int) all.page);
        // 21 distinct addresses show that page 2 appended the missing case without repeating any
        // row from page 1.
        assertEquals(21, new java.util.HashSet<>(addresses(all)).size());

        ZalveTiaActivity z = openIcon(app, 7, ZalveTiaActivity.class);
        Host.tap(z.linSearchType);
        Host.tap(z.rlTypeOne);
        // Acceptance numbers carry the report day after "AJ", as the seeded numbers show, so this
        // prefix matches every case reported today, including the 21 above.
        z.etSearch.setText("AJ" + java.time.LocalDate.now().toString().replace("-", ""));
        Host.tap(z.ivSearch);
        assertTrue(Host.waitFor(() -> z.searchAdapter.getData().size() == 20));
        int total = z.totalCount;
        assertTrue(total > 20);
        scrollToEnd(z.recyclerSearchview);
        // Page 2 adds at most 20 more rows: with 21 cases in total the list grows to 21, and with
        // 55 it stops at 40.
        assertTrue(Host.waitFor(() -> z.searchAdapter.getData().size() == Math.min(total, 40)));
        assertEquals(2, (int) z.pageNum);
    }

    /** J25: a case's number, description, address, marker, photos (tap → big picture), progress; no rate button while processing; voice fetched. */
    @Test
    public void j25CaseDetails() throws Exception {
        LoggedInApp app = LoggedInApp.start(PHONE);
        CaseDetailsActivity d = openCase(app, CASE_A);
        // The number text is filled once the detail request returns, which marks the screen as
        // loaded.
        assertTrue(Host.waitFor(() -> d.tvCaseNumber.getText().length() > 0));
        assertEquals("AJ202404020001", d.tvCaseNumber.getText().toString());
        assertEquals("滨江路人行道上有一处井盖破损，行人容易绊倒。", d.tvProblemDescription.getText().toString());
        assertEquals("东洲市城关区滨江路18号", d.tvIncidentAddress.getText().toString());
        // One marker at the case position, with the camera at zoom 15.
        assertEquals(1, d.aMap.getMapScreenMarkers().size());
        assertEquals(30.1012, d.aMap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(15f, d.aMap.getCameraPosition().zoom, 0.01);
        // The rate button stays hidden while the case is being processed.
        assertEquals(View.GONE, d.ivToevaluate.getVisibility());
        // CASE_A has two photos, so the third photo slot is INVISIBLE and keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, d.ivPhotoOther.getVisibility());
        // Three progress entries, with the newest (processing) first.
        assertEquals(3, d.adapter.getData().size());
        assertEquals("处理中", d.adapter.getData().get(0).getStatusName());
        assertTrue(Host.texts(d.recyclerView).contains("您上报的问题已有专业部门在进行处置，敬请等待处置结果..."));
        Host.tap(d.ivPhotoBush);
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing());
        assertNotNull(big.findViewById(R.id.iv_big_pic));

        // 语音：另一位市民上报时带上传得到的录音地址；按受理号查到后打开，点播放后 DownloadUtil 从服务端替身下载到缓存目录
        String token = apiLogin(Host.freshPhone());
        // A short payload with an AMR header; its exact bytes are compared after the download.
        byte[] voice = "#!AMR\n-test-voice-".getBytes("UTF-8");
        PictureBean up = ApiClient.getInstance().uploadFile(token, MultipartBody.Part.createFormData("file", "voice.amr",
                RequestBody.create(MediaType.parse("audio/amr"), voice))).blockingFirst();
        String address = "东洲市城关区滨江路" + System.nanoTime() % 100000 + "号";
        // The description is empty and the upload URL goes in as the audio field, so this case has
        // only a voice recording.
        report(token, "", address, 30.30, 117.30, up.getData().getUrl(), null);
        CaseDetailsActivity withVoice = openByNumber(app, ajbmOf(token, address));
        assertTrue(Host.waitFor(() -> withVoice.llAudio.getVisibility() == View.VISIBLE));
        // Takes the part before ".amr" and keeps its third '/'-separated segment: a URL shaped
        // x/y/n.amr gives n, the file name used under the cache folder.
        String name = up.getData().getUrl().split(".amr")[0].split("/")[2];
        File saved = new File(withVoice.getExternalCacheDir() + "/1video", name + ".amr");
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; here the duration is 1000 ms and there is no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(saved.toString()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        Host.tap(withVoice.ivVoice);
        // The file size reaching the payload length marks the end of the download.
        assertTrue(Host.waitFor(() -> saved.length() == voice.length));
        assertArrayEquals(voice, java.nio.file.Files.readAllBytes(saved.toPath()));
        // 下载线程放回，不被播放占住
        assertTrue(Host.waitFor(() -> DownloadUtil.getInstance().httpClient.dispatcher().runningCallsCount() == 0));
    }

    /** J25 check: a case linked to another one offers 复制, which opens the lookup by acceptance number and finds that case. */
    @Test
    public void j25CopyRelatedCaseOpensLookup() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        // The lookup helper opens a seeded case whose first progress row points to a linked case.
        CaseDetailsActivity d = openByNumber(app, "AJ202403200005");
        assertTrue(Host.waitFor(() -> d.adapter != null));
        // The copy control sits in the first progress row and appears only when a linked number
        // exists.
        View copy = row(d.recyclerView, 0).findViewById(R.id.tv_copy);
        assertEquals(View.VISIBLE, copy.getVisibility());
        assertTrue(Host.texts(d.recyclerView).contains("AJ202404050004"));
        Host.tap(copy);
        ZalveTiaActivity again = Host.open(ZalveTiaActivity.class).get();
        // Copy starts a new lookup with the linked number in the SEARCH extra, already in number
        // mode with the field filled, and the search runs on its own.
        assertEquals("AJ202404050004", again.getIntent().getStringExtra("SEARCH"));
        assertEquals("AJ202404050004", again.etSearch.getText().toString());
        assertEquals(1, again.searchType);
        assertEquals(View.VISIBLE, again.etSearch.getVisibility());
        assertTrue(Host.waitFor(() -> again.searchAdapter.getData().size() == 1));
        assertEquals("AJ202404050004", again.searchAdapter.getData().get(0).getAjbm());
    }

    /** J26: the handling result of a finished case opens CaseDetailPic with the remark and pictures. */
    @Test
    public void j26HandlingResult() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        CaseDetailsActivity d = openCase(app, CASE_B);
        assertTrue(Host.waitFor(() -> d.adapter != null));
        // Keeps the index of the last progress entry with status 7, the entry that carries the
        // handling result; -1 would make the row lookup fail.
        int done = -1;
        for (int k = 0; k < d.adapter.getData().size(); k++) {
            if (d.adapter.getData().get(k).getStatus() == 7) {
                done = k;
            }
        }
        View results = row(d.recyclerView, done).findViewById(R.id.iv_processing_results);
        assertEquals(View.VISIBLE, results.getVisibility());
        Host.tap(results);
        // The result screen opens through an intent, so the test waits for it to be queued before
        // opening it.
        assertTrue(Host.waitFor(() -> shadowOf(d).peekNextStartedActivity() != null));
        CaseDetailPic pic = Host.open(CaseDetailPic.class).get();
        // The pictures travel as one ';'-joined string of relative paths.
        assertEquals("img/case/2h1.png;img/case/2h2.png", pic.getIntent().getStringExtra("pics"));
        assertEquals("已清运垃圾并增设垃圾桶一组", pic.remark.getText().toString());
        assertEquals(2, pic.localMedia.size());
        // CaseDetailPic splits that string and puts Constants.serverAddress in front of each path,
        // giving two media entries.
        assertEquals(Constants.serverAddress + "img/case/2h1.png", pic.localMedia.get(0).getPath());
        assertEquals(2, pic.recyclerView.getAdapter().getItemCount());
    }

    /** J27: the case video plays serverAddress + path. */
    @Test
    public void j27PlayCaseVideo() {
        Host.SERVER.port();
        String phone = Host.freshPhone();
        String token = apiLogin(phone);
        // Eight bytes that start like an MP4 file; only the URL returned by the upload is used
        // later.
        PictureBean up = ApiClient.getInstance().uploadFile(token, MultipartBody.Part.createFormData("file", "clip.mp4",
                RequestBody.create(MediaType.parse("video/mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}))).blockingFirst();
        String address = "东洲市城关区新城路" + System.nanoTime() % 100000 + "号";
        // The upload URL goes in as the video field, with no audio.
        report(token, "夜间施工扰民", address, 30.30, 117.30, null, up.getData().getUrl());
        LoggedInApp app = LoggedInApp.start(phone);
        CaseDetailsActivity d = openCase(app, bsmOf(token, address));
        assertTrue(Host.waitFor(() -> d.llVideo.getVisibility() == View.VISIBLE));
        Host.tap(d.ivVideo);
        VideoViewActivity v = Host.open(VideoViewActivity.class).get();
        assertEquals(up.getData().getUrl(), v.getIntent().getStringExtra("path"));
        // VideoViewActivity gets the relative path and plays it with Constants.serverAddress in
        // front.
        assertEquals(Constants.serverAddress + up.getData().getUrl(), shadowOf(v.videoView).getVideoPath());
        // Either state is accepted, because the shadow may report playback as started before
        // isPlaying returns true.
        assertTrue(v.videoView.isPlaying() || shadowOf(v.videoView).getCurrentVideoState() == org.robolectric.shadows.ShadowVideoView.START);
    }

    /** J28: rate a finished case (satisfied = 4); the server marks it evaluated; the success dialog leads home with "satisbackhome" (native graphics: the face labels are measured for real). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j28RateCase() {
        LoggedInApp app = LoggedInApp.start(PHONE);
        CaseDetailsActivity d = openCase(app, CASE_B);
        assertTrue(Host.waitFor(() -> d.adapter != null));
        assertEquals(View.VISIBLE, d.ivToevaluate.getVisibility());
        Host.tap(d.ivToevaluate);
        SatisfacEvaluaActivity s = Host.open(SatisfacEvaluaActivity.class).get();
        assertEquals("AJ202403280003", s.Casecode);
        // The rating screen opens at level 5 for the case's acceptance number.
        assertEquals(5, (int) s.satisfactionLevel);
        // 表情下的文字整行显示
        for (int face : new int[]{R.id.iv_very_satisfied, R.id.iv_very_dissatis}) {
            TextView t = (TextView) ((ViewGroup) s.findViewById(face).getParent()).getChildAt(1);
            // Each face label has to fit on a single line, with a width at least as large as its
            // measured text.
            assertTrue(t.getLineCount() == 1 && t.getWidth() >= t.getPaint().measureText(t.getText().toString()));
        }
        // Each face sets its own level, such as 2 for the middle face and 4 for satisfied, and
        // tapping one clears the selection of the others.
        Host.tap(s.ivCommonly);
        assertEquals(2, (int) s.satisfactionLevel);
        Host.tap(s.ivSatisfied);
        assertEquals(4, (int) s.satisfactionLevel);
        assertFalse(s.ivVerySatisfied.isSelected());
        assertEquals(s.getString(R.string.satisfied), s.tvDegree.getText().toString());

        // Registered before submitting, so the event posted from the success dialog is captured;
        // the finally block unregisters it so it does not stay on the default bus.
        Events listener = new Events();
        List<String> events = listener.seen;
        EventBus.getDefault().register(listener);
        try {
            Host.tap(s.ivConfirmSubmission);
            assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.iv_back_home) != null));
            // Fetched straight from the server with the app's token to prove the rating was
            // stored: status 2 and a new first entry holding the chosen level's label.
            CaseDetailBean after = ApiClient.getInstance().getCaseDetail(Host.token(), CASE_B).blockingFirst().getData();
            assertEquals(2, after.getStatus());
            assertEquals("已评价", after.getChildList().get(0).getStatusName());
            assertEquals("满意", after.getChildList().get(0).getBz());

            Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_back_home));
            assertTrue(s.isFinishing());
            assertTrue(events.contains("satisbackhome"));
            // Going back home finishes the rating screen, posts "satisbackhome" and starts
            // MainActivity.
            assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    // ---- helpers ----

    /** 记下 EventBus 上发出的 TextItem */
    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(TextItem item) {
            seen.add(item.getText());
        }
    }

    /** 同一个用户在另一台设备上登录：短信验证码经服务端替身取得 */
    private static String apiLogin(String phone) {
        // Sends the SMS code, reads it back with Host.lastCode, logs in and returns the token
        // carried in the response data.
        ApiClient.getInstance().sendPhoneCode(phone).blockingFirst();
        String code = Host.lastCode(phone);
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("phone", phone);
        body.put("code", code);
        return ApiClient.getInstance().loginByCode(body).blockingFirst().getData();
    }

    /** 按 EscalateProblems 的做法上报：ReportCaseBean 转成 JSON 发给 user/reportCase */
    private static void report(String token, String description, String address, double lat, double lng, String audio, String video) {
        // Builds the same JSON body as the app with a fixed category and grid; null audio or video
        // is sent as an empty string, and the test fails unless the server reports success.
        ReportCaseBean bean = new ReportCaseBean();
        bean.setDescription(description);
        bean.setAddress(address);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        bean.setDLMC("公用设施");
        bean.setXLMC("井盖破损");
        bean.setAJLB(1);
        bean.setPJZBID(1005);
        bean.setLATJ("井盖缺失、破损或下沉");
        bean.setGridCode("990102001001-01");
        bean.setVisit(1);
        bean.setAudio(audio == null ? "" : audio);
        bean.setVideo(video == null ? "" : video);
        bean.setPicture("");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        assertTrue(ApiClient.getInstance().reportCase(token, body).blockingFirst().getSuccess());
    }

    /**
     * Scans the records returned by one list call for the first address equal to the given one and
     * returns its acceptance number, or fails the test if none matches.
     */
    private static String ajbmOf(String token, String address) {
        for (ReportCaseListBean.RecordsBean r : ApiClient.getInstance().getReportCaseList(token, 1, 100, 0).blockingFirst().getData().getRecords()) {
            if (address.equals(r.getDz())) {
                return r.getAjbm();
            }
        }
        throw new AssertionError("no case at " + address);
    }

    /** Finds a case in the lookup (ZalveTia) by its acceptance number and opens it. */
    private static CaseDetailsActivity openByNumber(LoggedInApp app, String ajbm) {
        // Icon 7 opens the lookup screen; the steps below switch it to number mode and search for
        // the exact number.
        ZalveTiaActivity z = openIcon(app, 7, ZalveTiaActivity.class);
        Host.tap(z.linSearchType);
        Host.tap(z.rlTypeOne);
        z.etSearch.setText(ajbm);
        Host.tap(z.ivSearch);
        // Waiting for exactly one row makes sure the number matched a single case before row 0 is
        // tapped.
        assertTrue(Host.waitFor(() -> z.searchAdapter.getData().size() == 1));
        Host.tap(row(z.recyclerSearchview, 0));
        return Host.open(CaseDetailsActivity.class).get();
    }

    /**
     * Same scan as ajbmOf, but it returns the bsm that openCase needs.
     */
    private static String bsmOf(String token, String address) {
        for (ReportCaseListBean.RecordsBean r : ApiClient.getInstance().getReportCaseList(token, 1, 100, 0).blockingFirst().getData().getRecords()) {
            if (address.equals(r.getDz())) {
                return r.getBsm();
            }
        }
        throw new AssertionError("no case at " + address);
    }

    /**
     * Grants both location permissions, enables GPS and stores a last-known fix with 5 m accuracy
     * and the current time, so the next location request gets this point.
     */
    private static void fix(double lat, double lng) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Taps a service icon on the home tab and opens the screen it asks for. */
    private static <T extends android.app.Activity> T openIcon(LoggedInApp app, int iconId, Class<T> cls) {
        // Home icons live on home tab 0; from any other tab the helper goes back home first and
        // idles so the home data can reload.
        androidx.viewpager.widget.ViewPager tabs = app.main.findViewById(R.id.vp_content);
        if (tabs.getCurrentItem() != 0) {
            // 回到首页时首页重新读取横幅、图标和文章
            Host.tap(((ViewGroup) app.main.findViewById(R.id.bbl)).getChildAt(0));
            Host.idle(1000);
        }
        HomeFragment home = app.home();
        // Icons 1 to 10 sit on page 0 and later ones on page 1, with the row being the id minus 1
        // or minus 11: icon 7 is page 0, row 6, and icon 12 is page 1, row 1.
        int page = iconId <= 10 ? 0 : 1;
        // Setting the page without smooth scrolling makes the switch immediate, so the tap below
        // hits the right page.
        home.viewPagerHomeFunction.setCurrentItem(page, false);
        Host.idle(100);
        Host.tap(row((RecyclerView) home.viewPagerList.get(page), page == 0 ? iconId - 1 : iconId - 11));
        return Host.open(cls).get();
    }

    /** Opens a case of mine from the record tab (all), as the row tap does. */
    private static CaseDetailsActivity openCase(LoggedInApp app, String bsm) {
        // Switches to the record tab and to its "all" sub-page before looking for the case.
        Host.tap(((ViewGroup) app.main.findViewById(R.id.bbl)).getChildAt(1));
        RecordFragment record = Host.fragment(app.main, RecordFragment.class);
        Host.tap(record.rlAll);
        RecordVipaFragment all = page(record, 0);
        // 页面在登录后已读过：下拉刷新重新读第一页
        pull(all.easylayout);
        // The row index is looked up again after the wait, because the refresh can change row
        // positions.
        assertTrue(Host.waitFor(() -> indexOf(all, bsm) >= 0));
        Host.tap(row(all.recyclerView, indexOf(all, bsm)));
        return Host.open(CaseDetailsActivity.class).get();
    }

    /** 滑到列表底部（EasyRefreshLayout 在到底时加载下一页） */
    private static void scrollToEnd(RecyclerView rv) {
        // Layout settles first so that scrollBy works on laid-out rows; 100000 px goes past the
        // end of any list here, and the idle gives the next page time to load.
        Host.settle();
        rv.scrollBy(0, 100000);
        Host.idle(800);
    }

    /** 在列表顶部向下拖过 64dp 再松手 */
    private static void pull(View layout) {
        // All events share down-time t: a press at y 10, moves every 30 px down to 600, and a
        // release at 700 ms, for a drag of 590 px; the idle lets the refresh request finish.
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, 100, 600, 0));
        Host.idle(1300);
    }

    /**
     * Returns -1 while the page has no adapter yet, so a waitFor using it keeps polling until the
     * list exists and holds the bsm.
     */
    private static int indexOf(RecordVipaFragment f, String bsm) {
        if (f.adapter == null) {
            return -1;
        }
        for (int k = 0; k < f.adapter.getData().size(); k++) {
            if (bsm.equals(f.adapter.getData().get(k).getBsm())) {
                return k;
            }
        }
        return -1;
    }

    /**
     * Returns an empty list while the adapter is null, so addresses(...).contains(...) can be
     * polled safely from the start.
     */
    private static List<String> addresses(RecordVipaFragment f) {
        List<String> out = new ArrayList<>();
        if (f.adapter != null) {
            for (ReportCaseListBean.RecordsBean r : f.adapter.getData()) {
                out.add(r.getDz());
            }
        }
        return out;
    }

    /**
     * Waits for the sub-page's adapter before returning it; the cast expects every entry of
     * record.fragments to be a RecordVipaFragment.
     */
    private static RecordVipaFragment page(RecordFragment record, int position) {
        Host.waitFor(() -> ((RecordVipaFragment) record.fragments.get(position)).adapter != null);
        return (RecordVipaFragment) record.fragments.get(position);
    }
}
