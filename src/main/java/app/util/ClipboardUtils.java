/*
 * Copies plain text to the system clipboard, labelling the clip with a string resource read from
 * the given activity.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.belvotix.beautifuldz.R;

public class ClipboardUtils {

    // 将指定文本复制到剪贴板
    public static void copyToClipboard(final Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建剪贴数据对象
        ClipData clip = ClipData.newPlainText(
                activity.getString(R.string.str_from_jn),
                text
        );

        // Replaces whatever primary clip the clipboard held before.
        clipboard.setPrimaryClip(clip);
    }
}
