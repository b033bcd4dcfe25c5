// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// dp 换算像素照旧。
package com.luck.picture.lib.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
