package e.app.core.media;

/**
 * 语音录制与播放的操作，由录音按钮的手势和播放按钮驱动
 */
public interface MediaPresenter {

    // 准备录音目录和录音器，使用前调用一次
    void init();

    // 开始录音；录音中再次调用表示从"松开取消"恢复为继续录音
    void startRecord();

    // 结束录音，录好的文件通过 MediaView.onAudioRecorded 返回
    void stopRecord();

    // 放弃当前录音
    void cancelRecord();

    // 手指滑到取消区域，松开即取消
    void pendingCancelRecord();

    // 播放 onAudioRecorded 返回列表中第 index 个录音
    void playVoice(int index);
}
