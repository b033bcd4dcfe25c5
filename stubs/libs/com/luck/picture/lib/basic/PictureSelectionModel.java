// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 相册选择的参数与引擎照旧设置；forResult 从相册文件夹取文件，经裁剪、压缩引擎后在主线程交出结果。
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

public final class PictureSelectionModel {
    private final SelectionFlow flow;

    PictureSelectionModel(SelectionFlow flow) {
        this.flow = flow;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        flow.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        flow.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        // The style and image engine are only stored and never read by SelectionFlow, so they
        // change nothing here, while the library draws its album page from them.
        flow.style = style;
        return this;
    }

    /** 相册列表里是否显示拍照入口（替身没有列表，只保存） */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        flow.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressEngine engine) {
        flow.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        flow.cropEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        flow.start(listener);
    }
}
