// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，定位蓝点样式只被保存。
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int radiusFillColor;
    private int strokeColor;

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }
}
