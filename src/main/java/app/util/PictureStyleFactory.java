package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.belvotix.beautifuldz.R;

import e.q.a.a.u.a_2;

public class PictureStyleFactory {
    /**
     * A new style is built on every call. Colors are resolved to color ints through ContextCompat
     * here, while drawable arguments stay resource ids. Main, title-bar and bottom-bar styles are
     * attached to the returned selector style.
     */
    public static a_2 createSelectorStyle(Context context) {
        // 自定义主界面样式
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.g0(16);

        mainStyle.f0(ContextCompat.getColor(context, R.color.white));
        mainStyle.b0(R.drawable.photocheck_blue_back);
        mainStyle.e0(16);
        mainStyle.d0(ContextCompat.getColor(context, R.color.switch_check));
        mainStyle.c0(R.drawable.photocheck_gray_back);
        mainStyle.a0(16);
        mainStyle.Z(ContextCompat.getColor(context, R.color.white));
        mainStyle.X(R.drawable.photocheck_blue_back);
        mainStyle.Y(false);
        mainStyle.W(true);
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.r(true);
        // 自定义底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.u(16);
        bottomNavBarStyle.t(ContextCompat.getColor(context, R.color.white));
        bottomNavBarStyle.w(false);
        bottomNavBarStyle.v(ContextCompat.getColor(context, R.color.switch_check));
        a_2 selectorStyle = new a_2();
        selectorStyle.g(mainStyle);
        selectorStyle.h(titleBarStyle);
        selectorStyle.f(bottomNavBarStyle);
        return selectorStyle;
    }
}
