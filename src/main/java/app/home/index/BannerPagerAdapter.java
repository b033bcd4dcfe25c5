package app.home.index;

import android.view.View;
import android.view.ViewGroup;

import c.y.a.a_2;

import java.util.List;

/**
 * Pager over a list of ready-made views. The list is public and is used directly, not copied.
 */
public class BannerPagerAdapter extends a_2 {

    public List<View> views;

    public BannerPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int e() {
        // A null list counts as zero pages.
        return views != null? views.size() : 0;
    }

    @Override
    public boolean k(View view, Object object) {
        // The key object for each page is the view itself, as returned by j.
        return view == object;
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object j(ViewGroup container, int position) {
        // Adds the view at position and returns that same view as its key. position must be a
        // valid index into views.
        container.addView(views.get(position));
        return views.get(position);
    }
}
