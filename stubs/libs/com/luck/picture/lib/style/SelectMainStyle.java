// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 选择器主界面样式只被保存（替身没有选择界面可画）。
package com.luck.picture.lib.style;

public class SelectMainStyle {
    private boolean previewDisplaySelectGallery;
    private int previewSelectBackground;
    private boolean previewSelectNumberStyle;
    private int previewSelectTextColor;
    private int previewSelectTextSize;
    private int selectBackgroundResources;
    private int selectNormalBackgroundResources;
    private int selectNormalTextColor;
    private int selectNormalTextSize;
    private int selectTextColor;
    private int selectTextSize;

    public void setPreviewDisplaySelectGallery(boolean value) {
        previewDisplaySelectGallery = value;
    }

    public void setPreviewSelectBackground(int resId) {
        previewSelectBackground = resId;
    }

    public void setPreviewSelectNumberStyle(boolean value) {
        previewSelectNumberStyle = value;
    }

    public void setPreviewSelectTextColor(int color) {
        previewSelectTextColor = color;
    }

    public void setPreviewSelectTextSize(int size) {
        previewSelectTextSize = size;
    }

    public void setSelectBackgroundResources(int resId) {
        selectBackgroundResources = resId;
    }

    public void setSelectNormalBackgroundResources(int resId) {
        selectNormalBackgroundResources = resId;
    }

    public void setSelectNormalTextColor(int color) {
        selectNormalTextColor = color;
    }

    public void setSelectNormalTextSize(int size) {
        selectNormalTextSize = size;
    }

    public void setSelectTextColor(int color) {
        selectTextColor = color;
    }

    public void setSelectTextSize(int size) {
        selectTextSize = size;
    }
}
