/*
 * Drives the record button's gesture through AudioRecorder, plays saved clips with MediaPlayer,
 * and reports each change to MediaView. startRecord schedules tickRunnable, which updates the
 * seconds every 200 ms and ends the take at the popup's maximum. stopRecord cancels if
 * pendingCancelRecord set willCancel, and finishes otherwise. Clips of at least one second are
 * appended to files. recorder is set only by init, so init must run before startRecord.
 */
package e.app.core.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belvotix.beautifuldz.utils.AudioRecorder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录音用 AudioRecorder（MediaRecorder），播放用 MediaPlayer；状态变化回调给 MediaView。
 * 所有方法在主线程调用。类型参数 T 是调用方的，实现里不使用。
 */
public class MediaPresenterImpl<T> implements MediaPresenter {

    private static final String TAG = "MediaPresenterImpl";

    // 短于这个时长的录音作废
    private static final long MIN_RECORD_MILLIS = 1000;
    // 刷新已录时长的间隔
    private static final long TICK_MILLIS = 200;
    // "录音时间太短"提示显示多久
    private static final long TOO_SHORT_TIP_MILLIS = 800;

    private final Context context;
    private final MediaView view;
    /**
     * Bound to the main looper, so both runnables run on the UI thread alongside the gesture
     * calls.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 本页录好的文件，playVoice 的下标指向这里
    private final List<File> files = new ArrayList<>();

    private AudioRecorder recorder;
    private MediaPlayer mediaPlayer;
    /**
     * Set by pendingCancelRecord and cleared on every resume, cancel and finish; stopRecord reads
     * it to choose cancel over finish.
     */
    private boolean willCancel = false;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (recorder == null || !recorder.isRecording()) {
                return;
            }
            long duration = recorder.getDuration();
            // Whole seconds, truncated: 1999 ms shows as 1.
            view.updatePopupProgress((int) (duration / 1000));
            // With MAX_SECONDS at 60, the limit is 60000 ms; because ticks are 200 ms apart, a
            // take can run about one tick past it.
            if (duration >= RecordProgressPopup.MAX_SECONDS * 1000L) {
                // 到达最长时长自动结束
                finishRecord();
            } else {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            view.onPopupDismissed();
        }
    };

    public MediaPresenterImpl(Context context, MediaView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
        recorder = AudioRecorder.getInstance(context);
        recorder.getRecordDir();
        files.clear();
    }

    @Override
    public void startRecord() {
        // A second press while recording only clears the pending cancel; no new file is started.
        if (recorder.isRecording()) {
            // 从"松开取消"滑回：继续录音
            willCancel = false;
            view.updatePopupState(RecordProgressPopup.STATE_RECORDING);
            return;
        }
        // Removes a pending too-short dismissal so it cannot close the popup of this new take.
        handler.removeCallbacks(dismissRunnable);
        if (mediaPlayer != null) {
            // 录音前停掉正在播放的语音
            stopPlayer();
            view.stopVoicePlayback();
        }
        try {
            recorder.startRecord();
        } catch (IOException e) {
            Log.e(TAG, "start record failed", e);
            // Nothing was started, so the popup is closed and no tick is scheduled.
            view.onPopupDismiss();
            return;
        }
        willCancel = false;
        view.showPopup();
        view.resetPopup();
        handler.postDelayed(tickRunnable, TICK_MILLIS);
    }

    @Override
    public void stopRecord() {
        if (recorder == null || !recorder.isRecording()) {
            return;
        }
        if (willCancel) {
            cancelRecord();
            return;
        }
        finishRecord();
    }

    @Override
    public void cancelRecord() {
        if (recorder == null || !recorder.isRecording()) {
            return;
        }
        handler.removeCallbacks(tickRunnable);
        willCancel = false;
        recorder.cancelRecord();
        view.onPopupCancel();
    }

    @Override
    public void pendingCancelRecord() {
        if (recorder == null || !recorder.isRecording()) {
            return;
        }
        willCancel = true;
        view.updatePopupState(RecordProgressPopup.STATE_WILL_CANCEL);
    }

    @Override
    public void playVoice(int index) {
        // Any current clip is stopped first, so at most one player exists; an out-of-range index
        // only reports that playback stopped.
        stopPlayer();
        if (index < 0 || index >= files.size()) {
            view.stopVoicePlayback();
            return;
        }
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayer();
                view.stopVoicePlayback();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlayer();
                view.stopVoicePlayback();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(files.get(index).getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play failed", e);
            player.release();
            view.stopVoicePlayback();
            return;
        }
        mediaPlayer = player;
        view.startVoiceAnimation(index);
    }

    /**
     * 结束录音：太短的作废并提示，否则把文件交给界面
     */
    private void finishRecord() {
        handler.removeCallbacks(tickRunnable);
        willCancel = false;
        // The length is checked before stopping; for example, a release at 800 ms discards the
        // file and shows the too-short tip for 800 ms before onPopupDismissed.
        if (recorder.getDuration() < MIN_RECORD_MILLIS) {
            recorder.cancelRecord();
            view.updatePopupState(RecordProgressPopup.STATE_TOO_SHORT);
            handler.postDelayed(dismissRunnable, TOO_SHORT_TIP_MILLIS);
            return;
        }
        File file = recorder.stopRecord();
        // stopRecord returns null when MediaRecorder.stop fails, and by then it has already
        // deleted the file.
        if (file == null || !file.exists()) {
            view.onPopupDismiss();
            return;
        }
        files.add(file);
        view.onPopupDismissed();
        // Passes a copy, so the view cannot change the list that playVoice indexes.
        view.onAudioRecorded(new ArrayList<>(files));
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            try {
                // isPlaying can throw IllegalStateException for a player in an error state;
                // release still runs either way.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                // 已经停止
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
