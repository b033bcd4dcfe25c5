// Stand-in for BottomBarLayout's BottomBarItem (com.chaychan.library.BottomBarItem): a small
// working replacement written for this build.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 底部栏的一项：LinearLayout（布局没写 orientation / gravity 时为竖排、居中），
 * 图标和文字由布局写成它的子视图。
 * 选中态用 View.setSelected 下传给子视图，子视图以 state_selected 的 selector 显示选中样式。
 */
public class BottomBarItem extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
    }
}
