/*
 * Drives a press-and-hold recording gesture from raw touch events, using a three-state machine:
 * idle, recording and will-cancel. onTouchEvent moves between the states, changeState swaps the
 * label, and the callback hears of each transition after the label has changed. The label shown
 * before the press is captured on ACTION_DOWN and put back on release or cancel.
 */
package com.belvotix.beautifuldz.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 按住录音的按钮：按下开始录音，松开结束；按住时手指上滑超出按钮一定距离进入"松开取消"状态，
 * 此时松开即取消录音，滑回按钮内则继续录音。各状态通过 VoiceButtonCallBack 通知调用方。
 */
public class RecordAudioButton extends AppCompatButton {

    // 空闲、录音中、即将取消
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_WILL_CANCEL = 2;

    // 手指上滑超过按钮上沿这么多 dp 进入"松开取消"状态
    private static final int CANCEL_DISTANCE_DP = 50;

    private int state = STATE_IDLE;
    // 空闲时显示的文字（布局里设置的，如"按住说话"）
    private CharSequence idleText;
    /**
     * May be null. Every callback call checks for it, so the button works without a listener.
     */
    private VoiceButtonCallBack callBack;

    public RecordAudioButton(Context context) {
        super(context);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordAudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVoiceButtonCallBack(VoiceButtonCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the button is disabled, events go to default handling and the recording state does
        // not change.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // getActionMasked strips the pointer index, so a second finger's POINTER_DOWN and
        // POINTER_UP fall to the default branch and leave the recording alone.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 按住期间不让外层滚动布局抢走手势，否则上滑取消会变成滚动
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                // 记下按下前的文字，松开后恢复
                idleText = getText();
                changeState(STATE_RECORDING);
                if (callBack != null) {
                    callBack.onRecordStart();
                }
                // Returning true on DOWN is what makes the later MOVE and UP events come to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move without a tracked press, such as one that began while the button was
                // disabled, is consumed and ignored.
                if (state == STATE_IDLE) {
                    return true;
                }
                // Only upward distance counts; moving sideways or below the button never enters
                // will-cancel.
                boolean outside = isCancelPosition(event);
                if (outside && state == STATE_RECORDING) {
                    changeState(STATE_WILL_CANCEL);
                    if (callBack != null) {
                        callBack.onRecordWillCancel();
                    }
                } else if (!outside && state == STATE_WILL_CANCEL) {
                    // 滑回按钮内：继续录音，录音中再次 onRecordStart 表示恢复录音状态
                    changeState(STATE_RECORDING);
                    if (callBack != null) {
                        callBack.onRecordStart();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (state == STATE_WILL_CANCEL) {
                    changeState(STATE_IDLE);
                    if (callBack != null) {
                        callBack.onRecordCancel();
                    }
                } else if (state == STATE_RECORDING) {
                    changeState(STATE_IDLE);
                    if (callBack != null) {
                        callBack.onRecordEnd();
                    }
                    // Only a completed recording reports a click; a cancelled one does not.
                    performClick();
                }
                // UP while idle changes nothing.
                return true;
            case MotionEvent.ACTION_CANCEL:
                // 手势被系统收回（如来电、父布局拦截）时放弃本次录音
                setPressed(false);
                if (state != STATE_IDLE) {
                    changeState(STATE_IDLE);
                    if (callBack != null) {
                        callBack.onRecordCancel();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isCancelPosition(MotionEvent event) {
        // getY is measured from the button's top edge. At density 3.0 the threshold is 150 px, so
        // y = -151 is in the cancel zone and y = -150 is not.
        float distance = CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density;
        return event.getY() < -distance;
    }

    private void changeState(int newState) {
        state = newState;
        switch (newState) {
            case STATE_RECORDING:
                setText("松开 结束");
                break;
            case STATE_WILL_CANCEL:
                setText("松开手指，取消录音");
                break;
            default:
                // An earlier DOWN always sets idleText before the button returns to idle. Text
                // that callers set during a press is overwritten here.
                setText(idleText);
                break;
        }
    }

    /**
     * 录音按钮的手势回调
     */
    public interface VoiceButtonCallBack {
        // 按下开始录音（录音中滑回按钮内时也会再次回调，表示继续录音）
        void onRecordStart();

        // 在按钮内松开，结束录音
        void onRecordEnd();

        // 在取消区域松开或手势被取消，放弃录音
        void onRecordCancel();

        // 手指滑到取消区域，松开即取消
        void onRecordWillCancel();
    }
}
