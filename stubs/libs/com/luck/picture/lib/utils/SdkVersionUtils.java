// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 系统版本判断照旧。
package com.luck.picture.lib.utils;

import android.os.Build;

public final class SdkVersionUtils {
    private SdkVersionUtils() {
    }

    /** Android 10（Q）及以上 */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
