// Stand-in for CheckVersionLib's DownloadBuilder
// (com.allenliu.versionchecklib.v2.builder.DownloadBuilder): a small working replacement written
// for this build, holding only the members the app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.allenliu.versionchecklib.core.http.AllenHttp;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * executeMission 弹出更新对话框（UIData 的标题和内容）。点“立即下载”用 AllenHttp 的 OkHttpClient
 * 把 downloadUrl 下载到缓存目录的 versionchecklib/<包名>.apk；已下载过且未要求重新下载时不再下载。
 * 设了 NotificationBuilder 时用通知显示下载中 / 下载完成 / 下载失败。
 * 设了 ForceUpdateListener 时对话框不能返回键关闭，点“取消”回调 onShouldForceUpdate。
 */
public class DownloadBuilder {
    private static final int NOTIFICATION_ID = 0x2E51;

    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private boolean forceRedownload;
    private NotificationBuilder notificationBuilder;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public void executeMission(Context context) {
        final Context appContext = context.getApplicationContext();
        // The dialog is built on the passed context, so that context must be able to show an
        // AlertDialog. CheckVersionLib shows its update dialog from its own activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        download(appContext);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (forceUpdateListener != null) {
                            forceUpdateListener.onShouldForceUpdate();
                        }
                    }
                });
        dialog.setCancelable(forceUpdateListener == null);
        dialog.show();
    }

    private void download(final Context context) {
        final File apk = new File(new File(context.getCacheDir(), "versionchecklib"), context.getPackageName() + ".apk");
        if (apk.exists() && !forceRedownload) {
            notify(context, "下载完成");
            return;
        }
        // Download progress appears in neither a dialog nor the notification; only the start,
        // finish and failure texts are posted. CheckVersionLib shows progress while downloading.
        notify(context, "正在下载新版本");
        Request request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        AllenHttp.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("DownloadBuilder", "download failed", e);
                DownloadBuilder.this.notify(context, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File part = new File(apk.getPath() + ".part");
                    part.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (!part.renameTo(apk)) {
                        throw new IOException("cannot write " + apk);
                    }
                    // A finished download is only announced and the installer is never opened,
                    // unlike CheckVersionLib, which goes on to install the downloaded APK.
                    DownloadBuilder.this.notify(context, "下载完成");
                } catch (IOException e) {
                    Log.w("DownloadBuilder", "download failed", e);
                    DownloadBuilder.this.notify(context, "下载失败");
                }
            }
        });
    }

    private void notify(Context context, String text) {
        if (notificationBuilder == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = notificationBuilder.isRingtone() ? "versionchecklib_sound" : "versionchecklib_silent";
        manager.createNotificationChannel(new NotificationChannel(channelId, "版本更新",
                notificationBuilder.isRingtone() ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(notificationBuilder.getIcon())
                .setContentTitle(notificationBuilder.getContentTitle())
                .setContentText(text)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
