/*
 * Builds the picture selector library's style from three parts: the main and preview select-button
 * styles, a title bar with its divider line, and a bottom bar without the completion count. Colors
 * are resolved from the given context at call time, and every call builds a new style object.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.belvotix.beautifuldz.R;

import com.luck.picture.lib.style.PictureSelectorStyle;

public class PictureStyleFactory {
    public static PictureSelectorStyle createSelectorStyle(Context context) {
        // 自定义主界面样式
        SelectMainStyle mainStyle = new SelectMainStyle();
        // Selected and unselected buttons share the 16 text size and differ only in color and
        // background drawable.
        mainStyle.setSelectTextSize(16);

        mainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.white));
        mainStyle.setSelectBackgroundResources(R.drawable.photocheck_blue_back);
        mainStyle.setSelectNormalTextSize(16);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.switch_check));
        mainStyle.setSelectNormalBackgroundResources(R.drawable.photocheck_gray_back);
        mainStyle.setPreviewSelectTextSize(16);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.white));
        mainStyle.setPreviewSelectBackground(R.drawable.photocheck_blue_back);
        // Preview shows selection without a number and displays the gallery of selected items.
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setDisplayTitleBarLine(true);
        // 自定义底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.white));
        // No count tips on the complete button; preview text is white normally and takes the check
        // color when selected.
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.switch_check));
        // Only these three parts are set; every other PictureSelectorStyle setting keeps the
        // library default.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setSelectMainStyle(mainStyle);
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        return selectorStyle;
    }
}
