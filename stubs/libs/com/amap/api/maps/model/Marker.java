// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用；标记保存在地图上，信息窗以普通 View 显示在 MapView 中。
package com.amap.api.maps.model;

/**
 * 地图上的一个标记。信息窗由所属地图（Host）显示与隐藏。
 */
public final class Marker {

    /**
     * 所属地图需要提供的操作（由 com.amap.api.maps.AMap 实现）。
     */
    public interface Host {
        void removeMarker(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private boolean removed;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.removeMarker(this);
        }
    }

    public void showInfoWindow() {
        if (!removed) {
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return !removed && host.isInfoWindowShown(this);
    }
}
