// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 选择结果回调接口照旧（在主线程调用）。
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
