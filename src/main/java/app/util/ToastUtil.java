/*
 * Shows short toasts from either a string resource or text. A global switch can silence them all.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Process-wide flag. Setting it to false makes both showToast methods return without showing
     * anything.
     */
    public static boolean enabled = true;

    public static void showToast(Context context, int resId) {
        if (!enabled) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence text) {
        if (!enabled) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

}
