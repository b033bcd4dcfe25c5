// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 按时间生成文件名照旧。
package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * 前缀加当前时间（到毫秒），如 "CMP_20240102_030405123"。
     */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
    }
}
