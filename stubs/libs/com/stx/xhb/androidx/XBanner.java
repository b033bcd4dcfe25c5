// Stand-in for XBanner, AndroidX flavour (com.stx.xhb.androidx.XBanner): a small working
// replacement written for this build, holding only the members the app calls.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：FrameLayout 里一个 ViewPager，每页一个 ImageView，由 XBannerAdapter.loadBanner 填图；
 * 多于一页时按 autoPlayTime 在 Handler 上翻页（附着在窗口上时才翻）。
 */
public class XBanner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BannerPager pager;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private int autoPlayTime = 5000;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                // Going from the last page back to page 0 is a smooth scroll that runs back across
                // every page. XBanner instead pages through an endless loop, so it has no visible
                // jump.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size(), true);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new BannerPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(XBanner.this, models.get(position), v, position);
                        }
                    }
                });
                if (bannerAdapter != null) {
                    bannerAdapter.loadBanner(XBanner.this, models.get(position), imageView, position);
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // 数据或加载器变了就重建所有页
                return POSITION_NONE;
            }
        });
        // The pager is the only child, so no page indicator dots are drawn, unlike XBanner, which
        // shows them by default.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<?> data) {
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        refresh();
        restartAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        refresh();
    }

    public void setAutoPlayTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        restartAutoPlay();
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        pager.allowUserScroll = allowUserScrollable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void refresh() {
        pager.getAdapter().notifyDataSetChanged();
        if (pager.getCurrentItem() >= models.size()) {
            pager.setCurrentItem(0, false);
        }
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(turnPage);
        if (isAttachedToWindow() && models.size() > 1) {
            handler.postDelayed(turnPage, autoPlayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /** 不许用户滑动时不拦截也不处理触摸，点击仍交给页内的 ImageView。 */
    private static class BannerPager extends ViewPager {
        boolean allowUserScroll = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onTouchEvent(ev);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
