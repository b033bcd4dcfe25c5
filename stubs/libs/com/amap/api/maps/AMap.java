// 高德 3D 地图 SDK（com.amap.api.maps）的小型替身：真正的渲染器（原生代码）在此不可用。
// 这张地图什么也不画，但保存标记、相机和定位图层的状态；点击换算成经纬度后交给监听器，信息窗以普通 View 显示在 MapView 里。
package com.amap.api.maps;

import android.graphics.PointF;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Host {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // 未设置相机时高德地图的默认视野
    private LatLng target = new LatLng(39.924216, 116.3978653);
    private float zoom = 10f;

    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    /**
     * The style is stored but never read, so every fix moves the view as the default style does.
     * In AMap the style's type decides whether the view follows the location.
     */
    private MyLocationStyle myLocationStyle;
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!sourceActive || location == null) {
                return;
            }
            // 默认定位样式：记下位置并把视野移到该点
            myLocation = location;
            target = new LatLng(location.getLatitude(), location.getLongitude());
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        deactivateSource();
        locationSource = source;
        activateSourceIfEnabled();
    }

    /**
     * 打开定位图层时激活定位源（把监听器交给它），关闭时让它停用。
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateSourceIfEnabled();
        } else {
            deactivateSource();
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options == null ? new MarkerOptions() : options);
        markers.add(marker);
        return marker;
    }

    /**
     * 当前地图上的全部标记（按添加顺序）。
     */
    public List<Marker> getMapScreenMarkers() {
        // Every added marker is returned, in view or not. AMap's getMapScreenMarkers gives only
        // the markers in the visible area.
        return new ArrayList<>(markers);
    }

    /**
     * 删除全部标记和信息窗，连同定位图层的当前位置。
     */
    public void clear() {
        clear(false);
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        if (!isKeepMyLocationOverlay) {
            myLocation = null;
        }
    }

    // ---- Marker.Host ----

    @Override
    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    @Override
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            if (marker.getTitle() == null && marker.getSnippet() == null) {
                return;
            }
            TextView text = new TextView(mapView.getContext());
            text.setBackgroundColor(0xFFFFFFFF);
            text.setTextColor(0xFF333333);
            text.setText(marker.getSnippet() == null ? marker.getTitle()
                    : marker.getTitle() == null ? marker.getSnippet() : marker.getTitle() + "\n" + marker.getSnippet());
            view = text;
        }
        // 同一时间只有一个信息窗
        if (infoWindowView != null && infoWindowView != view) {
            mapView.removeView(infoWindowView);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (marker.getPosition() != null && mapView.getWidth() > 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(mapView.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(mapView.getHeight(), View.MeasureSpec.AT_MOST));
            PointF p = toScreen(marker.getPosition());
            float iconHeight = 40 * mapView.getResources().getDisplayMetrics().density;
            lp.leftMargin = clamp((int) (p.x - view.getMeasuredWidth() / 2f), mapView.getWidth() - view.getMeasuredWidth());
            lp.topMargin = clamp((int) (p.y - iconHeight - view.getMeasuredHeight()), mapView.getHeight() - view.getMeasuredHeight());
        }
        // The info window is a live child view of MapView, so views inside it take their own
        // touches. AMap draws the info window as an image, whose inner views cannot be clicked
        // separately.
        mapView.addView(view, lp);
        infoWindowMarker = marker;
        infoWindowView = view;
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            mapView.removeView(infoWindowView);
            infoWindowMarker = null;
            infoWindowView = null;
        }
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    // ---- MapView 调用 ----

    /**
     * 一次点击：离点击处最近（32dp 以内）的标记先收到点击；没有点中标记时换算成经纬度交给地图点击监听。
     */
    void onTap(float x, float y) {
        float density = mapView.getResources().getDisplayMetrics().density;
        Marker hit = null;
        float best = 32 * density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (m.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(m.getPosition());
            // 图标底边中点对着坐标，图标中心在其上方约 16dp
            float d = (float) Math.hypot(p.x - x, p.y - 16 * density - y);
            if (d <= best) {
                best = d;
                hit = m;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                target = hit.getPosition();
                hit.showInfoWindow();
            }
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void restoreCamera(LatLng savedTarget, float savedZoom) {
        target = savedTarget;
        zoom = savedZoom;
    }

    void destroy() {
        deactivateSource();
        hideInfoWindow(infoWindowMarker);
    }

    private void activateSourceIfEnabled() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        }
    }

    private void deactivateSource() {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    // Web 墨卡托投影：世界宽度 256dp × 2^zoom，视野中心在 MapView 中点
    private double worldSize() {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double worldX(double lng, double size) {
        return (lng + 180.0) / 360.0 * size;
    }

    private static double worldY(double lat, double size) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    private PointF toScreen(LatLng p) {
        double size = worldSize();
        float x = (float) (mapView.getWidth() / 2.0 + worldX(p.longitude, size) - worldX(target.longitude, size));
        float y = (float) (mapView.getHeight() / 2.0 + worldY(p.latitude, size) - worldY(target.latitude, size));
        return new PointF(x, y);
    }

    private LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double wx = worldX(target.longitude, size) + x - mapView.getWidth() / 2.0;
        double wy = worldY(target.latitude, size) + y - mapView.getHeight() / 2.0;
        double lng = wx / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * wy / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
