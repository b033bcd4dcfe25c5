/*
 * Starts activities from any Context, optionally with typed extras or for a result. Every path
 * builds an Intent, either plain or through buildIntent, and then start or a result variant
 * launches it. Only launches from an Activity can apply the fade transition.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面跳转。extras 按值的实际类型放入 Intent（String 用 putExtra(String,String)，Integer 用
 * putExtra(String,int) ……），接收方用对应的 getStringExtra / getIntExtra 读回。
 * 从 Activity 跳转时带淡入淡出动画；非 Activity 的 Context 需加 FLAG_ACTIVITY_NEW_TASK。
 */
public class IntentUtils {

    public static void startActivityWithAnim(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void startActivityWithExtras(Context context, Map<String, Object> extras, Class<?> cls) {
        start(context, buildIntent(context, extras, cls));
    }

    /**
     * Same as startActivityWithExtras, as is startActivityWithParams.
     */
    public static void startActivity(Context context, Map<String, Object> extras, Class<?> cls) {
        startActivityWithExtras(context, extras, cls);
    }

    public static void startActivityWithParams(Context context, Map<String, Object> extras, Class<?> cls) {
        startActivityWithExtras(context, extras, cls);
    }

    /**
     * Takes an Activity because startActivityForResult needs one, so the fade always applies here.
     */
    public static void startActivityForResultWithAnim(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
        // overridePendingTransition must follow the start call for it to affect that transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startActivityForResultWithExtras(Activity activity, Map<String, Object> extras, Class<?> cls, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, extras, cls), requestCode);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private static void start(Context context, Intent intent) {
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // A non-Activity Context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here, and no animation can be set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static Intent buildIntent(Context context, Map<String, Object> extras, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Null extras give a bare Intent for cls.
        if (extras == null) {
            return intent;
        }
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Each value is matched by its runtime type in this order. For example, {"id": 5} is
            // put as an int extra and {"name": "a"} as a String extra.
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                intent.putExtra(key, ((Long) value).longValue());
            } else if (value instanceof Double) {
                intent.putExtra(key, ((Double) value).doubleValue());
            } else if (value instanceof Float) {
                intent.putExtra(key, ((Float) value).floatValue());
            } else if (value instanceof Boolean) {
                intent.putExtra(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }
        return intent;
    }
}
