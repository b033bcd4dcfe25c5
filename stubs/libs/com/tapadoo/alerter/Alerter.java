// Stand-in for Alerter (com.tapadoo.alerter.Alerter): a small working replacement written for this
// build, holding only the members the app calls.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 顶部提示条：标题和正文放在一个加到 Activity 顶层 DecorView 上、贴顶的 LinearLayout 里，
 * duration 毫秒后移除。create 会先移除这个 Activity 上还在显示的提示条。
 */
public final class Alerter {
    private static final String TAG = "com.tapadoo.alerter.Alert";

    private final Activity activity;
    private final LinearLayout alert;
    private final TextView titleView;
    private final TextView textView;
    private long duration = 3000L;

    private Alerter(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        alert = new LinearLayout(activity);
        alert.setTag(TAG);
        alert.setOrientation(LinearLayout.VERTICAL);
        alert.setPadding((int) (16 * density), (int) (32 * density), (int) (16 * density), (int) (16 * density));
        alert.setBackgroundColor(0xFFFF9800);
        titleView = new TextView(activity);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setVisibility(View.GONE);
        textView = new TextView(activity);
        textView.setTextColor(0xFFFFFFFF);
        textView.setVisibility(View.GONE);
        alert.addView(titleView);
        alert.addView(textView);
    }

    public static Alerter create(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (TAG.equals(decor.getChildAt(i).getTag())) {
                decor.removeViewAt(i);
            }
        }
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setBackgroundColor(activity.getColor(colorResId));
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The alert is added and later removed at once, with no slide animation and no
        // tap-to-dismiss, unlike Alerter, which animates it in and out and by default hides it
        // when tapped.
        decor.addView(alert, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        alert.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (alert.getParent() == decor) {
                    decor.removeView(alert);
                }
            }
        }, duration);
    }
}
