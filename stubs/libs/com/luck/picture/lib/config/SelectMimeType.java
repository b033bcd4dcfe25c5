// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 选择的媒体类型照旧。
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
