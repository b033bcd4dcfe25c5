// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 选择器样式只被保存（替身没有选择界面可画）。
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    private SelectMainStyle selectMainStyle;
    private TitleBarStyle titleBarStyle;
    private BottomNavBarStyle bottomBarStyle;

    public void setSelectMainStyle(SelectMainStyle style) {
        selectMainStyle = style;
    }

    public void setTitleBarStyle(TitleBarStyle style) {
        titleBarStyle = style;
    }

    public void setBottomBarStyle(BottomNavBarStyle style) {
        bottomBarStyle = style;
    }
}
