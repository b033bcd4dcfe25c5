// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker.dialog): a small
// working replacement written for this build, holding only the members the app calls.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 日期选择对话框：标题、DatePicker（年月日）、取消和选择按钮；
 * 选择时把所选日期当天 0 点的毫秒数交给 setOnChoose 的回调。
 */
public class CardDatePickerDialog extends Dialog {

    public CardDatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int themeColor = 0xFF0A7AFF;
        private long defaultMillis = System.currentTimeMillis();
        private String chooseText = "确定";
        private Function1<? super Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String value) {
            title = value;
            return this;
        }

        /** 显示哪些列（0 年 1 月 2 日 3 时 4 分 5 秒）；本替身总是显示年月日。 */
        public Builder setDisplayType(int... types) {
            return this;
        }

        /** “回到今天”按钮；本替身没有这个按钮。 */
        public Builder showBackNow(boolean value) {
            return this;
        }

        /** 顶部的已选日期提示；本替身没有这行提示。 */
        public Builder showFocusDateInfo(boolean value) {
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setDefaultTime(long millis) {
            defaultMillis = millis;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        /**
         * This builds a plain centred Dialog holding the platform DatePicker, where the library
         * shows its own wheel columns in a card-style bottom sheet.
         */
        public CardDatePickerDialog build() {
            final CardDatePickerDialog dialog = new CardDatePickerDialog(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(16);
            titleView.setTextColor(themeColor);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);

            final DatePicker picker = new DatePicker(context);
            Calendar initial = Calendar.getInstance();
            initial.setTimeInMillis(defaultMillis);
            picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
            root.addView(picker);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Button choose = new Button(context);
            choose.setText(chooseText);
            choose.setTextColor(themeColor);
            choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    // Because clear() zeroes every field first, a defaultMillis at 15:30 still
                    // yields 00:00:00.000 local time of the picked day, while the library keeps
                    // the hours and minutes its columns show.
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    dialog.dismiss();
                    if (onChoose != null) {
                        onChoose.invoke(chosen.getTimeInMillis());
                    }
                }
            });
            buttons.addView(cancel);
            buttons.addView(choose);
            root.addView(buttons);

            dialog.setContentView(root);
            return dialog;
        }
    }
}
