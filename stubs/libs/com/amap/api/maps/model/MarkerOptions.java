// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，标记参数只被保存。
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    int period = 20;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }

    public MarkerOptions snippet(String text) {
        snippet = text;
        return this;
    }

    /**
     * 多帧图标的刷新周期，最小为 1。
     */
    public MarkerOptions period(int value) {
        period = Math.max(1, value);
        return this;
    }
}
