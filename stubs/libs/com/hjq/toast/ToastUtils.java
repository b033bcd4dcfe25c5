// Stand-in for hjq Toast's ToastUtils (com.hjq.toast.ToastUtils): a small working replacement
// written for this build, holding only the members the app calls.
package com.hjq.toast;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** 在主线程用 android.widget.Toast 显示；任何线程都可以调用。 */
public final class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToastStyle sStyle;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void initStyle(IToastStyle style) {
        sStyle = style;
    }

    public static void show(int id) {
        checkInit();
        CharSequence text;
        try {
            text = sApplication.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            text = String.valueOf(id);
        }
        show(text);
    }

    public static void show(final CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showing = new Runnable() {
            @Override
            public void run() {
                // 长文字显示得久一些
                Toast toast = Toast.makeText(sApplication, text,
                        text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (sStyle != null) {
                    // Only the style's gravity and offsets are used, on a plain system toast,
                    // whereas hjq's ToastUtils builds its own toast view from the style.
                    toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            HANDLER.post(showing);
        }
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
    }
}
