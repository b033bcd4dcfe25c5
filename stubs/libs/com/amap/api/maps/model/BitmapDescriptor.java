// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，图标只被保存。
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * 标记图标：资源 id 或位图，二者之一。
 */
public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
