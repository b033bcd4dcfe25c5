// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): a small
// working replacement written for this build, holding only the members the app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 收集 TimePickerView 的设置。本替身用 android.widget.DatePicker 选年月日；
 * 时分秒、循环滚动和单位标签是滚轮控件的样式，DatePicker 没有，对应的设置只被接受。
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int titleSize = 18;
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int bgColor = 0xFFFFFFFF;
    public boolean outSideCancelable = true;
    public boolean dialog;
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 年月日时分秒各列是否显示；DatePicker 总是显示年月日。 */
    public TimePickerBuilder setType(boolean[] type) {
        // Because the flags are ignored, asking for hour and minute columns still gives only a
        // date at local midnight of the picked day, whereas Android-PickerView's setType shows
        // those columns and reports the chosen time.
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /** 滚轮循环；DatePicker 没有这一项。 */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** 各列的单位文字；DatePicker 自带格式，没有单位标签。 */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** 单位标签只在中间行显示；同上，没有单位标签。 */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    /** true：居中对话框；false：贴在屏幕底部。 */
    public TimePickerBuilder isDialog(boolean isDialog) {
        dialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
