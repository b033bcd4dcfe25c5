/*
 * Records one voice clip at a time through one app-wide instance. startRecord creates the file and
 * a started MediaRecorder, then stores both along with the start time. stopRecord keeps the file
 * and cancelRecord deletes it; both clear that state through release. isRecording only checks
 * whether a recorder is held.
 */
package com.belvotix.beautifuldz.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 用 MediaRecorder 录音到应用缓存目录下的 voice 文件夹（AMR-NB 编码，amr 文件）。
 * 全局一个实例，同一时间只有一段录音。
 */
public class AudioRecorder {

    private static final String TAG = "AudioRecorder";

    /**
     * Created lazily under the class lock in getInstance; after the first call, later Context
     * arguments are ignored.
     */
    private static AudioRecorder instance;

    /**
     * The application context is stored so that the long-lived singleton holds no Activity.
     */
    private final Context context;
    private MediaRecorder mediaRecorder;
    private File outputFile;
    private long startTime;

    private AudioRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecorder(context);
        }
        return instance;
    }

    /**
     * 录音文件所在目录，不存在时创建
     */
    public File getRecordDir() {
        File dir = new File(context.getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public boolean isRecording() {
        return mediaRecorder != null;
    }

    /**
     * 开始录音，新文件以当前时间命名。已在录音时先放弃上一段。
     */
    public File startRecord() throws IOException {
        if (isRecording()) {
            cancelRecord();
        }
        File file = new File(getRecordDir(), "voice_" + System.currentTimeMillis() + ".amr");
        file.createNewFile();
        // The Context constructor exists only from Android 12 (API 31, S); older releases have
        // only the no-argument constructor.
        MediaRecorder recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new MediaRecorder(context) : new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 8000 Hz is the AMR-NB sample rate, and 12200 bit/s is its highest bitrate mode.
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(12200);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // 没有录音权限或麦克风被占用时 prepare/start 会失败
            recorder.release();
            file.delete();
            // Runtime failures are wrapped so callers catch one checked IOException; the recorder
            // is released and the file deleted first, leaving no state set.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        // The fields are set only after start succeeds, so a failed start leaves isRecording
        // false.
        mediaRecorder = recorder;
        outputFile = file;
        startTime = SystemClock.elapsedRealtime();
        return file;
    }

    /**
     * 已录制的毫秒数，不在录音时为 0
     */
    public long getDuration() {
        // elapsedRealtime is not affected by wall-clock changes; for example, a start at 5000 read
        // at 6200 gives 1200 ms.
        return isRecording() ? SystemClock.elapsedRealtime() - startTime : 0;
    }

    /**
     * 结束录音并返回文件；录音失败（例如时间太短没有数据）时删除文件并返回 null
     */
    public File stopRecord() {
        if (!isRecording()) {
            return null;
        }
        File file = outputFile;
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop failed", e);
            ok = false;
        }
        // release runs on both paths, so the recorder is never left held after a stop attempt.
        release();
        if (!ok) {
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * 放弃当前录音并删除文件
     */
    public void cancelRecord() {
        if (!isRecording()) {
            return;
        }
        File file = outputFile;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 没有录到数据时 stop 会抛异常，文件反正要删
        }
        release();
        file.delete();
    }

    private void release() {
        mediaRecorder.release();
        mediaRecorder = null;
        outputFile = null;
        startTime = 0;
    }
}
