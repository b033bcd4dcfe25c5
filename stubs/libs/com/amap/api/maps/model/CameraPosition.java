// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，只保留相机状态。
package com.amap.api.maps.model;

/**
 * 地图相机：中心点与缩放级别。
 */
public final class CameraPosition {
    /**
     * Only target and zoom are kept; the real CameraPosition also carries tilt and bearing.
     */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
