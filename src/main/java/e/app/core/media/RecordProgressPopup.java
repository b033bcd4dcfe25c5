/*
 * A PopupWindow built in code: a fixed 150 dp square with a seconds label, a 0 to 60 progress bar
 * and a tip line. Callers center it over the button with showAsDropDown, change the tip with
 * setState and the seconds with setProgress, and close it with cancel or dismissSilently. The
 * single dismissRunnable posted on content is the only delayed action. Every entry point except
 * setState and setProgress removes it first, so a close still pending from an earlier take cannot
 * hide a new one.
 */
package e.app.core.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 录音时显示在页面中央的浮窗：已录时长、时长进度条和当前状态提示。
 */
public class RecordProgressPopup extends PopupWindow {

    public static final int STATE_RECORDING = 0;
    public static final int STATE_WILL_CANCEL = 1;
    public static final int STATE_TOO_SHORT = 2;

    // 单段录音最长秒数，进度条的最大值
    public static final int MAX_SECONDS = 60;

    // cancel() 提示后多久关闭
    private static final long CANCEL_DISMISS_DELAY = 500;

    private final LinearLayout content;
    private final TextView tvTime;
    private final ProgressBar progressBar;
    private final TextView tvTip;
    /**
     * Width and height in pixels, also used by showAsDropDown to center the popup.
     */
    private final int size;

    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public RecordProgressPopup(Context context) {
        super(context);
        size = dp(context, 150);
        int padding = dp(context, 12);

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // #B3000000 is black with alpha 0xB3, about 70% opaque.
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(dp(context, 10));
        content.setBackground(background);

        tvTime = new TextView(context);
        tvTime.setTextColor(Color.WHITE);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        tvTime.setGravity(Gravity.CENTER);
        content.addView(tvTime, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The horizontal style gives a determinate bar; the default ProgressBar style is an
        // indeterminate spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(MAX_SECONDS);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = padding;
        barParams.bottomMargin = padding;
        content.addView(progressBar, barParams);

        tvTip = new TextView(context);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTip.setGravity(Gravity.CENTER);
        content.addView(tvTip, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(content);
        setWidth(size);
        setHeight(size);
        setBackgroundDrawable(null);
        // 浮窗只做显示，不抢按钮上正在进行的按压手势
        setFocusable(false);
        // Not touchable, so touches pass through to the window below and the record button keeps
        // receiving the press.
        setTouchable(false);
        setOutsideTouchable(false);
        // Sets the initial text so the first show already reads 0 seconds with the recording tip.
        reset();
    }

    /**
     * 显示在 anchor 的正中间
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Removing a pending dismiss first keeps a popup that is closing after a cancel open for
        // the new take.
        content.removeCallbacks(dismissRunnable);
        if (isShowing()) {
            return;
        }
        // These offsets center the square on the anchor: for an anchor of 300x120 px and a size of
        // 450 px, xoff is -75 and yoff is -285, which moves the popup up from below the anchor to
        // overlap it.
        int xoff = (anchor.getWidth() - size) / 2;
        int yoff = -(anchor.getHeight() + size) / 2;
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void setState(int state) {
        switch (state) {
            case STATE_WILL_CANCEL:
                tvTip.setText("松开手指，取消录音");
                tvTip.setTextColor(Color.parseColor("#FF5A5A"));
                break;
            case STATE_TOO_SHORT:
                tvTip.setText("录音时间太短");
                tvTip.setTextColor(Color.parseColor("#FF5A5A"));
                break;
            // Any other value, including STATE_RECORDING, falls back to the recording tip.
            default:
                tvTip.setText("手指上滑，取消录音");
                tvTip.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * @param progress 已录制的秒数
     */
    public void setProgress(int progress) {
        // Clamped to 0..60, so 75 shows as 60 and -3 as 0; the text gets a trailing double quote
        // as the seconds mark.
        int seconds = Math.max(0, Math.min(progress, MAX_SECONDS));
        progressBar.setProgress(seconds);
        tvTime.setText(seconds + "\"");
    }

    /**
     * 录音被取消：提示后稍等关闭
     */
    public void cancel() {
        tvTip.setText("录音已取消");
        tvTip.setTextColor(Color.WHITE);
        content.removeCallbacks(dismissRunnable);
        if (isShowing()) {
            content.postDelayed(dismissRunnable, CANCEL_DISMISS_DELAY);
        }
    }

    /**
     * 不做提示直接关闭
     */
    public void dismissSilently() {
        content.removeCallbacks(dismissRunnable);
        dismiss();
    }

    /**
     * 回到初始状态：录音中、0 秒
     */
    public void reset() {
        content.removeCallbacks(dismissRunnable);
        setState(STATE_RECORDING);
        setProgress(0);
    }

    /**
     * Converts dp to pixels with the display density and truncates; at density 2.0, 150 dp becomes
     * 300.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
