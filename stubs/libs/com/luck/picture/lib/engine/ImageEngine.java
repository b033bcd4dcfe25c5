// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 图片加载引擎接口照旧（v3.10.2 及以前的形式，含 loadImageBitmap），由应用实现；预览时用它加载图片。
package com.luck.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.luck.picture.lib.interfaces.OnCallbackListener;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    void loadAlbumCover(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    void pauseRequests(Context context);

    void resumeRequests(Context context);
}
