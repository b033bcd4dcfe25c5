/*
 * Guesses at root access from the build tags and a fixed list of su locations, returning at the
 * first sign it finds.
 */
package app.util;

import android.os.Build;

import java.io.File;

/**
 * 判断设备是否已获取 root 权限：系统以 test-keys 签名，或常见位置存在 su。
 */
public class RootUtils {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"
    };

    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Build.TAGS can be null; the null check lets that case fall through to the path scan.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
