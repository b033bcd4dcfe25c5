// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 单独拍照的参数与引擎照旧设置；forResult 由相机替身写出占位图，经裁剪、压缩引擎后在主线程交出结果。
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionCameraModel {
    private final SelectionFlow flow;

    PictureSelectionCameraModel(SelectionFlow flow) {
        this.flow = flow;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressEngine engine) {
        flow.compressEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropEngine engine) {
        flow.cropEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        flow.start(listener);
    }
}
