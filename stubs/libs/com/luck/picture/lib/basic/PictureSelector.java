// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 相册和相机是设备，在此不可用；替身的相册给出一个文件夹里的图片/视频，相机写出一张纯色占位图（见 SelectionFlow）。
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.app.PictureAppMaster;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    /**
     * @param context 发起选择的 Activity（裁剪需要 FragmentActivity）
     */
    public static PictureSelector create(Context context) {
        if (PictureAppMaster.getInstance().getApp() == null) {
            final Context appContext = context.getApplicationContext();
            PictureAppMaster.getInstance().setApp(() -> appContext);
        }
        return new PictureSelector(context);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(new SelectionFlow(context, chooseMode, false));
    }

    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(new SelectionFlow(context, chooseMode, true));
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(context);
    }
}
