/*
 * Steps shared by the home-screen job tests: login, opening icons, location and permissions,
 * gallery files, server checks over HTTP, raw touches, row and dialog lookup, and EventBus
 * capture. Most steps assert as they go, so a failed step stops the test where it happens. The I/O
 * helpers wrap any exception in IllegalStateException.
 */
package com.belvotix.beautifuldz.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.util.TextItem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ReportJobsTest 与 ServiceJobsTest 共用的步骤：从启动器登录到首页、开首页图标、定位、拍照等。 */
final class ServiceSteps {
    static final String PHONE = "13800000000";
    /**
     * LAT and LNG form the last known fix set by grantLocation, and j30 checks the map camera
     * against LAT.
     */
    static final double LAT = 30.1002;
    static final double LNG = 117.0301;

    private ServiceSteps() {
    }

    /** Host.login 登录后回到的 MainActivity，等它按新 token 显示首页。 */
    static Activity loginToHome(String phone) {
        Activity main = Host.login(phone).get();
        // 问题上报 is a home label, so its appearance shows that the home screen is up.
        assertTrue(Host.waitFor(() -> Host.viewWithText(main.getWindow().getDecorView(), "问题上报") != null));
        Host.idle(300);
        return main;
    }

    /** 点首页功能图标，启动它要开的页面 */
    static Activity openIcon(Activity main, String title) {
        // The label is found first and then climbed until its parent is a RecyclerView, so the
        // click lands on the list item that holds it. If no ancestor sits in a RecyclerView, the
        // climb reaches a parent that is not a View and the cast throws ClassCastException.
        View v = Host.viewWithText(main.getWindow().getDecorView(), title);
        assertNotNull(title, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        Host.settle();
        // Earlier launches are cleared so that Host.start works from the page opened by this
        // click.
        shadowOf(main).clearNextStartedActivities();
        v.performClick();
        return Host.start(main).get();
    }

    /** 定位权限，GPS 开关，开着时给一个在滨江一网格里的最近位置 */
    static void grantLocation(Application app, boolean gpsOn) {
        // The one-argument form stores a fix only when GPS is on, so false leaves neither a
        // provider nor a last position.
        grantLocation(app, gpsOn, gpsOn);
    }

    static void grantLocation(Application app, boolean gpsOn, boolean lastFix) {
        // Permissions are granted in every case, even with GPS off. The network provider is always
        // off, so GPS alone decides whether a fix exists.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        if (lastFix) {
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LAT, LNG));
        }
    }

    static Location fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** 手机相册（图片选择替身读的文件夹）里放一个文件 */
    static File galleryFile(String name, boolean image) {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An image is a 320 by 240 solid green JPEG at quality 90; otherwise the fixed twelve
            // bytes below are written.
            if (image) {
                Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                new Canvas(b).drawColor(Color.GREEN);
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** 另一位市民在服务端登录一次（服务端的短信登录接口），由此成为用户 */
    static void registerUser(String phone) {
        // The code counter must rise after the send; the login then uses the last code sent to
        // that number and must report success.
        int sent = Host.codesSentTo(phone);
        Host.http("GET", "set/sendCodeByPhone?phone=" + phone, null, null);
        assertTrue(Host.codesSentTo(phone) > sent);
        assertTrue(Host.http("POST", "login/loginByCode?phone=" + phone + "&code=" + Host.lastCode(phone), null, null)
                .contains("\"success\":true"));
    }

    /** 服务端的用户数（小红花榜的总数） */
    static int userCount() {
        String body = Host.get("statistics/userIntegralList?pageNum=1&pageSize=1");
        // Page size 1 keeps the response short. Only its "total" field is read, using a whole-body
        // pattern, so a missing field makes parseInt throw.
        return Integer.parseInt(body.replaceAll(".*\"total\":(\\d+).*", "$1"));
    }

    /** 服务端上这个上传的图片里，左下角（水印处）红色压过蓝、绿的像素数 */
    static int redPixelsBottomLeft(String url) {
        try (InputStream in = new URL(Host.SERVER.baseUrl() + url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            Bitmap b = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            int n = 0;
            // Only the bottom quarter and left half are scanned: for 320 by 240 that is rows 180
            // to 239 and columns 0 to 159, 9600 pixels. A pixel counts when red beats both blue
            // and green by more than 40.
            for (int y = b.getHeight() * 3 / 4; y < b.getHeight(); y++) {
                for (int x = 0; x < b.getWidth() / 2; x++) {
                    int c = b.getPixel(x, y);
                    if (Color.red(c) > Color.blue(c) + 40 && Color.red(c) > Color.green(c) + 40) {
                        n++;
                    }
                }
            }
            return n;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 服务端替身上是否还有这个上传的文件 */
    static boolean serverHas(String url) {
        try {
            // Only status 200 counts as present; any other status gives false, and a connection
            // failure throws.
            HttpURLConnection c = (HttpURLConnection) new URL(Host.SERVER.baseUrl() + url).openConnection();
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 在视图上按下、停留 ms、松开 */
    static void press(View v, long ms) {
        // Both events share down time t, and the UP event time falls after the wait, so the view
        // sees a hold of about ms at (10, 10).
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Host.idle(ms);
        long u = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, u, MotionEvent.ACTION_UP, 10, 10, 0));
        Host.idle(100);
    }

    /** 在视图的 (x, y) 处点一下 */
    static void tap(View v, float x, float y) {
        // UP is stamped 50 ms after DOWN without any real wait.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(100);
    }

    /** RecyclerView 里显示某文字的那一行 */
    static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled out of view is not found. The
        // first matching row wins, and null means none.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void grantCamera(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    /** 点照片/视频格子，在弹出的“功能选择”里点一项（拍照、录像、相册） */
    static void pickPhoto(Activity a, int slotId, String item) {
        Host.click(a, slotId);
        Dialog sheet = openDialog();
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        Host.idle(100);
        View row = row(list, item);
        assertNotNull(item, row);
        row.performClick();
        Host.idle(300);
    }

    static Dialog openDialog() {
        // A latest dialog that was dismissed counts as none.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** 记下 EventBus 上发出的 TextItem */
    public static class Posts {
        /**
         * Texts are kept in delivery order; an instance receives posts only while it is registered
         * with EventBus.
         */
        final List<String> texts = new ArrayList<>();

        @Subscribe
        public void onText(TextItem item) {
            texts.add(item.getText());
        }
    }
}
