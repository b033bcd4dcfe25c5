// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：真正的渲染器（原生代码）在此不可用。
// MapView 什么也不画；它持有一张保存标记与相机的 AMap，把点击交给它，并在保存/恢复状态时带上相机。
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "com.amap.api.maps.camera.lat";
    private static final String KEY_LNG = "com.amap.api.maps.camera.lng";
    private static final String KEY_ZOOM = "com.amap.api.maps.camera.zoom";

    private AMap map;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /**
     * 恢复 onSaveInstanceState 存下的相机。
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            getMap().restoreCamera(new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG)),
                    savedInstanceState.getFloat(KEY_ZOOM));
        }
    }

    public void onResume() {
        // 没有渲染线程需要恢复
    }

    public void onPause() {
        // 没有渲染线程需要暂停
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null || map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LAT, camera.target.latitude);
        outState.putDouble(KEY_LNG, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    /**
     * 停用定位源并收起信息窗。
     */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press released within the touch slop of where it went down reaches the map, as a
        // tap. Drags and pinches move nothing here, unlike the real MapView, which pans and zooms
        // the camera with them.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    getMap().onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 没有坐标的点击（如无障碍点击）按点在视野中心处理。
     */
    @Override
    public boolean performClick() {
        getMap().onTap(getWidth() / 2f, getHeight() / 2f);
        return super.performClick();
    }
}
