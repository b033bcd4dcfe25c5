/*
 * Shows reports near the device's position, either as markers on an AMap map or as a list, and
 * opens a case-detail screen for a tapped entry. Setup requests location permissions, configures
 * the map and starts a one-shot location request. The first successful fix centres the camera and
 * asks NorvaBexPresenter for both map markers and list records, which come back through
 * showMapReports and showNearReports. Each marker carries its co-located cases as JSON in its
 * snippet, and one shared info-window view parses that JSON back whenever it is shown. The
 * title-bar text toggles map and list mode, while selectedMarker and infoWindowClicked decide
 * whether a tap only closes an open info window.
 */
package com.belvotix.beautifuldz.ui.home.reportnearby;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.MapMarkBean;
import com.belvotix.beautifuldz.bean.MapNorvaBexBean;
import com.belvotix.beautifuldz.bean.NorvaBexBean;
import com.belvotix.beautifuldz.ui.record.casedetails.CaseDetailsActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.norvabex.AmapInfoAdapter;
import app.norvabex.NorvaBexAdapter;
import app.norvabex.NorvaBexModel;
import app.norvabex.NorvaBexPresenter;
import app.norvabex.NorvaBexView;
import app.util.SpUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kr.co.namee.permissiongen.PermissionGen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 附近报警
 */

