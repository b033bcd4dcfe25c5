/*
 * Rounds view corners with a clip outline, and adds top spacing between RecyclerView items. Every
 * corner method funnels into roundCorners.
 */
package app.util;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 视图圆角与列表间距。圆角的各个名字（页面里各自的叫法）都是同一个操作：按 dp 半径把视图裁成圆角矩形。
 */
public class ViewUtils {

    public static void setCornerRadius(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void setViewPadding(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void initMapView(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void setRoundCorner(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void setRadius(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void setClickArea(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void setButtonOffset(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    /**
     * Each call replaces the view's outline provider. The radius is converted from dp once, while
     * the rectangle comes from the view's size each time the outline is built.
     */
    public static void roundCorners(View view, int radiusDp) {
        final float radius = WatermarkUtils.dpToPx(view.getContext(), radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline only shapes the shadow; with it, drawn content is cut to
        // the rounded rectangle.
        view.setClipToOutline(true);
    }

    /**
     * 列表项之间留出 spacingDp 的间距（第一项上方不留）。
     */
    public static void setItemSpacing(RecyclerView recyclerView, int spacingDp) {
        final int spacing = WatermarkUtils.dpToPx(recyclerView.getContext(), spacingDp);
        // Offsets from all decorations add up, so calling this twice on one list doubles the gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Position 0 gets no offset, and neither does NO_POSITION (-1). With 8 dp, items
                // 1, 2 and so on each get 8 dp above them.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = spacing;
                }
            }
        });
    }
}
