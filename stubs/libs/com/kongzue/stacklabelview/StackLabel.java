// Stand-in for StackLabel (com.kongzue.stacklabelview.StackLabel): a small working replacement
// written for this build, holding only the members the app calls.
package com.kongzue.stacklabelview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式排列的标签：每个标签一个 TextView，一行放不下就换行。
 * 选择模式下点击标签切换其选中状态；点击总会回调 OnLabelClickListener(下标, 视图, 文字)。
 */
public class StackLabel extends ViewGroup {
    private final List<String> labels = new ArrayList<>();
    private final List<String> selectLabels = new ArrayList<>();
    private final int gap;
    private boolean selectMode;
    private OnLabelClickListener onLabelClickListener;

    public StackLabel(Context context) {
        this(context, null);
    }

    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Nothing is read from attrs: the 5 dp gap here and the colours, text size and padding in
        // createLabel are fixed, whereas the StackLabel library takes such settings from XML
        // attributes.
        gap = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    public StackLabel setLabels(List<String> list) {
        labels.clear();
        if (list != null) {
            labels.addAll(list);
        }
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            addView(createLabel(i, labels.get(i)));
        }
        refreshSelection();
        return this;
    }

    public StackLabel setSelectMode(boolean selectMode, List<String> selectLabels) {
        this.selectMode = selectMode;
        this.selectLabels.clear();
        if (selectLabels != null) {
            this.selectLabels.addAll(selectLabels);
        }
        refreshSelection();
        return this;
    }

    public boolean isHave(String label) {
        return labels.contains(label);
    }

    public StackLabel setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
        return this;
    }

    private TextView createLabel(final int index, final String text) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(13);
        label.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFFFFFF, 0xFF666666}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(0xFF2260B5, density));
        background.addState(new int[]{}, roundRect(0xFFF0F0F0, density));
        label.setBackground(background);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode) {
                    if (!selectLabels.remove(text)) {
                        selectLabels.add(text);
                    }
                    refreshSelection();
                }
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClick(index, v, text);
                }
            }
        });
        return label;
    }

    private static GradientDrawable roundRect(int color, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(4 * density);
        return drawable;
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectMode && selectLabels.contains(labels.get(i)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + child.getMeasuredHeight());
            x += w + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
