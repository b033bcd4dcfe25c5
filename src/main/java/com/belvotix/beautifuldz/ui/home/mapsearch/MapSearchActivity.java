/*
 * Shows a map that locates the device once and lists nearby points of interest of one category,
 * chosen by the "mapcode" intent extra. initPreData picks the search keyword and type, asks for
 * location permissions, sets up the map and wires the result list. onResume starts a one-shot
 * location request until a fix has succeeded. The first successful fix centres the map and starts
 * an asynchronous search within 30000 m, whose results become markers and list data. Tapping a
 * list item clears the map, then centres on and marks just that item.
 */
package com.belvotix.beautifuldz.ui.home.mapsearch;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;
import app.map.poi.MapPoiAdapter;
import app.util.DialogManager;
import app.util.LocationUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kr.co.namee.permissiongen.PermissionGen;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the map's own location source, so the fix from the location client can be forwarded to
 * the map's location layer, and receives POI search results through the search listener interface.
 */
public class MapSearchActivity extends BaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.recycler_his)
    public RecyclerView recyclerHis;

    // 发起定位服务类
    public AMapLocationClient locationClient = null;
    // 定位服务配置项
    public AMapLocationClientOption locationOption = null;
    /**
     * Handed over by the map in activate and cleared in deactivate; onLocationChanged forwards the
     * first fix through it, so it is assumed set by the time that fix arrives.
     */
    public LocationSource.OnLocationChangedListener locationListener = null;
    // 地图控制器
    public AMap aMap;

    //是否首次定位
    public boolean isFirstLocation = true; // 判断第一次定位成功
    public GeocodeSearch geocodeSearch;
    /**
     * Category selector read from the intent; the values 0 to 5 each pick a category, and any
     * other value leaves keyword and poiType null.
     */
    public Integer mapCode;
    public String keyword;  //地图查找关键字
    public String poiType;  //地图查找类型
    public MapPoiAdapter adapter;
    /**
     * Set on every successful fix and cleared on every failed one; onResume starts a new location
     * request only while it is false, so returning to the screen after a success does not locate
     * again.
     */
    public boolean isLocated=false;//是否定位成功

    @Override
    public void initPreData() {
        super.initPreData();
        // A missing extra defaults to 0, which selects the first category.
        mapCode=getIntent().getIntExtra("mapcode",0);
        // Each case sets the title text plus the keyword and POI type that searchPoi later uses
        // for its query; there is no default case.
        switch (mapCode){
            case 0:
                tabTvIvLeft.setText(getResources().getString(R.string.managementlocation));
                keyword="城管";  //地图查找关键字
                poiType="政府机关|公检法机构";  //地图查找类型
                break;
            case 1:
                tabTvIvLeft.setText(getResources().getString(R.string.clinicinquiry));
                keyword="诊所";  //地图查找关键字
                poiType="诊所";  //地图查找类型
                break;
            case 2:
                tabTvIvLeft.setText(getResources().getString(R.string.carwashingquery));
                keyword="洗车";  //地图查找关键字
                poiType="洗车";  //地图查找类型
                break;
            case 3:
                tabTvIvLeft.setText(getResources().getString(R.string.busstop));
                keyword="公交车站";  //地图查找关键字
                poiType="公交车站";  //地图查找类型
                break;
            case 4:
                tabTvIvLeft.setText(getResources().getString(R.string.chargingpile));
                keyword="充电站";  //地图查找关键字
                poiType="充电站";  //地图查找类型
                break;
            case 5:
                tabTvIvLeft.setText(getResources().getString(R.string.publictoiletquery));
                keyword="公共厕所";  //地图查找关键字
                poiType="公共厕所";  //地图查找类型
                break;
        }

        // Permissions are requested here, but location itself starts later, in onResume.
        requestPermissions(); // 授权
        initMap();

        // The adapter starts without data; onPoiSearched replaces its list with the search
        // results.
        adapter = new MapPoiAdapter(null);
        recyclerHis.setLayoutManager(new LinearLayoutManager(MapSearchActivity.this));
        recyclerHis.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Clearing first removes every search-result marker, so only the tapped item's
                // marker is left. The item is the PoiItem at the clicked position in the adapter
                // data filled by onPoiSearched.
                aMap.clear(true);
                LatLng markerFriend2=new LatLng(((PoiItem) adapter.getData().get(position)).getLatLonPoint().getLatitude(),
                        ((PoiItem) adapter.getData().get(position)).getLatLonPoint().getLongitude());
                // Centres on the item, then zooms to level 16, which is closer than the level 13
                // used for the first fix.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(markerFriend2));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                aMap.addMarker(createMarkerOptions((PoiItem) adapter.getData().get(position)));
            }
        });
    }
    /**
     * Builds a marker at the POI's coordinates, using the app's location icon and the POI title
     * and snippet as its info text; used both for search results and for a tapped list item.
     */
    public final MarkerOptions createMarkerOptions(PoiItem poi) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.location));
        options.position(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
        options.title(poi.getTitle());
        options.snippet(poi.getSnippet());
        int period = 60;
        options.period(period);
        return options;
    }
    // 开始定位
    public final void startLocation() {
        // Any earlier client is destroyed before a new one is made, so repeated calls from
        // onResume do not leave several clients reporting to this listener.
        try {
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //true表示定位结果包含地址信息
        locationOption.setNeedAddress(true);
        // Each startLocation call delivers one result; a failed result is retried only when
        // onResume runs again.
        locationOption.setOnceLocation(true); // 单次定位
        //主动刷新WIFI
        locationOption.setWifiActiveScan(true);
        //不允许模拟位置
        locationOption.setMockEnable(false);
        //设置发送定位请求的时间间隔
        locationOption.setInterval(2000);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }



    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        MapSearchActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView has to get onCreate with the saved state; here and in onResume, onPause,
        // onSaveInstanceState and onDestroy the map view's lifecycle follows the activity's.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The map calls this once initMap has registered this activity as its location source and
        // enabled the location layer.
        locationListener = listener;
    }

    @Override
    public void deactivate() {
        locationListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means success; any other code marks the attempt as failed, so the
            // next onResume retries.
            if (aMapLocation.getErrorCode() == 0) {
                isLocated=true;
                aMapLocation.getLocationType();// 获取当前定位结果来源
                aMapLocation.getLatitude();// 获取纬度
                aMapLocation.getLongitude();// 获取经度
                aMapLocation.getAccuracy();// 获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);// 定位时间
                aMapLocation.getAddress();// 地址
                aMapLocation.getCountry();// 国家信息
                aMapLocation.getProvince();// 省信息
                aMapLocation.getCity();// 城市信息
                aMapLocation.getDistrict();// 城区信息
                aMapLocation.getStreet();// 街道信息
                aMapLocation.getStreetNum();// 街道门牌号信息
                aMapLocation.getCityCode();// 城市编码
                aMapLocation.getAdCode();// 地区编码
                // 只在首次定位成功时移动地图并搜索
                if (isFirstLocation) {
                    // 设置当前地图显示为当前位置
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
                    // Zooms to 13 and then centres on the fix, for example on the fix's latitude
                    // and longitude as a LatLng.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    // Passing the fix to the map's listener draws the location dot, which relies
                    // on activate having run.
                    locationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(aMapLocation.getCountry() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getCity() + ""
                            + aMapLocation.getProvince() + ""
                            + aMapLocation.getDistrict() + ""
                            + aMapLocation.getStreet() + ""
                            + aMapLocation.getStreetNum());
                    // Cleared before the search, so any later successful fix skips this whole
                    // block.
                    isFirstLocation = false;
                    // The empty first argument is not read by searchPoi; only the coordinates of
                    // the fix shape the search.
                    searchPoi("", aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            } else {
                // A failure shows a toast every time and keeps isLocated false, so onResume starts
                // another attempt.
                isLocated=false;
                // 显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.i("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Queries by the keyword and poiType chosen in initPreData, with an empty city argument,
     * asking for page 0 with up to 50 items within a circle around the given point. The search
     * runs asynchronously and its results arrive in onPoiSearched.
     */
    public final void searchPoi(String s, double latitude, double longitude) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, poiType, "");
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = null; // this：上下文；query：查询对象
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 30000);//设置搜索区域为以当前位置为圆心，其周围30000米范围
        poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    public final void requestPermissions() {//申请定位权限
        // Asks for fine, coarse and extra-command location permissions together, tagging the
        // request with code 100.
        PermissionGen.with(this).addRequestCode(100).permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).
                request();
    }

    /**
     * Registers this activity as the map's location source, shows the my-location button, hides
     * the zoom controls and turns on the location layer. Runs after map.onCreate, because it reads
     * the map from the view.
     */
    public final void initMap() {
        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A transparent fill and stroke hide the accuracy circle around the location dot.
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // With system location off, a dialog is shown and no request is made; otherwise location
        // starts only while no fix has succeeded.
        if (!LocationUtils.isLocationEnabled(this)){
            DialogManager.showTitleDialog(MapSearchActivity.this,"系统定位系统已关闭","请打开定位服务，否则无法上报问题",getString(R.string.str_no),getString(R.string.to_set));
        }else {
            if (!isLocated){
                startLocation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        // Releases the client made by startLocation; it is still null if location never started.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * Single-item searches are not used, so this callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A non-success code, a null result or a null POI list is ignored, leaving earlier markers
        // and list data unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        // Each POI gets a marker, and the same list then becomes the adapter data, so the list
        // shows the marked items.
        for (PoiItem poi : poiResult.getPois()) {
            aMap.addMarker(createMarkerOptions(poi));
        }
        adapter.setNewData(poiResult.getPois());
    }
}
