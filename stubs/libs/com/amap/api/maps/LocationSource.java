// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：渲染器在此不可用；定位源接口照旧，由地图激活。
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
