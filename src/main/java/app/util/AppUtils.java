/*
 * Reads this app's version code and name from PackageManager, falling back to defaults when the
 * lookup fails.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 读取本应用的版本号与版本名，用于与服务端最新版本比较和在设置页显示。
 */
public class AppUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for basic package data only, which is enough for both fields. A
            // NameNotFoundException makes both getters return their defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
