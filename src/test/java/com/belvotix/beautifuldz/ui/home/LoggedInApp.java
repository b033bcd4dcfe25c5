/*
 * Wraps the MainActivity controller that Host.login returns, for the home tests to share. start
 * blocks until the home fragment has articles and icons, then idles 300 ms. home looks the
 * fragment up on each call. row returns an item view: it settles, then scrolls, then as a last
 * resort forces a 480-pixel-wide layout to get a view holder.
 */
package com.belvotix.beautifuldz.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.ui.MainActivity;

import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * HomeJobsTest 与 CaseJobsTest 共用：Host.login 登录后回到的 MainActivity，等首页按新 token 加载完。
 */
public final class LoggedInApp {
    public final ActivityController<MainActivity> controller;
    public final MainActivity main;

    private LoggedInApp(ActivityController<MainActivity> controller) {
        this.controller = controller;
        // main is taken from the controller once at construction and stays fixed.
        this.main = controller.get();
    }

    public static LoggedInApp start(String phone) {
        LoggedInApp app = new LoggedInApp(Host.login(phone));
        HomeFragment home = app.home();
        // 回到主页后 queryFlag 为 true，首页重新加载横幅、图标和文章
        assertTrue(Host.waitFor(() -> home.articleAdapter.getData().size() > 0 && home.list3.size() > 0));
        Host.idle(300);
        return app;
    }

    /**
     * Returns the first HomeFragment among the attached fragments, or null; callers dereference it
     * directly.
     */
    public HomeFragment home() {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
    }

    /** The row view of an adapter position, laid out first if it is not yet. */
    public static View row(RecyclerView rv, int position) {
        Host.settle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.scrollToPosition(position);
            Host.idle(100);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) {
            // The forced measure uses an exact 480 px width and up to 4000 px height, so rows
            // beyond the visible area get holders; if still none, the assertion fails naming the
            // position.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 480, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, h);
        return h.itemView;
    }
}
