// Stand-in for EasyRefreshLayout (com.ajguan.library.EasyRefreshLayout): a small working
// replacement written for this build, holding only the members the app calls.
package com.ajguan.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包着一个内容视图的 FrameLayout。
 * 下拉：内容已在顶部时向下拖过 64dp 后松手，回调 onRefreshing，直到 refreshComplete。
 * 加载更多：内容（或其中第一个可滚动的 RecyclerView / ScrollView）向下滚到底时回调 onLoadMore，
 * 直到 loadMoreComplete / closeLoadView；loadNothing 之后不再触发，直到 closeLoadView。
 */
public class EasyRefreshLayout extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private EasyEvent easyEvent;
    private boolean refreshing;
    private boolean loading;
    private boolean pulling;
    private float downY;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watch(child);
    }

    public void addEasyEvent(EasyEvent event) {
        easyEvent = event;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreComplete(final LoadMoreEvent event, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    event.complete();
                }
                loading = false;
            }
        }, delay);
    }

    /** 没有更多数据：保持加载中状态，不再触发 onLoadMore，直到 closeLoadView。 */
    public void loadNothing() {
        loading = true;
    }

    public void closeLoadView() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (!refreshing && ev.getY() - downY > touchSlop
                        && (content == null || !content.canScrollVertically(-1))) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = Math.max(0, (ev.getY() - downY) / 2);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !refreshing && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                if (pulling && content != null) {
                    // Only the content moves, by half the drag distance. No refresh header view
                    // appears, unlike EasyRefreshLayout, which shows a header above the content
                    // while pulling and refreshing.
                    content.setTranslationY(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean fire = pulling && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && pulled > 64 * getResources().getDisplayMetrics().density;
                pulling = false;
                if (fire && !refreshing && easyEvent != null) {
                    refreshing = true;
                    easyEvent.onRefreshing();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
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

    private void checkEnd(View scrolled) {
        if (!loading && !refreshing && easyEvent != null && !scrolled.canScrollVertically(1)) {
            loading = true;
            // No load-more footer view is shown, whether loading or after loadNothing.
            // EasyRefreshLayout shows a footer under the content for loading and for no more data.
            easyEvent.onLoadMore();
        }
    }

    public interface EasyEvent {
        void onRefreshing();

        void onLoadMore();
    }

    public interface LoadMoreEvent {
        void complete();
    }
}