public class ReportnearbyActivity extends BaseActivity implements LocationSource, AMap.OnMarkerClickListener, AMapLocationListener, NorvaBexView, AMap.InfoWindowAdapter, AMap.OnMapClickListener {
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

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.map)
    public MapView map;

    @BindView(R.id.ll_no_search)
    public LinearLayout llNoSearch;

    public NorvaBexAdapter norvaBexAdapter;
    public NorvaBexPresenter presenter10;
    public String token;
    public Integer type;
    public AMap aMap;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public Double latitude; //纬度
    public Double longitude; //经度
    public LocationSource.OnLocationChangedListener locationChangedListener = null;
    /**
     * Stays true until a fix with error code 0 arrives; onLocationChanged acts only while it is
     * true, and onResume restarts locating only while it is true.
     */
    public boolean isFirstLocation = true;
    public GeocodeSearch geocodeSearch; // 逆地理编码对象

    public Integer pageNum = 1;
    public Integer pageSize = 10;

    public Marker selectedMarker;  // 被点击的地图标记
    public AmapInfoAdapter markerCaseAdapter; // infoWindow中案件列表适配器
    /**
     * Set to false by onMarkerClick and to true by renderInfoWindow; onClick and onMapClick read
     * it to decide whether a tap is swallowed or hides the window.
     */
    public boolean infoWindowClicked = false; // 是否点击infoWindow
    public View infoWindowView = null; // infoWindow的view
    public boolean isMapMode = true; // 地图模式
    /**
     * Chooses between the empty placeholder and the list when list mode is entered; it starts
     * true, so the placeholder shows until a non-empty result arrives.
     */
    public boolean isEmpty = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reportnearby;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * initMap starts locating before presenter10, token and type are assigned below, and the
     * location callback uses all three, so these assignments must stay in this method.
     */
    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.Reportnearby));
        tabTvRight.setText(getResources().getString(R.string.list));
        // The icon stays hidden here and in every mode switch; only the text view acts as the
        // map/list toggle.
        tabIvRight.setVisibility(View.GONE);
        tabTvRight.setVisibility(View.VISIBLE);
        // 加载右侧列表图标
        tabIvRight.setImageResource(R.mipmap.top_right_list);
        requestPermissions();
        initMap();
        // recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        norvaBexAdapter = new NorvaBexAdapter(null);
        recyclerView.setAdapter(norvaBexAdapter);
        presenter10 = new NorvaBexPresenter();
        NorvaBexModel model = new NorvaBexModel();
        presenter10.attach(this, model);
        token = (String) SpUtil.get(this, "tokon", "");
        // Defaults to 0 when the intent carries no "type" extra; it is forwarded unchanged to
        // loadNearReports.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the case details for the tapped list row, passing that record's bsm under the
        // "bsm" key.
        norvaBexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                HashMap<String, Object> objectHashMap = new HashMap();
                objectHashMap.put("bsm", norvaBexAdapter.getData().get(position).getBsm());
                IntentUtils.startActivityWithExtras(ReportnearbyActivity.this, objectHashMap, CaseDetailsActivity.class);
            }
        });

    }

    /**
     * A null list changes nothing; an empty list marks the screen empty but leaves the adapter's
     * previous rows in place.
     */
    @Override
    public void showNearReports(List<NorvaBexBean.RecordsBean> records) {
        if (records != null) {
            if (records.size() > 0) {
                isEmpty = false;
                norvaBexAdapter.setNewData(records);
            } else {
                isEmpty = true;
            }
        }
    }

    /**
     * Clearing first removes every marker already on the map, so each result replaces the previous
     * set instead of stacking on it.
     */
    @Override
    public void showMapReports(List<MapNorvaBexBean> reports) {
        aMap.clear();
        addMarkers(reports);
    }

    @Override
    public void showNorvaBexError(ApiError apiError) {
        showToast(apiError.getErrorMsg());
    }

    /**
     * Both toggle branches first deal with an open info window: if it is shown and
     * infoWindowClicked is false, the tap only sets the flag and returns without switching; if it
     * is shown and the flag is true, the window is hidden and the switch goes ahead.
     */
    @OnClick({R.id.tab_iv_left, R.id.tab_tv_right, R.id.tab_iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.tab_iv_right:
                // This branch switches to list mode without changing isMapMode or the toggle text,
                // so the next toggle tap still takes the map-to-list path.
                if (selectedMarker != null) {
                    if (selectedMarker.isInfoWindowShown() && !infoWindowClicked) {
                        infoWindowClicked = true;
                        return;
                    } else if (selectedMarker.isInfoWindowShown() && infoWindowClicked) {
                        selectedMarker.hideInfoWindow();
                    }
                }
                // 切换到列表模式
                tabIvRight.setVisibility(View.GONE);
                tabTvRight.setVisibility(View.VISIBLE);
                map.setVisibility(View.GONE);
                if (isEmpty) {
                    llNoSearch.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    llNoSearch.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tab_tv_right:
                // isMapMode tracks the current mode; the toggle text always names the mode a tap
                // would switch to ("map" while the list shows, "list" while the map shows).
                if (isMapMode) {
                    if (selectedMarker != null) {
                        if (selectedMarker.isInfoWindowShown() && !infoWindowClicked) {
                            infoWindowClicked = true;
                            return;
                        } else if (selectedMarker.isInfoWindowShown() && infoWindowClicked) {
                            selectedMarker.hideInfoWindow();
                        }
                    }
                    // 切换到列表模式
                    tabTvRight.setText(getResources().getString(R.string.map));
                    tabIvRight.setVisibility(View.GONE);
                    tabTvRight.setVisibility(View.VISIBLE);
                    map.setVisibility(View.GONE);
                    if (isEmpty) {
                        llNoSearch.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        llNoSearch.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // The flag flips only after the views change, so a tap swallowed by the
                    // info-window check above leaves the mode as it was.
                    isMapMode = false;
                } else {
                    // 切换到地图模式
                    tabTvRight.setText(getResources().getString(R.string.list));
                    tabIvRight.setVisibility(View.GONE);
                    tabTvRight.setVisibility(View.VISIBLE);
                    map.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    llNoSearch.setVisibility(View.GONE);
                    isMapMode = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化地图
     */
    public final void initMap() {
        // The activity registers itself as location source, marker-click, info-window and
        // map-click handler, so all map callbacks land in the methods below.
        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.setLocationSource(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
        uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        uiSettings.setZoomControlsEnabled(false);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // A failed GeocodeSearch construction is only printed; geocodeSearch then stays null.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Must run after setLocationSource so that the map has activated this source and
        // locationChangedListener is set when the first fix arrives.
        startLocation();
    }

    /**
     * 地图添加Marker
     */
    public final void addMarkers(List<MapNorvaBexBean> reportBeans) {
        // Builds one marker per report, not per position: for each report an inner pass over all
        // reports gathers every report at the same coordinates. Coordinates match when their
        // Double.toString texts are equal, and a report with the same ajbm is skipped, which also
        // excludes the report itself. Example: A and B at (1.0, 2.0) and C at (3.0, 4.0) give A
        // the list [A;bsmA, B;bsmB], B the list [B;bsmB, A;bsmA] and C the list [C;bsmC]; A and
        // B's markers then sit on top of each other. The nested loop costs n² comparisons for n
        // reports.
        List<MapMarkBean> markBeans = new ArrayList<MapMarkBean>();
        for (MapNorvaBexBean reportBean:reportBeans) {
            List<String> ajbmlist = new ArrayList<String>();
            ajbmlist.add(reportBean.getAjbm() + ";" + reportBean.getBsm()); //构建ajbm和bsm的list
            for (MapNorvaBexBean mapBean:reportBeans) {
                if (Double.toString(reportBean.getZby()).equals(Double.toString(mapBean.getZby()))
                        && Double.toString(reportBean.getZbx()).equals(Double.toString(mapBean.getZbx()))
                        && !reportBean.getAjbm().equals(mapBean.getAjbm())) {
                    ajbmlist.add(mapBean.getAjbm() + ";" + mapBean.getBsm()); //构建ajbm和bsm的list
                }
            }
            // 构建markBean
            MapMarkBean markBean = new MapMarkBean(reportBean.getZby(), reportBean.getZbx(), reportBean.getDz(), ajbmlist);
            markBeans.add(markBean);
        }
        for (MapMarkBean bean : markBeans) {
            MarkerOptions options = createMarkerOptions(bean);
            aMap.addMarker(options);
        }
    }

    /**
     * The title reads "案件数：" followed by the number of ajbm;bsm entries, for example 2 for A
     * above.
     */
    public final MarkerOptions createMarkerOptions(MapMarkBean markBean) {
        // renderInfoWindow later rebuilds the MapMarkBean from this JSON, so the snippet must stay
        // a Gson serialisation of the same class.
        String markBeanString = new Gson().toJson(markBean);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.location)); // 标记图标
        options.position(new LatLng(markBean.getZby(), markBean.getZbx())); // 坐标
        options.title("案件数：" + markBean.getAjbmlist().size()); // 标记标题
        options.snippet(markBeanString); // 以JSON保存标记数据
        options.period(60); // 图标帧刷新周期
        return options;
    }

    /**
     * 激活地图的定位图层
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // AMap passes the listener that draws the location dot; onLocationChanged hands the first
        // fix to it.
        this.locationChangedListener = listener;
    }

    /**
     * 停止地图的定位图层
     */
    @Override
    public void deactivate() {
        // After this the field is null, and a first fix would still be forwarded to it in
        // onLocationChanged.
        locationChangedListener = null;
    }

    /**
     * 开始定位
     */
    public final void startLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Results come back through this activity's onLocationChanged.
        locationClient.setLocationListener(this);
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为 AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        // 单次定位
        locationOption.setOnceLocation(true);
        locationOption.setInterval(2 * 1000);
        // 设置是否主动扫描WiFi
        locationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 地图定位信息回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success; any other code is logged with its code and info text and
        // shown as a "定位失败" toast. isFirstLocation then stays true, so onResume asks for another
        // fix.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();// 获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();// 获取纬度
                amapLocation.getLongitude();// 获取经度
                amapLocation.getAccuracy();// 获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                df.format(new Date(amapLocation.getTime()));
                amapLocation.getAddress();// 地址，如果option中设置isNeedAddress为false，则没有此结果
                amapLocation.getCountry();// 国家信息
                amapLocation.getProvince();// 省信息
                amapLocation.getCity();// 城市信息
                amapLocation.getDistrict();// 城区信息
                amapLocation.getStreet();// 街道信息
                amapLocation.getStreetNum();// 街道门牌号信息
                amapLocation.getCityCode();// 城市编码
                amapLocation.getAdCode();// 地区编码
                // Only the first successful fix zooms to level 13, centres on the position, stores
                // latitude and longitude and starts both report loads; later fixes are ignored.
                if (isFirstLocation) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    locationChangedListener.onLocationChanged(amapLocation);
                    // 拼接地址
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + amapLocation.getProvince()//
                            + amapLocation.getCity() + amapLocation.getProvince()//
                            + amapLocation.getDistrict() + amapLocation.getStreet()//
                            + amapLocation.getStreetNum());
                    // Cleared before the loads so that onResume no longer restarts location once
                    // coordinates exist.
                    isFirstLocation = false;
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    // The map and list requests both use this same position; their results arrive
                    // independently through showMapReports and showNearReports.
                    presenter10.loadMapNearReports(token, latitude, longitude);
                    loadReportData();
                }
            } else {
                String errText = "location Error, ErrCode:" + amapLocation.getErrorCode()//
                        + ", errInfo:" + amapLocation.getErrorInfo();
                Log.i("AmapError", errText);
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 加载附近报警信息
     */
    public final void loadReportData() {
        // latitude and longitude are null until the first successful fix, so this only has
        // coordinates to send after onLocationChanged has stored them.
        presenter10.loadNearReports(token, latitude, longitude, type);
    }

    /**
     * 地图marker点击监听
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clears the flag before showing, so the window counts as not yet tapped past;
        // renderInfoWindow sets it true again when it draws the window.
        infoWindowClicked = false; // 重置
        selectedMarker = marker;
        marker.showInfoWindow();
        // Returning true tells AMap the click is handled here, and the window is then shown only
        // by the showInfoWindow call above.
        return true; // 需设置为true
    }

    /**
     * 地图上没有infoWindow
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here while getInfoWindow returns a view makes AMap use the full custom
        // window.
        return null;
    }

    /**
     * 地图上有infoWindow时使用
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // The view is inflated once and reused for every marker; each call refills it for the
        // marker being shown.
        if (infoWindowView == null) {
            infoWindowView = LayoutInflater.from(this).inflate(R.layout.amap_info_window, null);
        }
        renderInfoWindow(marker, infoWindowView);
        return infoWindowView;
    }

    /**
     * 构建infoWindow
     */
    public final void renderInfoWindow(Marker marker, View view) {
        // Marks the window as tapped past, so the next map or toggle tap hides it instead of being
        // swallowed.
        infoWindowClicked = true;
        Gson gson = new Gson();
        // Reverses the JSON written into the snippet by createMarkerOptions.
        final MapMarkBean markBean = gson.fromJson(marker.getSnippet(), new TypeToken<MapMarkBean>(){}.getType());
        // 初始化view
        TextView tv_Title = (TextView) view.findViewById(R.id.info_window_title);
        TextView tv_Address = (TextView) view.findViewById(R.id.address);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // 设置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on each render, so the shared view never shows another marker's
        // list.
        markerCaseAdapter = new AmapInfoAdapter(null);
        recyclerView.setAdapter(markerCaseAdapter);
        markerCaseAdapter.setNewData(markBean.getAjbmlist());
        // 设置内容
        tv_Title.setText(marker.getTitle());
        tv_Address.setText(markBean.getAddress());
        // infoWindow列表点击
        markerCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each entry has the form ajbm;bsm, so index 1 after splitting on ';' is the bsm;
                // for "A01;77" this yields "77", passed as the "bsm" extra.
                String cbAjbm = ((String) markBean.getAjbmlist().get(position)).split(";")[1];
                HashMap<String, Object> objectHashMap = new HashMap();
                objectHashMap.put("bsm", cbAjbm);
                IntentUtils.startActivityWithExtras(ReportnearbyActivity.this, objectHashMap, CaseDetailsActivity.class);
            }
        });
    }

    /**
     * 地图空白处点击监听
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // With no marker ever tapped there is no window to close.
        if (selectedMarker == null) {
            return;
        }
        // Same rule as the toggle: a shown window with the flag false only sets the flag; with the
        // flag true it is hidden.
        if (selectedMarker.isInfoWindowShown() && !infoWindowClicked) {
            infoWindowClicked = true;
            return;
        } else if (selectedMarker.isInfoWindowShown() && infoWindowClicked) {
            selectedMarker.hideInfoWindow();
        }
    }
    /**
     * 动态权限请求
     */
    public final void requestPermissions() {
        // Asks for fine, coarse and extra-command location access under request code 100;
        // startLocation runs right after this call in initPreData.
        PermissionGen.with(this).addRequestCode(100)
                .permissions("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
                )
                .request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client and clears the reference so that onResume cannot
        // restart it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // The MapView needs each lifecycle call forwarded, here and in onResume, onPause,
        // onSaveInstanceState and onCreate.
        if (map != null) {
            map.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        // Until a fix has succeeded (e.g. after the permission dialog closes), ask for one again.
        if (isFirstLocation && locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with map.onResume so that the map stops rendering while the activity is not in
        // front.
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle the activity saves.
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // map must already be bound when super.onCreate returns, since it is used here right
        // after.
        map.onCreate(savedInstanceState);
    }

}
