/*
 * Reads, writes and removes single values in the private "user_data" preferences file. get and put
 * choose the typed accessor from the runtime type of the value passed in. remove uses
 * EditorApplyHelper, which prefers Editor.apply, found once by reflection, and falls back to
 * commit.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtil {
    /**
     * The default value's type chooses the getter. For example, passing 0 reads an int and passing
     * "" reads a String. A null context, a null default or an unsupported type returns null.
     */
    public static Object get(Context context, String key, Object obj) {
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        if (obj instanceof String) {
            return preferences.getString(key, (String) obj);
        } else if (obj instanceof Integer) {
            return preferences.getInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            return preferences.getFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            return preferences.getLong(key, (Long) obj);
        }
        return null;
    }

    /**
     * Types other than the five supported ones are stored as their toString() text, so obj must be
     * non-null. commit writes synchronously.
     */
    public static void put(Context context, String key, Object obj) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            editor.putString(key, obj.toString());
        }
        editor.commit();
    }


    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
        editor.remove(key);
        EditorApplyHelper.applyOrCommit(editor);
    }

    public static class EditorApplyHelper {
        /**
         * Resolved once, when the class loads. It stays null if the Editor has no public
         * no-argument apply method.
         */
        public static final Method APPLY_METHOD = findApplyMethod();

        /**
         * Invokes apply when it was found. If there is no such method, or reflection throws, the
         * editor is committed instead.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }
            editor.commit();
        }

        public static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }
    }
}
