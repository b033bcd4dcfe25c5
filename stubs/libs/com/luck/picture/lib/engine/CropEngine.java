// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 裁剪引擎接口照旧，由应用实现；它收到的 Fragment 会在 onActivityResult 里收到裁剪结果。
package com.luck.picture.lib.engine;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface CropEngine {
    void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode);
}
