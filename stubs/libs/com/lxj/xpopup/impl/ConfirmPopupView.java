// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), written for this build: an
// AlertDialog with title, content, and cancel/confirm buttons calling the listeners.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelBtnText, CharSequence confirmBtnText,
                            final OnConfirmListener confirmListener, final OnCancelListener cancelListener,
                            boolean isHideCancel) {
        // The popup is a platform AlertDialog in the theme of the given context, not XPopup's own
        // styled popup view, so its look and its show and dismiss animations differ from XPopup.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmBtnText == null || confirmBtnText.length() == 0 ? "确定" : confirmBtnText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                if (confirmListener != null) {
                                    confirmListener.onConfirm();
                                }
                            }
                        });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelBtnText == null || cancelBtnText.length() == 0 ? "取消" : cancelBtnText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                        }
                    });
        }
        dialog = builder.create();
    }
}
