// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a small working
// replacement written for this build, holding only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** 日期选择对话框：标题、DatePicker、取消/确定；确定时把选中的日期交给 OnTimeSelectListener。 */
public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void setDate(Calendar calendar) {
        if (calendar != null) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    public void show() {
        final DatePicker picker = new DatePicker(options.context);
        picker.setBackgroundColor(options.bgColor);
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);

        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setCustomTitle(title)
                .setView(picker)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // clear() before setting only year, month and day drops the time of day,
                        // including any time given through setDate, so the listener always gets
                        // local midnight; the library reports the time shown on its hour, minute
                        // and second wheels.
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        date.setTimeInMillis(chosen.getTimeInMillis());
                        if (options.listener != null) {
                            options.listener.onTimeSelect(chosen.getTime(), picker);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (!options.dialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
    }
}
