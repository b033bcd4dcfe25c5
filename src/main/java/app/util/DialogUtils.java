/*
 * Dialog helpers: focusing an input and asking for the soft keyboard, plus two screen checks that
 * return false for every context.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

public class DialogUtils {

    public static void focusInputAndShowKeyboard(AlertDialog dialog, EditText etInput) {
        // 确保 EditText 是可聚焦的
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);

        // 请求焦点
        etInput.requestFocus();

        // 显示键盘
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );
    }

    public static boolean isNavigationBarShown(Context context) {
        return false;
    }

    public static boolean isNotchScreen(Context context) {
        return false;
    }

}
