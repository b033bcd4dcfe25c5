/*
 * Adapts a fixed list of prebuilt views to a ViewPager, using each View as its own page key.
 * instantiateItem adds the view to the container and returns it, isViewFromObject compares by
 * identity, and destroyItem removes it again.
 */
package app.home.index;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public List<View> views;

    public BannerPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return views != null? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
