// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 回调接口照旧。
package com.luck.picture.lib.interfaces;

public interface OnCallbackListener<T> {
    void onCall(T data);
}
