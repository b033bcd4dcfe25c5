// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 底部导航栏样式只被保存（替身没有选择界面可画）。
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    private int bottomPreviewNormalTextColor;
    private int bottomPreviewNormalTextSize;
    private int bottomPreviewSelectTextColor;
    private boolean completeCountTips = true;

    public void setBottomPreviewNormalTextColor(int color) {
        bottomPreviewNormalTextColor = color;
    }

    public void setBottomPreviewNormalTextSize(int size) {
        bottomPreviewNormalTextSize = size;
    }

    public void setBottomPreviewSelectTextColor(int color) {
        bottomPreviewSelectTextColor = color;
    }

    public void setCompleteCountTips(boolean value) {
        completeCountTips = value;
    }
}
