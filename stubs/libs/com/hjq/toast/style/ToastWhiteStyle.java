// Stand-in for hjq Toast's ToastWhiteStyle (com.hjq.toast.style.ToastWhiteStyle), written for
// this build.
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/** 居中显示的吐司样式。 */
public class ToastWhiteStyle implements IToastStyle {

    public ToastWhiteStyle(Context context) {
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
