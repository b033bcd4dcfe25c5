/*
 * Shows one tree's record. The identifier from the "bsm" extra and a stored token go to a
 * TreeQueryPresenter, which answers through showTreeQuery or showTreeQueryError. showTreeQuery
 * fills the text fields, loads the photo with Glide, draws a QR code of the tree's code with
 * createQrBitmap, pins the coordinates on an AMap map and hands the list of works to a
 * RecyclerView adapter. Tapping a work opens TreeCarePlanDetailActivity with that work's ID. Each
 * lifecycle callback overridden here is forwarded to the MapView, as the map SDK requires.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;
import com.belvotix.beautifuldz.ui.home.treecareplan.TreeCarePlanDetailActivity;

import com.hjq.toast.ToastUtils;
import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.navigation.IntentUtils;
import app.presenter.treequery.TreeQueryModel;
import app.presenter.treequery.TreeQueryPresenter;
import app.presenter.treequery.TreeQueryResultAdapter;
import app.presenter.treequery.TreeQueryView;
import app.util.SpUtil;
import app.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 展示树木详情的Activity
 * </pre>
 */
public class TreeDetailActivity extends BaseActivity implements TreeQueryView {

    /**
     * The view fields are public rather than private because TreeDetailActivity_ViewBinding
     * assigns each one directly by id.
     */
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tv_tree_code)
    public TextView treeCode;
    @BindView(R.id.tv_tree_ke)
    public TextView treeKe;
    @BindView(R.id.tv_tree_shu)
    public TextView treeShu;
    @BindView(R.id.tv_tree_zhong)
    public TextView treeZhong;
    @BindView(R.id.tv_tree_sex)
    public TextView treeSex;
    @BindView(R.id.tv_tree_famous)
    public TextView treeFamous;
    @BindView(R.id.tv_tree_belong)
    public TextView treeBelong;
    @BindView(R.id.tv_tree_location)
    public TextView treeLocation;
    @BindView(R.id.tv_tree_xiongjing)
    public TextView treeXJ;
    @BindView(R.id.tv_tree_time)
    public TextView treeYearMonth;
    @BindView(R.id.tv_tree_name)
    public TextView treeName;
    @BindView(R.id.tv_tree_care_location)
    public TextView treeCareLocation;
    @BindView(R.id.tv_tree_company)
    public TextView treeCompany;
    @BindView(R.id.iv_tree)
    public ImageView ivTree;
    @BindView(R.id.iv_tree_qrcode)
    public ImageView ivTreeQRCode;
    @BindView(R.id.map)
    public MapView map;
    /**
     * Taken from the MapView only when data arrives in showTreeQuery, so it stays null until then.
     */
    public AMap aMap;
    @BindView(R.id.tv_incident_address)
    public TextView treeLatLng;
    @BindView(R.id.et_remark)
    public TextView treeRemark;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Record identifier read from the launching intent's "bsm" extra and sent to the presenter;
     * getStringExtra gives null if the extra is absent.
     */
    public String bsm;
    public String token;
    /**
     * Attached in initPreData; it reports back to this activity through the TreeQueryView methods.
     */
    public TreeQueryPresenter presenter13;
    /**
     * Adapter for the works list; it starts empty and showTreeQuery replaces its data.
     */
    public TreeQueryResultAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_detail;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.tree_detail));
        bsm = getIntent().getStringExtra("bsm");
        presenter13 = new TreeQueryPresenter();
        TreeQueryModel model = new TreeQueryModel();
        // attach runs before loadTreeQuery below; the result comes back to showTreeQuery or
        // showTreeQueryError.
        presenter13.attach(this, model);
        // The token is stored under the key "tokon"; a missing value gives the empty-string
        // default.
        token = (String) SpUtil.get(this, "tokon", "");
        presenter13.loadTreeQuery(token, bsm);

        ViewUtils.initMapView(map, 20);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data, so the list shows nothing until showTreeQuery calls setNewData.
        adapter = new TreeQueryResultAdapter(null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses the adapter created in initPreData.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> parameters = new HashMap<>();
                // The outer field is named explicitly because the listener's own adapter parameter
                // shadows it.
                TreeQueryResultBean.WorksBean item = TreeDetailActivity.this.adapter.getData().get(position);
                // The work's ID goes under the same "bsm" key this activity reads, for the care
                // plan detail screen.
                parameters.put("bsm", item.getID());
                IntentUtils.startActivityWithExtras(TreeDetailActivity.this, parameters, TreeCarePlanDetailActivity.class);
            }
        });
    }

    @OnClick({R.id.tab_iv_left})
    public void onClick(View v) {
        // Only the back arrow is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The binding's unbind sets map to null, so this check keeps onDestroy from failing if
        // unbind has already run.
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * Builds a square, black-on-white QR bitmap of content at the given error-correction level. It
     * returns null for empty content or when encoding throws. The side is six pixels per character
     * and the quiet-zone margin is a twentieth of that, so a 10-character code gives a 60x60
     * bitmap with margin 3.
     */
    public final Bitmap createQrBitmap(String content, ErrorCorrectionLevel errorRate) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        int width = content.length() * 6;
        int height = width;
        int margin = width / 20;
        Log.d("TreeDetailActivity", "content=" + content + ",width=" + width + ",height=" + height + ",margin=" + margin + ",errorRate=" + errorRate.name());
        Map<EncodeHintType, Object> mHints = new HashMap<>();
        mHints.put(EncodeHintType.MARGIN, margin);
        // The UTF-8 character set lets non-ASCII content be encoded.
        mHints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        mHints.put(EncodeHintType.ERROR_CORRECTION, errorRate);

        try {
            BitMatrix mBitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, mHints);
            // Each matrix cell becomes one pixel, stored row by row at y*width+x. Set cells are
            // opaque black and clear cells opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (mBitMatrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            Bitmap qrcode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrcode.setPixels(pixels, 0, width, 0, 0, width, height);
            return qrcode;
        } catch (Exception e) {
            // The exception is only printed, so execution falls through to return null and the
            // caller gets no image.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void showTreeQuery(TreeQueryResultBean bean) {
        // A null bean fills nothing and only shows the no-data toast.
        if (bean != null){
            treeCode.setText(bean.getSMBH());
            treeKe.setText(bean.getSMK());
            treeShu.setText(bean.getSMS());
            treeZhong.setText(bean.getSMZ());
            // Appending an empty string turns the value into text before it is displayed.
            treeXJ.setText(bean.getSMXJ() + "");
            // A CX of 0 shows 雌; any other value shows 雄.
            if (bean.getCX() == 0) {
                treeSex.setText("雌");
            } else {
                treeSex.setText("雄");
            }
            // An SFGSMS of 0 shows 是; any other value shows 否.
            if (bean.getSFGSMS() == 0) {
                treeFamous.setText("是");
            } else {
                treeFamous.setText("否");
            }
            treeBelong.setText(bean.getSSDLHGY());
            treeLocation.setText(bean.getWZ());
            treeYearMonth.setText(bean.getZZNY());
            treeName.setText(bean.getLDXM());
            treeCareLocation.setText(bean.getYHDWMC());
            treeCompany.setText(bean.getYHGSMC());
            if (bean.getSMZP() != null) {
                // A value starting with "http" is loaded as it is. Otherwise it is treated as a
                // ';'-separated list of paths, and only the first is loaded, prefixed with
                // Constants.serverAddress. For "a.jpg;b.jpg" that loads serverAddress + "a.jpg".
                if (bean.getSMZP().startsWith("http")) {
                    Glide.with(this).load(bean.getSMZP())
                            .into(ivTree);
                } else {
                    String[] split = bean.getSMZP().split(";");
                    // String.split drops trailing empty strings, so a value of just ";" gives
                    // length 0 and no photo is loaded.
                    if (split.length > 0) {
                        Glide.with(this).load(Constants.serverAddress + split[0])
                                .into(ivTree);
                    }
                }
            }
            // createQrBitmap returns null for an empty code, which leaves the ImageView without an
            // image.
            Bitmap qrBitmap = createQrBitmap(bean.getSMBH(), ErrorCorrectionLevel.Q);
            ivTreeQRCode.setImageBitmap(qrBitmap);

            aMap = map.getMap();
            // LatLng takes latitude first, so ZBY is used as latitude and ZBX as longitude; the
            // label below prints ZBX first, then ZBY.
            LatLng latLng = new LatLng(bean.getZBY(), bean.getZBX());
            aMap.addMarker(new MarkerOptions().
                    position(latLng));
            // Centers the map on the new marker at zoom 14; each call adds another marker without
            // removing earlier ones.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
            treeLatLng.setText("树木坐标(经纬度):"+bean.getZBX()+","+bean.getZBY());
            treeRemark.setText(bean.getSMJL());
            // The works list feeds the RecyclerView, whose rows open care plan details.
            adapter.setNewData(bean.getWorks());
        }else {
            ToastUtils.show(R.string.query_tree_no_data);
        }
    }

    @Override
    public void showTreeQueryError(ApiError error) {
        // Errors only show the message as a toast, and the views keep their previous content.
        ToastUtils.show(error.getErrorMsg());
    }
}
