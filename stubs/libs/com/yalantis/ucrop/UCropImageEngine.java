// uCrop（LuckSiege 分支，io.github.lucksiege:ucrop）的小型替身：裁剪界面在此不可用，裁剪在进程内完成。
// 图片加载引擎接口照旧，由应用实现；裁剪时用它把源图读成位图。
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
