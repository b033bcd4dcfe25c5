// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 外部预览：真实库打开一个预览页；替身用一个全屏对话框显示第 position 项，图片经应用给的 ImageEngine.loadImage 加载。
// 点图片关闭预览，长按交给 onLongPressDownload，显示删除时“删除”会调用 onPreviewDelete 并从预览里去掉该项。
package com.luck.picture.lib.basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public final class PictureSelectionPreviewModel {
    private final Context context;
    private ImageEngine imageEngine;
    private OnExternalPreviewEventListener eventListener;

    PictureSelectionPreviewModel(Context context) {
        this.context = context;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        eventListener = listener;
        return this;
    }

    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final ArrayList<LocalMedia> items = new ArrayList<>(list);
        final int[] current = {Math.max(0, Math.min(position, items.size() - 1))};
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 24, 24, 24);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // One item is shown at a time with no swiping: current[0] moves only when the shown item
        // is deleted, unlike the library's paged preview.
        final Runnable show = () -> {
            LocalMedia media = items.get(current[0]);
            title.setText((current[0] + 1) + "/" + items.size());
            if (imageEngine != null) {
                // Videos get no player here; loadImage receives their path as for an image, while
                // the library's preview plays videos.
                imageEngine.loadImage(context, media.getAvailablePath(), image);
            }
        };
        image.setOnClickListener(v -> dialog.dismiss());
        image.setOnLongClickListener(v -> {
            if (eventListener != null) {
                eventListener.onLongPressDownload(items.get(current[0]));
            }
            return true;
        });
        if (isDisplayDelete) {
            TextView delete = new TextView(context);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(24, 24, 24, 24);
            delete.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onPreviewDelete(current[0]);
                }
                items.remove(current[0]);
                if (items.isEmpty()) {
                    dialog.dismiss();
                } else {
                    current[0] = Math.min(current[0], items.size() - 1);
                    show.run();
                }
            });
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(root);
        show.run();
        dialog.show();
    }
}
