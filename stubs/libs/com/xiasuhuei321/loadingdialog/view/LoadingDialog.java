// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog.view.LoadingDialog): a small working
// replacement written for this build, holding only the members the app calls.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiasuhuei321.loadingdialog.manager.StyleManager;

/** 加载中对话框：一个 android.app.Dialog，里面是（可选的）转圈和一行文字。 */
public class LoadingDialog {
    private static StyleManager style = new StyleManager();

    private final Dialog dialog;
    private final TextView textView;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        if (style.isOpenAnim()) {
            box.addView(new ProgressBar(context));
        }
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        if (style.getContentSize() > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getContentSize());
        }
        box.addView(textView);

        dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.setCancelable(!style.isInterceptBack());
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static void initStyle(StyleManager styleManager) {
        if (styleManager != null) {
            style = styleManager;
        }
    }

    public LoadingDialog setLoadingText(String msg) {
        textView.setText(msg);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
