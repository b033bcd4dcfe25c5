/*
 * Rate-limits repeated actions with one process-wide timestamp, and checks strings for null or
 * empty.
 */
package app.util;

import android.text.TextUtils;

public class ThrottleUtil {
    /**
     * Shared by every caller, so a quick action anywhere blocks the next action everywhere.
     */
    public static long lastClickTime;

    public static boolean checkThrottle(boolean debug) {
        long currentTime = System.currentTimeMillis();
        // The timestamp is updated even when the call is rejected, so steady tapping keeps
        // blocking. For example, calls at 0, 300 and 700 ms give true, false, false, because 700 -
        // 300 is 400.
        boolean allowed = currentTime - lastClickTime >= 500L;
        lastClickTime = currentTime;
        return allowed;
    }

    /**
     * Only null and empty count. A string of spaces is not blank here.
     */
    public static boolean isBlankString(String value) {
        return value == null || TextUtils.isEmpty(value);
    }
}
