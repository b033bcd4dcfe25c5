// Stand-in for LoadingDialog's StyleManager (com.xiasuhuei321.loadingdialog.manager.StyleManager):
// a small working replacement written for this build, holding only the members the app calls.
package com.xiasuhuei321.loadingdialog.manager;

/** LoadingDialog 的全局样式，由 LoadingDialog.initStyle 采用。 */
public class StyleManager {
    boolean openAnim = true;
    int repeatTime;
    float contentSize = -1;
    boolean interceptBack = true;

    /** 是否显示转圈动画。 */
    public StyleManager Anim(boolean open) {
        openAnim = open;
        return this;
    }

    /** 成功/失败动画的重复次数；本替身没有成功/失败动画，只记下。 */
    public StyleManager repeatTime(int times) {
        repeatTime = times;
        return this;
    }

    /** 文字大小（sp），小于等于 0 用默认值。 */
    public StyleManager contentSize(float size) {
        contentSize = size;
        return this;
    }

    /** true 时返回键不关闭对话框。 */
    public StyleManager intercept(boolean intercept) {
        interceptBack = intercept;
        return this;
    }

    public boolean isOpenAnim() {
        return openAnim;
    }

    public float getContentSize() {
        return contentSize;
    }

    public boolean isInterceptBack() {
        return interceptBack;
    }
}
