/*
 * Shows one reported case. initPreData creates a CaseDetailPresenter with a CaseDetailModel, reads
 * the stored token and the "bsm" extra, asks the presenter for the detail and sets up the map; the
 * presenter answers through showDetail or showError. showDetail fills the text, map marker, photo
 * slots, optional video and audio rows, evaluate button and child list, and it keeps the paths
 * that the click handlers use later. A list click can fetch disposal pictures, which come back
 * through showPictures and open CaseDetailPic. The MapView receives the activity's lifecycle
 * callbacks.
 */
package com.belvotix.beautifuldz.ui.record.casedetails;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.audio.VoiceImageView;
import com.belvotix.beautifuldz.bean.CaseDetailBean;
import com.belvotix.beautifuldz.bean.CaseDetailPictureBean;
import com.belvotix.beautifuldz.ui.VideoViewActivity;
import com.belvotix.beautifuldz.ui.home.zalvetia.ZalveTiaActivity;
import com.belvotix.beautifuldz.ui.record.casedetails.satisfacevalua.SatisfacEvaluaActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.navigation.IntentUtils;
import app.report.detail.CaseDetailAdapter;
import app.report.detail.CaseDetailModel;
import app.report.detail.CaseDetailPresenter;
import app.report.detail.CaseDetailView;
import app.util.DownloadUtil;
import app.util.SpUtil;
import app.util.ThrottleUtil;
import app.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseDetailsActivity extends BaseActivity implements CaseDetailView {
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
    @BindView(R.id.tv_case_number)
    public TextView tvCaseNumber;
    @BindView(R.id.tv_problem_description)
    public TextView tvProblemDescription;
    @BindView(R.id.iv_photo_bush)
    public ImageView ivPhotoBush;
    @BindView(R.id.iv_photo_prospect)
    public ImageView ivPhotoProspect;
    @BindView(R.id.iv_photo_other)
    public ImageView ivPhotoOther;
    @BindView(R.id.tv_incident_address)
    public TextView tvIncidentAddress;
    @BindView(R.id.ll_incident_address)
    public LinearLayout llIncidentAddress;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Created in showDetail. setItemChildClickListener dereferences it, so that method must run
     * after the adapter is created.
     */
    public CaseDetailAdapter adapter;
    @BindView(R.id.iv_toevaluate)
    public ImageView ivToevaluate;
    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.ll_video)
    public LinearLayout llVideo;
    @BindView(R.id.iv_voice)
    public VoiceImageView ivVoice;
    @BindView(R.id.ll_audio)
    public LinearLayout llAudio;
    @BindView(R.id.nestedscroll)
    public NestedScrollView nestedscroll;
    public CaseDetailPresenter presenter;
    public String bsm;
    public String token;
    public AMap aMap;
    /**
     * Null until showDetail runs; each photo click checks null and size before indexing.
     */
    public List<String> pictures = null;
    /**
     * videoPath and audioPath stay null unless showDetail finds a non-empty value.
     */
    public String videoPath = null;
    public String audioPath = null;
    /**
     * Set from getAjbm, shown in tvCaseNumber and passed to the evaluation screen.
     */
    public String caseCode;
    /**
     * Passed as the "SEARCH" extra when tv_copy in the list is clicked.
     */
    public String relatedCaseCode;
    /**
     * Stopped and released in onDestroy if it is set.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void showError(ApiError apiError) {
        Log.i("ooooooooo", "caseDetailFail: " + apiError.getErrorMsg());
        showToast(apiError.getErrorMsg());
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        super.initPreData();
        ViewUtils.setViewPadding(map, 20);
        ViewUtils.setViewPadding(ivPhotoBush, 20);
        ViewUtils.setViewPadding(ivPhotoOther, 20);
        ViewUtils.setViewPadding(ivPhotoProspect, 20);
        this.tabTvIvLeft.setText(getResources().getString(R.string.reportinformation));
        this.presenter = new CaseDetailPresenter();
        // The presenter needs its view and model attached before loadDetail is called.
        this.presenter.attach(this, new CaseDetailModel());
        // Read under the key "tokon"; the default "" is used when nothing is stored.
        this.token = (String) SpUtil.get(this, "tokon", "");
        this.bsm = getIntent().getStringExtra("bsm");
        this.presenter.loadDetail(this.token, this.bsm);
        // showDetail calls aMap.moveCamera, so setupMap must have assigned aMap before the detail
        // result is delivered.
        setupMap();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void showDetail(final CaseDetailBean caseDetailBean) {
        Log.i("CaseDetailsActivity", "caseDetailSusses: ");
        caseCode = caseDetailBean.getAjbm();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the related case code as well as the child list.
        adapter = new CaseDetailAdapter(caseDetailBean.getChildList(), caseDetailBean.getGlajbm());
        this.recyclerView.setAdapter(adapter);
        // Zooms to level 15 first and then centers. AMap's LatLng takes latitude then longitude,
        // so getZby is read as latitude and getZbx as longitude.
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(15.0f));
        this.aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(caseDetailBean.getZby(), caseDetailBean.getZbx())));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location)));
        markerOptions.position(new LatLng(caseDetailBean.getZby(), caseDetailBean.getZbx()));
        this.aMap.addMarker(markerOptions);
        this.tvCaseNumber.setText(this.caseCode);
        this.tvProblemDescription.setText(caseDetailBean.getAjms());
        this.tvIncidentAddress.setText(caseDetailBean.getDz());
        // The video row is shown only for a non-null, non-empty path; otherwise videoPath stays
        // null.
        if (caseDetailBean.getAjsp() != null && !"".equals(caseDetailBean.getAjsp())) {
            this.llVideo.setVisibility(View.VISIBLE);
            this.videoPath = caseDetailBean.getAjsp();
            // Absolute URLs are loaded as given, and relative ones get Constants.serverAddress
            // prefixed; videoPath itself keeps the raw value.
            if (caseDetailBean.getAjsp().startsWith("http")) {
                Glide.with(this).load(caseDetailBean.getAjsp()).into(this.ivVideo);
            } else {
                Glide.with(this).load(Constants.serverAddress + caseDetailBean.getAjsp()).into(this.ivVideo);
            }
        }
        if (caseDetailBean.getAjyp() != null && !"".equals(caseDetailBean.getAjyp())) {
            this.llAudio.setVisibility(View.VISIBLE);
            this.audioPath = caseDetailBean.getAjyp();
        }
        relatedCaseCode = caseDetailBean.getGlajbm();
        // Only status 1 shows the evaluate button; any other value hides it with GONE.
        if (caseDetailBean.getStatus() != 1) {
            ivToevaluate.setVisibility(View.GONE);
        } else {
            ivToevaluate.setVisibility(View.VISIBLE);
        }
        // Stores the list in pictures and tests it in one step. The third slot is visible only
        // with at least three pictures, and otherwise INVISIBLE keeps its space in the layout.
        if ((pictures = caseDetailBean.getPictures()).size() > 2) {
            ivPhotoOther.setVisibility(View.VISIBLE);
        } else
            ivPhotoOther.setVisibility(View.INVISIBLE);
        // Index 0 goes to ivPhotoBush, index 1 to ivPhotoProspect, and every index from 2 on to
        // ivPhotoOther. With two pictures, only the first two slots load.
        for (int i = 0; i < caseDetailBean.getPictures().size(); i++) {
            ImageView iv;
            switch (i) {
                case 0:
                    iv = ivPhotoBush;
                    break;
                case 1:
                    iv = ivPhotoProspect;
                    break;
                default:
                    iv = ivPhotoOther;
            }
            if (caseDetailBean.getPictures().get(i).startsWith("http")) {
                Glide.with(this).load(caseDetailBean.getPictures().get(i)).into(iv);
            } else {
                Glide.with(this).load(Constants.serverAddress + caseDetailBean.getPictures().get(i)).into(iv);
            }
        }
        // Registered here because the adapter was created just above.
        setItemChildClickListener();
    }

    /**
     * Clicking iv_processing_results asks the presenter for the disposal pictures, which arrive
     * through showPictures. Clicking tv_copy opens ZalveTiaActivity with relatedCaseCode as
     * "SEARCH". Other child ids return without action.
     */
    public final void setItemChildClickListener() {
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                if (id != R.id.iv_processing_results) {
                    if (id != R.id.tv_copy) {
                        return;
                    }
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("SEARCH", CaseDetailsActivity.this.relatedCaseCode);
                    IntentUtils.startActivityWithExtras(CaseDetailsActivity.this, hashMap, ZalveTiaActivity.class);
                    return;
                }
                CaseDetailsActivity.this.presenter.loadPictures(CaseDetailsActivity.this.token, CaseDetailsActivity.this.bsm);
                Log.i("oooooooooooo", "onItemChildClick: ");
            }
        });
    }

    public final void setupMap() {
        // Zoom buttons are hidden; the zoom level comes from showDetail's fixed value.
        this.aMap = this.map.getMap();
        this.aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * The keys "pics" and "remark" must match the extras CaseDetailPic reads in initPreData.
     */
    @Override
    public void showPictures(CaseDetailPictureBean bean) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pics", bean.getPicture());
        hashMap.put("remark", bean.getBz());
        IntentUtils.startActivityWithExtras(this, hashMap, CaseDetailPic.class);
    }

    @OnClick({R.id.tab_iv_left, R.id.iv_photo_bush, R.id.iv_photo_prospect, R.id.iv_photo_other, R.id.iv_toevaluate, R.id.iv_video, R.id.iv_voice, R.id.ll_incident_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_bush:
                // Each photo slot opens only when ThrottleUtil.checkThrottle(false) returns true
                // and pictures has an entry at that slot's index, which is 0, 1 or 2.
                if (ThrottleUtil.checkThrottle(false)) {
                    List<String> list = this.pictures;
                    if (list != null && list.size() > 0) {
                        showBigPicture(this.pictures.get(0));
                        return;
                    }
                    return;
                }
                return;
            case R.id.iv_photo_other:
                if (ThrottleUtil.checkThrottle(false)) {
                    List<String> list2 = this.pictures;
                    if (list2 != null && list2.size() > 2) {
                        showBigPicture(this.pictures.get(2));
                        return;
                    }
                    return;
                }
                return;
            case R.id.iv_photo_prospect:
                if (ThrottleUtil.checkThrottle(false)) {
                    List<String> list3 = this.pictures;
                    if (list3 != null && list3.size() > 1) {
                        showBigPicture(this.pictures.get(1));
                        return;
                    }
                    return;
                }
                return;
            case R.id.iv_toevaluate:
                // The evaluation screen receives bsm under "bsm" and the case code under
                // "Casecode".
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("bsm", this.bsm);
                hashMap.put("Casecode", this.caseCode);
                IntentUtils.startActivityWithExtras(this, hashMap, SatisfacEvaluaActivity.class);
                return;
            case R.id.iv_video:
                Map<String, Object> hashMap2 = new HashMap<>();
                // Passes the raw videoPath, without the server prefix used for the thumbnail.
                hashMap2.put("path", this.videoPath);
                IntentUtils.startActivityWithExtras(this, hashMap2, VideoViewActivity.class);
                return;
            case R.id.iv_voice:
                // the third path segment, without the .amr extension, is passed as the file name
                String[] split = this.audioPath.split(".amr")[0].split("/");
                // For "upload/voice/abc.amr", the split gives "upload", "voice" and "abc", so
                // "abc" is the file name and the URL is serverAddress plus the full path. This
                // relies on at least three segments. split takes a regex, so the dot in ".amr"
                // matches any character.
                DownloadUtil.getInstance().downloadVoice(this, split[2], Constants.serverAddress + this.audioPath, ".amr", this.ivVoice);
                return;
            case R.id.tab_iv_left:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The MapView needs the activity lifecycle forwarded to it, starting with onCreate and the
        // saved state; map must already be bound here.
        this.map.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors the activity's resume so the map resumes rendering.
        this.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the activity's pause so the map pauses with it.
        this.map.onPause();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the superclass teardown. After that, any media player is
        // stopped and released, and the field is cleared.
        this.map.onDestroy();
        super.onDestroy();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_details;
    }
}
