/*
 * Wires the home screen's views into a HomeFragment and later releases them. The constructor looks
 * up nine views by resource id in the given root view, checks that each is of the stated class,
 * and stores it in the matching fragment field. unbind sets those same fields back to null. Each
 * instance can be unbound only once: it clears its own target and throws if unbind is called
 * again, so the constructor must run against an inflated layout that contains every listed id.
 */
package com.belvotix.beautifuldz.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.belvotix.beautifuldz.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  public HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class. The quoted text names the field in that error.
    target.mainRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
    target.ivTopback = Utils.findRequiredViewAsType(source, R.id.iv_topback, "field 'ivTopback'", ImageView.class);
    target.ivBannerBottomFirst = Utils.findRequiredViewAsType(source, R.id.iv_banner_bottom_first, "field 'ivBannerBottomFirst'", ImageView.class);
    target.ivBannerBottomNext = Utils.findRequiredViewAsType(source, R.id.iv_banner_bottom_next, "field 'ivBannerBottomNext'", ImageView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvBottn = Utils.findRequiredViewAsType(source, R.id.tv_bottn, "field 'tvBottn'", TextView.class);
    target.llXbannerBot = Utils.findRequiredViewAsType(source, R.id.ll_xbanner_bot, "field 'llXbannerBot'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", NestedScrollView.class);
    target.viewPagerHomeFunction = Utils.findRequiredViewAsType(source, R.id.viewPager_home_function, "field 'viewPagerHomeFunction'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails loudly rather than silently nulling an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer keeps the old view tree reachable after
    // unbinding.
    target.mainRecyclerview = null;
    target.ivTopback = null;
    target.ivBannerBottomFirst = null;
    target.ivBannerBottomNext = null;
    target.xbanner = null;
    target.tvBottn = null;
    target.llXbannerBot = null;
    target.ll = null;
    target.viewPagerHomeFunction = null;
  }
}
