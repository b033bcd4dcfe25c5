// Stand-in for BottomBarLayout (com.chaychan.library.BottomBarLayout): a small working
// replacement written for this build, holding only the members the app calls.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 横排的底部导航栏，子视图是 BottomBarItem。setViewPager 之后：点一项切到对应页，
 * 翻页时选中对应项并回调 OnItemSelectedListener(项, 之前位置, 当前位置)；点当前项也回调一次。
 */
public class BottomBarLayout extends LinearLayout {
    private final List<BottomBarItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BottomBarItem) {
            final int position = items.size();
            items.add((BottomBarItem) child);
            child.setSelected(position == currentItem);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentItem) {
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(items.get(position), currentItem, currentItem);
                        }
                    } else if (viewPager != null) {
                        viewPager.setCurrentItem(position, false);
                    }
                }
            });
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int previous = currentItem;
                markSelected(position);
                if (onItemSelectedListener != null && position < items.size()) {
                    onItemSelectedListener.onItemSelected(items.get(position), previous, position);
                }
            }
        });
        markSelected(viewPager.getCurrentItem());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void markSelected(int position) {
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
