// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a small
// working replacement written for this build. It has load-more only, which is all the app uses.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 包着一个内容视图的 FrameLayout。内容（或其中第一个可滚动的 RecyclerView / ScrollView）
 * 向下滚到底时触发 OnLoadMoreListener，直到 finishLoadMore 之前不再重复触发。
 * 本替身没有下拉刷新：应用只调用 setEnableRefresh(false)，与之相符。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watch(child);
    }

    /** 本替身从不下拉刷新，开关无可切换。 */
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private void watch(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        checkEnd(recyclerView);
                    }
                }
            });
        } else if (view instanceof NestedScrollView || view instanceof ScrollView) {
            view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    if (y > oldY) {
                        checkEnd(v);
                    }
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    /**
     * Loading starts only when a downward scroll leaves a watched RecyclerView or ScrollView
     * unable to scroll further. Unlike SmartRefreshLayout, this stub shows no footer and has no
     * pull-up drag, so content too short to scroll never triggers it.
     */
    private void checkEnd(View scrolled) {
        if (!loading && loadMoreListener != null && !scrolled.canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
