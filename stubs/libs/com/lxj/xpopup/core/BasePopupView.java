// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a small working replacement written
// for this build. Here a popup is shown through an android.app.Dialog made by the subclass.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public abstract class BasePopupView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected Dialog dialog;

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** delay 毫秒后关闭，关闭后执行 runnable。 */
    public void delayDismissWith(long delay, final Runnable runnable) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (runnable != null) {
                    runnable.run();
                }
            }
        }, delay);
    }
}
