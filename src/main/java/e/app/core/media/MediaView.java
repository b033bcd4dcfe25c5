package e.app.core.media;

import java.io.File;
import java.util.List;

/**
 * MediaPresenter 回调的界面方法。popup 相关方法操作录音时显示的 RecordProgressPopup。
 */
public interface MediaView {

    // 开始录音时显示录音浮窗
    void showPopup();

    // 录音正常结束（或提示"时间太短"之后）关闭浮窗
    void onPopupDismissed();

    // 浮窗状态：RecordProgressPopup.STATE_RECORDING / STATE_WILL_CANCEL / STATE_TOO_SHORT
    void updatePopupState(int state);

    // 已录制的秒数
    void updatePopupProgress(int progress);

    // 录音被取消：浮窗提示已取消后关闭
    void onPopupCancel();

    // 不做提示直接关闭浮窗（录音出错时）
    void onPopupDismiss();

    // 新的一段录音开始，浮窗回到初始状态
    void resetPopup();

    // 第 index 个录音开始播放（界面在此播放语音动画）
    void startVoiceAnimation(int index);

    // 播放结束或失败，停止语音动画
    void stopVoicePlayback();

    // 录音完成，files 为本次进入页面以来录好的全部文件，最后一个是刚录好的
    void onAudioRecorded(List<File> files);
}
