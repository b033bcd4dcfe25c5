// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，图标只被保存。
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    /**
     * 与真实 SDK 一样，位图为 null 时返回 null。
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(0, bitmap);
    }
}
