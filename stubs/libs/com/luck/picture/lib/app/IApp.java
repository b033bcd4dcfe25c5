// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 应用信息接口照旧。
package com.luck.picture.lib.app;

import android.content.Context;

public interface IApp {
    Context getAppContext();
}
