// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用，控件开关只被保存。
package com.amap.api.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
