/*
 * Lets the user pick a place on a map and sends it back to the calling screen. On start it asks
 * for location permissions, sets up the map and starts a single high-accuracy location fix. The
 * first fix centres the map and starts a nearby POI search, and each map tap drops a marker and
 * searches again around the tapped point. Search results fill the list with the first entry
 * preselected, a list tap moves the selection, and the confirm button returns the selected POI's
 * address and coordinates as the activity result. poiItems and the adapter rows are kept in the
 * same order, so a row position identifies its POI.
 */
package com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MyPoiItemBrean;

import app.base.BaseActivity;
import app.address.PoiItemAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kr.co.namee.permissiongen.PermissionGen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName PointSelectionActivity
 * @Description 地图选点获取地理位置信息
 */
public class PointSelectionActivity extends BaseActivity implements
        LocationSource, AMapLocationListener, AMap.OnMapClickListener,
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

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
    /**
     * MapView needs the activity's lifecycle calls forwarded to it, which the overrides at the end
     * of the class do.
     */
    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.recycler_his)
    public RecyclerView recyclerHis;
    @BindView(R.id.iv_selectposi)
    public ImageView ivSelectposi;

    /*地图包*/
    public AMap aMap;
    //定位相关
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public LocationSource.OnLocationChangedListener locationChangedListener = null;
    /**
     * Guards the one-time camera move and first POI search in onLocationChanged, and is cleared
     * after the first successful fix.
     */
    public boolean isFirstLocation = true;

    public GeocodeSearch geocodeSearch;
    public Marker marker;
    public PoiItemAdapter poiAdapter;
    /**
     * Currently chosen POI: null until the first search result or a list tap, and while null the
     * confirm button does nothing.
     */
    public PoiItem selectedPoiItem;
    /**
     * Snippet of the chosen POI, sent back under the "address" extra.
     */
    public String address;
    /**
     * Results of the latest non-empty search, in the same order as the adapter rows.
     */
    public ArrayList<PoiItem> poiItems;
    public LatLng selectedLatLng;

    public String poiCategories = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_selection;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.mapposiselect));

        // Permissions are requested before initMap, which turns on the location layer and starts
        // locating.
        requestPermissions();
        initMap();

        // The adapter starts with no data and must exist before any search result reaches
        // onPoiSearched, which fills it.
        poiAdapter = new PoiItemAdapter(null);
        recyclerHis.setLayoutManager(new LinearLayoutManager(this));
        recyclerHis.setAdapter(poiAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads by position from poiItems, which works only because onPoiSearched built
                // the adapter rows in the same order.
                selectedPoiItem = poiItems.get(position);
                address = poiAdapter.getData().get(position).getSnippet();
                // Single choice: every row is unchecked, then only the tapped one is checked, and
                // setNewData redraws the list.
                for (int i = 0; i < poiAdapter.getData().size(); i++) {
                    poiAdapter.getData().get(i).setIscheck(false);
                }
                poiAdapter.getData().get(position).setIscheck(true);
                poiAdapter.setNewData(poiAdapter.getData());
            }
        });
    }

    @OnClick({R.id.tab_iv_left, R.id.iv_selectposi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.iv_selectposi:
                // Nothing is selected before the first search returns, so the tap is ignored and
                // the screen stays open.
                if (selectedPoiItem == null) {
                    break;
                }
                // Reuses the launching Intent to carry the result, and the caller reads the
                // address, latitude and longitude extras on RESULT_OK. The back icon finishes
                // without setting a result.
                Intent intent = getIntent();
                intent.putExtra("address", address);
                intent.putExtra("latitude", selectedPoiItem.getLatLonPoint().getLatitude());
                intent.putExtra("longitude", selectedPoiItem.getLatLonPoint().getLongitude());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Builds a location client with one-shot, high-accuracy settings that include the address,
     * then starts it; each fix or error arrives in onLocationChanged.
     */
    public final void initLocation() {
        //初始化定位客户端
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置定位监听
        locationClient.setLocationListener(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        locationOption.setNeedAddress(true);
        //设置只定位一次
        locationOption.setOnceLocation(true);
        //设置强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //设置不允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * POI搜索
     */
    public final void searchPoi(String query, double latitude, double longitude) {
        // Empty keyword, type and city, so only the circular bound set below narrows the query.
        PoiSearch.Query query2 = new PoiSearch.Query(query, "", "");
        // Up to 50 results from the first page, since page numbering here starts at 0; no other
        // page is requested.
        query2.setPageSize(50);
        query2.setPageNum(0);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query2);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Limits results to a 3000 m radius around the given point, for example the first fix or a
        // tapped spot; results arrive asynchronously in onPoiSearched.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 3000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 请求权限
     */
    public final void requestPermissions() {
        // Asks for fine, coarse and extra-command location access under request code 100.
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .request();
    }

    /*****************************************MAP***********************************************/
    /**
     * 初始化地图
     */
    public final void initMap() {
        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // Makes this activity the map's location provider: the map calls activate with a listener,
        // and onLocationChanged passes the first fix to it.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        MyLocationStyle style = new MyLocationStyle();
        // Transparent fill and stroke hide the accuracy circle around the my-location marker.
        style.radiusFillColor(Color.TRANSPARENT);
        style.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(style);

        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Map taps go to onMapClick, which starts a new POI search at the tapped point.
        aMap.setOnMapClickListener(this);
        // Started last, after the location source and listeners are in place.
        initLocation();

    }


    // 激活定位
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Stored for onLocationChanged, which hands it the first fix so the map can draw the
        // my-location marker.
        locationChangedListener = listener;
    }

    // 停止定位
    @Override
    public void deactivate() {
        locationChangedListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is the success case; any other code is logged with its text and shown
            // as a toast.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码

                if (isFirstLocation) {
                    // Zoom 17 and the fix's coordinates are applied only on the first fix, so
                    // later fixes leave the camera where the user moved it.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//设置放大级别
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                            aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    locationChangedListener.onLocationChanged(aMapLocation);
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(aMapLocation.getCountry() + "" + aMapLocation.getProvince() + "" + aMapLocation.getCity()
                            + aMapLocation.getProvince() + "" + aMapLocation.getDistrict() + ""
                            + aMapLocation.getStreet() + "" + aMapLocation.getStreetNum());

                    isFirstLocation = false;

                    // With an empty keyword, the 3000 m bound around the fix alone picks the first
                    // list of nearby places.
                    searchPoi("", aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.i("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Only one marker exists at a time, because the previous one is removed before the new one
        // is added.
        if (marker != null) {
            marker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location)));
        markerOptions.position(latLng);
        marker = aMap.addMarker(markerOptions);
        selectedLatLng = latLng;

        // The list is rebuilt from POIs near the tap with the first one preselected, so the
        // confirmed coordinates are that POI's and not the exact tapped point. If nothing is
        // found, the previous list and selection remain.
        searchPoi("", latLng.latitude, latLng.longitude);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // 搜索失败或附近没有POI时保留当前列表
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
            return;
        }
        // Replaces the results and resets the selection to the first POI, discarding any earlier
        // list tap.
        poiItems = poiResult.getPois();
        address = poiItems.get(0).getSnippet();

        // One row per POI in the same order, holding title and snippet, all unchecked except index
        // 0 below; onItemClick relies on this alignment.
        List<MyPoiItemBrean> data = new ArrayList<>();
        for (int j = 0; j < poiResult.getPois().size(); j++) {
            data.add(new MyPoiItemBrean(poiResult.getPois().get(j).getTitle(), poiResult.getPois().get(j).getSnippet(), false));
        }
        selectedPoiItem = poiResult.getPois().get(0);
        data.get(0).setIscheck(true);

        poiAdapter.setNewData(data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // map is used right after super.onCreate, so it must already be bound by then; the saved
        // state is passed on to restore the map.
        map.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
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
        // Stops and releases the location client, and is skipped when the client was never
        // created.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
