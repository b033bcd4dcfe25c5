// Stand-in for hjq Toast's IToastStyle (com.hjq.toast.IToastStyle), written for this build.
package com.hjq.toast;

/** 吐司样式：位置。 */
public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
