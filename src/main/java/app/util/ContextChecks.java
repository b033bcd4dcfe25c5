/*
 * Decides whether a context still belongs to a live activity, looking through one level of
 * ContextWrapper to find it.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextChecks {

    public static boolean isContextAlive(Context context) {
        // 判断Activity
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // 判断ContextWrapper
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return !isActivityDestroyed((Activity) baseContext);
            }
        }
        // Contexts with no activity behind them, such as the application context or a wrapper
        // whose base is itself another wrapper, count as alive.
        return true;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            // A null activity counts as destroyed.
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }


}
