/*
 * Downloads a file over HTTP with OkHttp and can play a downloaded voice clip on a VoiceImageView.
 * download enqueues an asynchronous request and streams the body to disk, reporting progress,
 * success or failure to a DownloadListener on OkHttp's callback thread. downloadVoice ties these
 * together: it saves into the external cache, then plays the file on the main thread, animating
 * the view and deleting the file when playback completes.
 */
package app.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belvotix.beautifuldz.audio.VoiceImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Lazily created by getInstance. One OkHttpClient is shared by every download through this
     * instance.
     */
    public static DownloadUtil instance;
    public final OkHttpClient httpClient = new OkHttpClient();

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * The file is saved under the "1video" folder of the external cache, named imei plus eventId.
     * Progress and failure are ignored for voice downloads.
     */
    public void downloadVoice(Context context, String imei, String filePath1, String eventId, VoiceImageView voiceImageView) {
        getInstance().download(filePath1, context.getExternalCacheDir() + "/1video", imei + eventId,
                new DownloadListener() {
                    @Override
                    public void onSuccess(File t) {
                        // The callback runs on an OkHttp worker thread. Playback is handed to the
                        // main thread, whose Looper delivers the MediaPlayer's callbacks and which
                        // may animate the view; the worker thread returns at once.
                        new Handler(Looper.getMainLooper()).post(() -> playVoice(t, voiceImageView));
                        Log.e("DownloadUtil 完成", "地址：" + t.toString());

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFailure2(Exception e) {
                    }

                }
        );
    }

    /**
     * Returns immediately, and all listener calls happen later on OkHttp's thread. Network
     * failures reach onFailure2 through onFailure. Errors while writing reach it through the catch
     * block.
     */
    public void download(final String url, final String saveDir, final String fileName, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        httpClient.newCall(request).enqueue(new Callback() {


            //失败的时候
            @Override
            public void onFailure(final Call call, final IOException e) {
                listener.onFailure2(e);

            }

            //成功的时候
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                //储存下载文件的目录
                File dir = new File(saveDir);
                // Creates missing parent folders so that opening the FileOutputStream does not
                // fail. An existing file with the same name is overwritten.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of contentLength written so far. For example, 1024 of 4096
                        // bytes gives 25. onProgress fires once per 2048-byte read.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onProgress(progress);
                    }
                    fos.flush();
                    //下载完成
                    listener.onSuccess(file);
                } catch (Exception e) {
                    listener.onFailure2(e);
                } finally {
                    // Both streams are closed in finally whether the copy succeeded or not, and
                    // close errors are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {

                    }
                }
            }
        });
    }

    /**
     * Plays the file through a new MediaPlayer per call. prepare() loads the source synchronously.
     * An IOException from setDataSource or prepare is only printed.
     */
    public void playVoice(File file, VoiceImageView voiceImageView) {
        // 指定音频文件的路径
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.toString());
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    voiceImageView.startFrames();
                }
            });
            // When playback ends, the player is released, the view animation stops and the file is
            // deleted, so each downloaded clip is played once and not kept.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.release();
                    }
                    voiceImageView.stopFrames();
                    file.delete();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Download outcome callbacks. download calls them on OkHttp's thread, not the main thread.
     */
    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(File file);

        void onFailure2(Exception e);
    }

}
