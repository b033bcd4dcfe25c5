// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 标题栏样式只被保存（替身没有选择界面可画）。
package com.luck.picture.lib.style;

public class TitleBarStyle {
    private boolean displayTitleBarLine;

    public void setDisplayTitleBarLine(boolean value) {
        displayTitleBarLine = value;
    }
}
