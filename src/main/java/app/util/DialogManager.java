/*
 * Shows one app-wide dialog at a time, held in the static currentDialog field, which every show
 * method dismisses and clears before building a new AlertDialog from an inflated layout. The
 * cold-call and title variants fill in title and button texts and wire button clicks that dismiss
 * the dialog and null the field. Any exception while inflating, building or showing is printed and
 * swallowed, so callers get no sign of failure. dismissDialog closes the current dialog from
 * outside.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvotix.beautifuldz.R;

public class DialogManager {

    /**
     * Static, so it is shared by all callers and screens; each show method replaces it, and the
     * click handlers and dismissDialog reset it to null.
     */
    public static Dialog currentDialog;

    /**
     * 私人定制dialog
     */
    public static void showColdCallDialog(Context context, String title, String exit, String sure,
            View.OnClickListener onClickListener) {
        try {
            View view = View.inflate(context, R.layout.act_coldcalldialog, null);
            // Dismissing the previous dialog first means a new dialog never stacks on top of the
            // one this class showed last.
            if (currentDialog != null) {
                currentDialog.dismiss();
                currentDialog = null;
            }
            currentDialog = new AlertDialog.Builder(context).setView(view).create();
            TextView tv_title = view.findViewById(R.id.tv_ccd_title);

            tv_title.setText(title);

            TextView tv_exit = view.findViewById(R.id.tv_ccd_exit);
            TextView tv_sure = view.findViewById(R.id.tv_ccd_sure);

            // Only texts that PickerOptions.isNotBlank accepts replace the button labels from the
            // layout.
            if (PickerOptions.isNotBlank(exit)) {
                tv_exit.setText(exit);
            }
            if (PickerOptions.isNotBlank(sure)) {
                tv_sure.setText(sure);
            }
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm only closes the dialog and runs no caller action.
                    DialogManager.getCurrentDialog().dismiss();
                    currentDialog = null;
                }
            });
            // Exit runs the caller's listener, which has to dismiss the dialog itself if it should
            // close.
            tv_exit.setOnClickListener(onClickListener);
            currentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the dialog's default cancel behaviour, so it stays until dismissDialog, a later show
     * call or a user cancel removes it.
     */
    public static void showProgressDialog(Context context) {
        try {
            View view = View.inflate(context, R.layout.dialog_progress, null);
            if (currentDialog != null) {
                currentDialog.dismiss();
                currentDialog = null;
            }

            currentDialog = new AlertDialog.Builder(context).setView(view).create();
            currentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showTitleDialog(final Activity activity, String title, String content, String exit, String sure) {
        try {
            View view = View.inflate(activity, R.layout.dialog_title_layout, null);
            if (currentDialog != null) {
                currentDialog.dismiss();
                currentDialog = null;
            }
            currentDialog = new AlertDialog.Builder(activity).setView(view).create();
            TextView tv_title = view.findViewById(R.id.tv_title);
            // The content text goes into the view whose id holds the title in the cold-call
            // layout.
            TextView tv_content = view.findViewById(R.id.tv_ccd_title);
            tv_title.setText(title);
            tv_content.setText(content);
            TextView tv_exit = view.findViewById(R.id.tv_ccd_exit);
            TextView tv_sure = view.findViewById(R.id.tv_ccd_sure);
            if (PickerOptions.isNotBlank(exit)) {
                tv_exit.setText(exit);
            }
            if (PickerOptions.isNotBlank(sure)) {
                tv_sure.setText(sure);
            }

            // Exit closes the dialog and then finishes the activity.
            tv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCurrentDialog().dismiss();
                    currentDialog = null;
                    activity.finish();
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm closes the dialog and then asks LocationUtils to request location
                    // for the activity.
                    getCurrentDialog().dismiss();
                    currentDialog = null;
                    LocationUtils.requestLocation(activity);
                }
            });

            // Not cancelable, so neither back press nor an outside touch closes it; the user must
            // pick one of the two buttons.
            currentDialog.setCancelable(false);
            currentDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Dialog getCurrentDialog() {
        return currentDialog;
    }

    public static void dismissDialog(Context context) {
        try {
            // Only a dialog that is still showing is dismissed and cleared; one already closed
            // some other way stays in the field until the next show call replaces it.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
