/*
 * Dialog base whose protected constructor hands the context straight to Dialog.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    protected BaseDialog(Context context) {
        super(context);
    }
}
