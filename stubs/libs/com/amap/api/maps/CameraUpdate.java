// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，相机变化只改动保存的相机状态。
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * 一次相机变化：新的中心点和/或新的缩放级别（为空表示不变）。
 */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
