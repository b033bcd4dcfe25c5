/*
 * Runs a screen for reporting a problem. The user's position is located once on a map and reverse
 * geocoded into a town code and a grid record. Up to three photos and one video are compressed and
 * uploaded into fixed slots, and a voice recording or typed text gives the description. A label
 * picks the category, and submit puts all of this into one report sent through presenter7. Each
 * upload or delete request carries its target ImageView and RelativeLayout, and the success
 * callbacks use that view's id to set or clear bushPictureBean, prospectPicturebean,
 * otherPictureBean or videoBean. The location chain runs onResume, startLocation,
 * onLocationChanged, onRegeocodeSearched, loadGridByWgbm and then showGridResult, which fills the
 * region fields that submit copies; problemLabels and labelNames must stay index-aligned, because
 * a label click reads problemLabels at the clicked index.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.stacklabelview.StackLabel;
import com.kongzue.stacklabelview.interfaces.OnLabelClickListener;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.entity.LocalMedia;
import com.tapadoo.alerter.Alerter;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.audio.RecordAudioButton;
import com.belvotix.beautifuldz.audio.VoiceImageView;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.GetReportCaseBean;
import com.belvotix.beautifuldz.bean.GridByWGBMBean;
import com.belvotix.beautifuldz.bean.LabelBean;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.ReportCaseBean;
import com.belvotix.beautifuldz.bean.StringUtilBean;
import com.belvotix.beautifuldz.ui.home.reportnearby.ReportnearbyActivity;
import com.belvotix.beautifuldz.ui.mine.luckdraw.prizedetail.addaddress.PointSelectionActivity;
import com.belvotix.beautifuldz.utils.AudioRecorder;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import e.app.core.media.MediaPresenter;
import e.app.core.media.MediaView;
import e.app.core.media.MediaPresenterImpl;
import e.app.core.media.RecordProgressPopup;
import app.navigation.IntentUtils;
import app.report.ui.ReportCallFactory;
import app.report.ui.ReportPresenter;
import app.report.ui.ReportView;
import e.z.a.e.i.profile.ChangeNameAdapter;
import e.app.core.util.BitmapDecoder;
import app.util.DialogManager;
import app.util.GlideImageLoader;
import e.app.core.util.ImageFileSaver;
import app.util.ImageLoaderApi;
import app.util.KeyboardHeightObserver;
import app.util.LocationUtils;
import app.util.PickerOptions;
import app.util.PictureStyleFactory;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ThrottleUtil;
import app.util.ToastUtil;
import app.util.ViewUtils;
import app.util.WatermarkUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;

import kr.co.namee.permissiongen.PermissionGen;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 上报问题的页面
 */


public class EscalateProblems<T extends MediaPresenter> extends BaseActivity implements MediaView, ImageLoaderApi, LocationSource, AMapLocationListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, ReportView {

    /**
     * Request code for PointSelectionActivity, which onMapClick starts. onActivityResult matches
     * this code to read the picked latitude, longitude and address. The category picker uses the
     * literal 33 instead, so the two results can never be confused.
     */
    public static int addressRequestCode = 39;
    /**
     * Screen y of nestscroll's top edge, measured lazily by scrollToY. 0 means not yet measured,
     * so the position is read from the view on the first keyboard show and reused for every later
     * one.
     */
    public int screenTopOffset;
    /**
     * Views from activity_escalate_problems are bound by these ids. Each media slot pairs a
     * placeholder RelativeLayout, shown while the slot is empty, with an ImageView and a delete
     * icon, both shown once an upload for that slot succeeds.
     */
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.tv_incident_address)
    public TextView tvIncidentAddress;
    @BindView(R.id.rl_acceptance_scope)
    public RelativeLayout rlAcceptanceScope;
    @BindView(R.id.iv_photo_bush)
    public ImageView ivPhotoBush;
    @BindView(R.id.iv_photo_prospect)
    public ImageView ivPhotoProspect;
    @BindView(R.id.iv_photo_other)
    public ImageView ivPhotoOther;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.rl_photo_bush)
    public RelativeLayout rlPhotoBush;
    @BindView(R.id.rl_photo_prospect)
    public RelativeLayout rlPhotoProspect;
    @BindView(R.id.rl_photo_other)
    public RelativeLayout rlPhotoOther;
    @BindView(R.id.rl_video)
    public RelativeLayout rlVideo;
    @BindView(R.id.iv_bush_dele)
    public ImageView ivBushDele;
    @BindView(R.id.iv_prospect_dele)
    public ImageView ivProspectDele;
    @BindView(R.id.iv_other_dele)
    public ImageView ivOtherDele;
    @BindView(R.id.iv_video_dele)
    public ImageView ivVideoDele;
    @BindView(R.id.switch_fingerline)
    public Switch switchFingerline;
    @BindView(R.id.bu_submit)
    public Button buSubmit;
    @BindView(R.id.stack_label)
    public StackLabel stackLabel;
    @BindView(R.id.rl_proce)
    public RelativeLayout rlProce;
    @BindView(R.id.recordaudio)
    public RecordAudioButton recordaudio;
    @BindView(R.id.map)
    public MapView map;
    @BindView(R.id.nestscroll)
    public NestedScrollView nestscroll;
    @BindView(R.id.iv_audit)
    public ImageView ivAudit;
    @BindView(R.id.iv_text)
    public ImageView ivText;
    @BindView(R.id.ll_audio)
    public LinearLayout llAudio;
    @BindView(R.id.iv_re_record)
    public ImageView ivReRecord;
    @BindView(R.id.iv_audio_complete)
    public ImageView ivAudioComplete;
    @BindView(R.id.rl_audio_complete)
    public RelativeLayout rlAudioComplete;
    @BindView(R.id.tv_nearby_quantity)
    public TextView tvNearbyQuantity;
    @BindView(R.id.root)
    public LinearLayout root;
    @BindView(R.id.iv_voice)
    public VoiceImageView ivVoice;
    @BindView(R.id.et_problem)
    public EditText etProblem;

    /**
     * Handles voice recording and playback. It is built with this activity as its MediaView, so
     * its progress and its recorded files come back through the popup methods and onAudioRecorded
     * below.
     */
    public MediaPresenter mediaPresenter;
    /**
     * Recording progress popup, created on the first showPopup call. Every other popup callback
     * does nothing while it is still null.
     */
    public RecordProgressPopup popupWindow;
    public AMap aMap;
    public GeocodeSearch geocodeSearch;
    /**
     * Rows for the photo and video bottom sheets. In both sheets, position 0 is the camera entry
     * and any other position is the gallery entry.
     */
    public List<StringUtilBean> photoTypeMenuItems = new ArrayList<>();
    public List<StringUtilBean> recordVideoMenuItems = new ArrayList<>();
    /**
     * Four fixed slots used for preview: index 0 is the near photo (bush), 1 the far photo
     * (prospect), 2 the other photo and 3 the video. initPreData fills them with empty LocalMedia
     * so that selectPhotoOrVideo can read any index before anything was picked; addMediaToList
     * replaces the entries.
     */
    public ArrayList<LocalMedia> mediaList = new ArrayList<>();
    public List<PictureBean.DataBean> beanList = new ArrayList<>();
    /**
     * Server results of the successful uploads, one per slot; null means the slot is empty. Submit
     * requires bush or prospect to be non-null and joins the URLs of whichever are set.
     */
    public PictureBean.DataBean bushPictureBean = null, prospectPicturebean = null, otherPictureBean = null, videoBean = null;
    /**
     * Holds the last recorded audio file. When it is non-null, the voice-mode switch shows the
     * finished-recording layout instead of the record button.
     */
    public File videoFile = null;
    /**
     * Position of the uploaded recording in the file list given to onAudioRecorded; it is passed
     * to playVoice when the user taps the voice icon.
     */
    public int videoIndex = 0;
    /**
     * Upload result for the voice recording. When non-null, submit accepts an empty text box and
     * adds this URL as the report's audio.
     */
    public PictureBean.DataBean audioBean = null;
    /**
     * token is read from SpUtil under the key "tokon" in initPreData and is sent with the
     * presenter requests; pictureUrls holds the semicolon-joined photo URLs built at submit.
     */
    public String token, pictureUrls;
    // 操作类型 0 删除照片 1 删除视频  2 删除音频
    public Integer opertion = 0;
    public AudioRecorder recorder;
    /**
     * ivPhoto and rlUploadPhoto name the slot of an upload or delete. They are passed along with
     * each request, and the upload and delete callbacks set them (and opertion) back to that
     * request's values before acting, so several such requests may be pending at a time.
     */
    public ImageView ivPhoto;
    public RelativeLayout rlUploadPhoto;
    /**
     * Loading dialog shown by VideoCompressTask while a video is being compressed.
     */
    public LoadingDialog loadingDialog3;
    /**
     * Presenter for the network calls of this screen. initPreData attaches it with this activity
     * as its ReportView, so its answers arrive in the show* callbacks further down.
     */
    public ReportPresenter presenter7;
    /**
     * Report result kept by setReportCase so that showVerifyResult can pass it to
     * showReportCaseDialog when the verify answer is false.
     */
    public GetReportCaseBean getReportCaseBean;
    //声明AMapLocationClient类对象, 定位发起端
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象, 定位参数
    public AMapLocationClientOption locationOption = null;
    /**
     * Set by the map through activate and cleared by deactivate. The first good location result is
     * pushed to it so that the map draws its position layer.
     */
    public OnLocationChangedListener locationChangedListener = null;
    public boolean isMapReady = false;
    /**
     * True after a location result without error. onResume starts a new request only while this is
     * false, so a failed attempt is retried on the next resume.
     */
    public boolean locationSuccess = false;
    /**
     * Coordinates of the first good location result. Submit refuses to send while either is 0, and
     * uses them whenever no point was picked on the map.
     */
    public double latitude, longitude;
    /**
     * Region fields filled by showGridResult from the grid lookup and copied one by one into the
     * report at submit. townCode is also set earlier by onRegeocodeSearched.
     */
    public String province, provinceCode, city, cityCode, county, countyCode, town, townCode, street, streetCode, gridCode = null, reserveName = null, reserveCode = null;
    public Integer gridCategory = null;
    /**
     * True until the first good location result. Only that result moves the camera, fills the
     * address and starts geocoding, so later results do not overwrite an address the user has
     * picked.
     */
    public boolean firstFix = true;
    /**
     * Point picked in PointSelectionActivity. Null or 0 means no pick, and then the located
     * coordinates are used both for the grid lookup and for the report.
     */
    public Double selectedLatitude, selectedLongitude;
    /**
     * Fields of the chosen problem label, set by a click on stackLabel or by the category picker
     * result. Submit rejects the report while any of the strings is blank or either int is 0.
     */
    public String labelMainName, labelSubName, labelLatj;
    public int labelPjzbid, labelType;

    /**
     * One-time setup: it rounds the corners of the map and media images, creates the recorder and
     * media presenter, and adds four empty media slots. It then attaches the report presenter,
     * reads the token, loads areas and labels, and builds the map. initMap creates aMap and
     * geocodeSearch, which onLocationChanged and onActivityResult use, so it has to run before any
     * location result or picked point is handled.
     */
    @Override
    public void initPreData() {
        super.initPreData();

        setupKeyboardScroll(root);
        ViewUtils.setCornerRadius(map, 20);
        ViewUtils.setCornerRadius(ivPhotoBush, 20);
        ViewUtils.setCornerRadius(ivPhotoOther, 20);
        ViewUtils.setCornerRadius(ivPhotoProspect, 20);
        ViewUtils.setCornerRadius(ivVideo, 20);
        recorder = AudioRecorder.getInstance(this);
        photoTypeMenuItems = PickerOptions.photoTypeOptions();
        recordVideoMenuItems = PickerOptions.recordTypeOptions();
        tabTvIvLeft.setText(getResources().getString(R.string.escalateproblems));
        // The media presenter receives this activity both as its context and as its MediaView;
        // init is called only after the slot placeholders have been added.
        mediaPresenter = new MediaPresenterImpl<T>(this, this);

        // Asks only when a location permission is not granted: a tip banner is shown, then the
        // system request runs.
        requestLocationPermission();

        // Placeholders for slots 0 to 3, so that mediaList.get and mediaList.set by slot index
        // stay in range from the start.
        for (int i = 0; i < 4; i++) {
            mediaList.add(new LocalMedia());
        }
        mediaPresenter.init();
        //加载动画
        loadingDialog3 = new LoadingDialog(EscalateProblems.this);
        //上报案件
        presenter7 = new ReportPresenter();
        ReportCallFactory factory7 = new ReportCallFactory();
        // Attaching must come before loadAreaList and loadLabels, which are the first calls made
        // through the presenter.
        presenter7.attach(EscalateProblems.this, factory7);
        token = (String) SpUtil.get(EscalateProblems.this, "tokon", "");
        //加载区域
        presenter7.loadAreaList();
        //加载问题标签
        presenter7.loadLabels();

        initMap();

        // The click index reads problemLabels directly. This works because showLabelResult and the
        // category picker result append to problemLabels and labelNames in the same order, so
        // label i in stackLabel is record i. A click only records the five label fields; nothing
        // is sent until submit.
        stackLabel.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onClick(int index, View v, String s) {
                labelMainName = problemLabels.get(index).getDlmc();
                labelSubName = problemLabels.get(index).getXlmc();
                labelPjzbid = problemLabels.get(index).getPjzbid();
                labelLatj = problemLabels.get(index).getLatj();
                labelType = problemLabels.get(index).getLb();
            }
        });
    }

    /**
     * Forwards each of the four record button events to the matching media presenter call: start
     * on press, stop on release, plus cancel and pending cancel. The recorded files return through
     * onAudioRecorded.
     */
    @Override
    public void initListener() {
        super.initListener();
        recordaudio.setOnVoiceButtonCallBack(new RecordAudioButton.VoiceButtonCallBack() {
            @Override
            public void onRecordStart() {
                mediaPresenter.startRecord();
            }

            @Override
            public void onRecordEnd() {
                mediaPresenter.stopRecord();
            }

            @Override
            public void onRecordCancel() {
                mediaPresenter.cancelRecord();
            }

            @Override
            public void onRecordWillCancel() {
                mediaPresenter.pendingCancelRecord();
            }
        });
    }

    //定位权限
    public final boolean hasLocationPermission() {
        // Returns true only when all three location permissions are granted; the first one that is
        // not granted makes it return false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else return true;
    }

    //存储权限
    public final boolean hasStoragePermission() {
        // True only when both write and read external storage are granted; the gallery option of
        // the photo sheet depends on it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else return true;
    }

    //摄像头及录音权限
    public final boolean hasRecordPermission() {
        // True only when record audio, wake lock and camera are all granted. The camera option of
        // the photo sheet and both options of the video sheet depend on it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_escalate_problems;
    }

    /**
     * Single click handler for every id listed above. Several cases return early when
     * ThrottleUtil.checkThrottle(false) rejects a quick repeated tap.
     */
    @OnClick({R.id.tv_nearby_quantity, R.id.tab_iv_left, R.id.rl_acceptance_scope, R.id.iv_audit, R.id.iv_text, R.id.rl_photo_bush, R.id.rl_photo_prospect, R.id.rl_photo_other, R.id.rl_video, R.id.iv_bush_dele, R.id.iv_prospect_dele, R.id.iv_other_dele, R.id.iv_video_dele, R.id.iv_re_record, R.id.iv_photo_bush, R.id.iv_photo_prospect, R.id.iv_photo_other, R.id.iv_video, R.id.iv_voice, R.id.iv_audio_complete, R.id.bu_submit, R.id.lin_more_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.lin_more_category:
                // 选择问题的标签
                IntentUtils.startActivityForResultWithAnim(this, CaseCategoryActivity.class, 33);
                break;
            case R.id.rl_acceptance_scope:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                IntentUtils.startActivityWithAnim(this, AcceptanceScopeActivity.class);
                break;
            // Tapping an empty slot's placeholder opens the camera or gallery sheet for that slot,
            // with the slot's views captured so the result fills the same slot.
            case R.id.rl_photo_bush:
                showPhotoMenu(ivPhotoBush, rlPhotoBush);
                break;
            case R.id.rl_photo_prospect:
                showPhotoMenu(ivPhotoProspect, rlPhotoProspect);
                break;
            case R.id.rl_photo_other:
                showPhotoMenu(ivPhotoOther, rlPhotoOther);
                break;
            case R.id.rl_video:
                showVideoMenu();
                break;
            // Tapping a filled slot's image previews the mediaList entry at that slot's index:
            // bush 0, prospect 1, other 2, video 3.
            case R.id.iv_photo_bush:
                selectPhotoOrVideo(0);
                break;
            case R.id.iv_photo_prospect:
                selectPhotoOrVideo(1);
                break;
            case R.id.iv_photo_other:
                selectPhotoOrVideo(2);
                break;
            case R.id.iv_video:
                selectPhotoOrVideo(3);
                break;
            case R.id.iv_bush_dele:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                // The slot's delete icon becomes visible in showPicturePathUploaded together with
                // its bean, and is hidden again when the bean is cleared. Set opertion and the
                // slot before deleteFile, which hands them on to showFileDeleted.
                opertion = 0;
                ivPhoto = ivPhotoBush;
                rlUploadPhoto = rlPhotoBush;
                presenter7.deleteFile(token, bushPictureBean.getName(), opertion, ivPhoto, rlUploadPhoto);
                break;
            case R.id.iv_prospect_dele:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                opertion = 0;
                ivPhoto = ivPhotoProspect;
                rlUploadPhoto = rlPhotoProspect;
                presenter7.deleteFile(token, prospectPicturebean.getName(), opertion, ivPhoto, rlUploadPhoto);
                break;
            case R.id.iv_other_dele:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                opertion = 0;
                ivPhoto = ivPhotoOther;
                rlUploadPhoto = rlPhotoOther;
                presenter7.deleteFile(token, otherPictureBean.getName(), opertion, ivPhoto, rlUploadPhoto);
                break;
            case R.id.iv_video_dele:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                // The video uses opertion 1, but showFileDeleted handles it in the same branch as
                // photos and clears videoBean by the iv_video id.
                opertion = 1;
                ivPhoto = ivVideo;
                rlUploadPhoto = rlVideo;
                presenter7.deleteFile(token, videoBean.getName(), opertion, ivPhoto, rlUploadPhoto);
                break;
            case R.id.iv_re_record:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                // Re-recording first stops the playback animation. With no uploaded audio, only
                // the local file is forgotten and the record button returns. Otherwise the server
                // copy is deleted, and showFileDeleted, seeing opertion 2, resets the audio state.
                ivVoice.stopFrames();
                if (audioBean == null) {
                    videoFile = null;
                    llAudio.setVisibility(View.VISIBLE);
                    rlAudioComplete.setVisibility(View.GONE);
                    return;
                }
                opertion = 2;
                // ivPhoto and rlUploadPhoto are passed only because deleteFile takes them; the
                // opertion 2 branch of showFileDeleted does not read them.
                presenter7.deleteFile(token, audioBean.getName(), opertion, ivPhoto, rlUploadPhoto);
                break;
            // The voice icon and the finished-recording layout both replay the recording at
            // videoIndex and start the frame animation.
            case R.id.iv_voice:
            case R.id.iv_audio_complete:
                ivVoice.startFrames();
                mediaPresenter.playVoice(videoIndex);
                break;
            // Switches to voice input. The record button shows while no recording exists,
            // otherwise the finished-recording layout shows. The text box is hidden but keeps its
            // content, and submit still reads it.
            case R.id.iv_audit:
                ivAudit.setSelected(true);
                ivText.setSelected(true);
                if (videoFile == null) {
                    llAudio.setVisibility(View.VISIBLE);
                    rlAudioComplete.setVisibility(View.GONE);
                } else {
                    llAudio.setVisibility(View.GONE);
                    rlAudioComplete.setVisibility(View.VISIBLE);
                }
                etProblem.setVisibility(View.GONE);
                break;
            // Switches back to text input and hides both audio layouts. An uploaded recording
            // stays in audioBean and is still sent with the report.
            case R.id.iv_text:
                ivAudit.setSelected(false);
                ivText.setSelected(false);
                llAudio.setVisibility(View.GONE);
                etProblem.setVisibility(View.VISIBLE);
                rlAudioComplete.setVisibility(View.GONE);
                break;
            // Opens the nearby reports screen and passes type 1 in its parameters.
            case R.id.tv_nearby_quantity:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("type", 1);
                IntentUtils.startActivityWithParams(this, params, ReportnearbyActivity.class);
                break;
            // Submit validates in this order and stops at the first failure with a toast: a
            // description (typed text or an uploaded recording), at least a near or far photo, a
            // nonzero located latitude and longitude, and then, after the report bean is filled, a
            // complete label. The coordinate checks use the located position even when a point was
            // picked on the map.
            case R.id.bu_submit:
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                //上报案件，上传上报案件信息

                if (TextUtils.isEmpty(etProblem.getText()) && audioBean == null) {
                    ToastUtil.showToast(this, "请输入问题描述");
                    return;
                }
                // The other photo alone does not pass this check.
                boolean checked = bushPictureBean != null || prospectPicturebean != null;
                if (!checked) {
                    ToastUtil.showToast(this, "请完成近景活远景一张照片的拍摄");
                    return;
                }
                // 0 is the field default, so this stops a submit made before the first good
                // location result.
                if (latitude == 0) {
                    ToastUtil.showToast(this, "维度不能为空");
                    return;
                }
                if (longitude == 0) {
                    ToastUtil.showToast(this, "维度不能为空");
                    return;
                }
                ReportCaseBean reportCaseBean = new ReportCaseBean();
                reportCaseBean.setAddress(tvIncidentAddress.getText().toString());
                // A picked point is used only when both of its coordinates are non-null and
                // nonzero; otherwise the located coordinates are sent. For example, after picking
                // 30.5 and 114.3 those values go into the report instead of the located ones.
                if (selectedLatitude != null && selectedLatitude != 0 && selectedLongitude != null && selectedLongitude != 0) {
                    reportCaseBean.setLatitude(selectedLatitude);
                    reportCaseBean.setLongitude(selectedLongitude);
                } else {
                    reportCaseBean.setLatitude(latitude);
                    reportCaseBean.setLongitude(longitude);
                }
                reportCaseBean.setDescription(etProblem.getText().toString());
                // Visit flag: 1 when the switch is checked, 2 when it is not.
                if (switchFingerline.isChecked()) {
                    reportCaseBean.setVisit(1);
                } else {
                    reportCaseBean.setVisit(2);
                }
                // Joins the URLs of the set photos with ";" in the order bush, prospect, other.
                // The six branches cover every combination that the earlier photo check lets
                // through; with only bush and other set, for example, the result is
                // "urlBush;urlOther".
                if (bushPictureBean != null && prospectPicturebean != null && otherPictureBean != null) {
                    pictureUrls = bushPictureBean.getUrl() + ";" + prospectPicturebean.getUrl() + ";" + otherPictureBean.getUrl();
                } else if (bushPictureBean != null && prospectPicturebean != null && otherPictureBean == null) {
                    pictureUrls = bushPictureBean.getUrl() + ";" + prospectPicturebean.getUrl();
                } else if (bushPictureBean != null && prospectPicturebean == null && otherPictureBean != null) {
                    pictureUrls = bushPictureBean.getUrl() + ";" + otherPictureBean.getUrl();
                } else if (bushPictureBean == null && prospectPicturebean != null && otherPictureBean != null) {
                    pictureUrls = prospectPicturebean.getUrl() + ";" + otherPictureBean.getUrl();
                } else if (bushPictureBean != null && prospectPicturebean == null && otherPictureBean == null) {
                    pictureUrls = bushPictureBean.getUrl();
                } else if (bushPictureBean == null && prospectPicturebean != null && otherPictureBean == null) {
                    pictureUrls = prospectPicturebean.getUrl();
                }
                reportCaseBean.setPicture(pictureUrls);
                // Administrative receives townCode. showGridResult replaces it with the grid
                // record's value when a record is found; otherwise it keeps what reverse geocoding
                // set.
                reportCaseBean.setAdministrative(townCode);
                reportCaseBean.setProvince(province);
                reportCaseBean.setProvinceCode(provinceCode);
                reportCaseBean.setCity(city);
                reportCaseBean.setCityCode(cityCode);
                reportCaseBean.setCounty(county);
                reportCaseBean.setCountyCode(countyCode);
                reportCaseBean.setTown(town);
                reportCaseBean.setTownCode(townCode);
                reportCaseBean.setStreet(street);
                reportCaseBean.setGridCode(gridCode);
                reportCaseBean.setJDYBSM(gridCategory);
                reportCaseBean.setStreetCode(streetCode);
                reportCaseBean.setDLMC(labelMainName);
                reportCaseBean.setXLMC(labelSubName);
                reportCaseBean.setPJZBID(labelPjzbid);
                reportCaseBean.setLATJ(labelLatj);
                reportCaseBean.setAJLB(labelType);

                // The label check comes after the bean is filled but before anything is sent, so a
                // rejected submit makes no request. labelPjzbid and labelType stay 0 until a label
                // is chosen.
                if (ThrottleUtil.isBlankString(labelMainName) || ThrottleUtil.isBlankString(labelSubName) || labelPjzbid == 0 || ThrottleUtil.isBlankString(labelLatj) || labelType == 0) {
                    ToastUtil.showToast(this, "请选择问题类别");
                    return;
                }

                // The audio and video URLs are added only when their uploads have succeeded.
                if (audioBean != null) {
                    reportCaseBean.setAudio(audioBean.getUrl());
                }
                if (videoBean != null) {
                    reportCaseBean.setVideo(videoBean.getUrl());
                }

                presenter7.reportCase(token, reportCaseBean);
                break;
        }
    }

    /**
     * The map view must receive the saved state after the activity is created; onResume, onPause,
     * onSaveInstanceState and onDestroy forward to map in the same way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);
    }

    /**
     * On each resume, a dialog is shown if system location is switched off. When it is on and no
     * location result has succeeded yet, a new one-time location request starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        if (!LocationUtils.isLocationEnabled(EscalateProblems.this)) {
            DialogManager.showTitleDialog(EscalateProblems.this, "系统定位系统已关闭", "请打开定位服务，否则无法上报问题", getString(R.string.str_no), getString(R.string.to_set));
        } else {
            if (!locationSuccess) {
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

    /**
     * Handles two results. Code 39 brings a picked map point, which is stored as the selected
     * coordinates, has its address shown, and is reverse geocoded so that the grid data follows
     * the picked point. Code 33 brings a chosen label, which is selected in stackLabel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addressRequestCode && resultCode == Activity.RESULT_OK) {
            // getDoubleExtra gives 0 when the extra is absent, and submit and onRegeocodeSearched
            // treat 0 as no pick.
            selectedLatitude = data.getDoubleExtra("latitude", 0);
            selectedLongitude = data.getDoubleExtra("longitude", 0);
            Log.e("jingwei", "lati:" + selectedLatitude + "--longi:" + selectedLongitude);
            tvIncidentAddress.setText(data.getStringExtra("address"));
            LatLonPoint latLonPoint = new LatLonPoint(selectedLatitude, selectedLongitude);
            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        }
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            labelMainName = data.getStringExtra("DLMC");
            labelSubName = data.getStringExtra("XLMC");
            labelPjzbid = data.getIntExtra("PJZBID", 0);
            labelLatj = data.getStringExtra("LATJ");
            labelType = data.getIntExtra("AJLB", 0);
            List<String> selectItems = new ArrayList<>();
            // A label already in stackLabel is only selected. A new one is appended to labelNames
            // and problemLabels together, keeping the index alignment that the label click
            // listener relies on, and the labels are reset before selecting it.
            if (stackLabel.isHave(labelSubName)) {
                selectItems.clear();
                selectItems.add(labelSubName);
                stackLabel.setSelectMode(true, selectItems);
            } else {
                labelNames.add(labelSubName);
                problemLabels.add(new LabelBean.ProblemLabelBean(0, labelType, 0, labelMainName, labelSubName, labelLatj, labelPjzbid));
                selectItems.clear();
                selectItems.add(labelSubName);
                stackLabel.setLabels(labelNames);
                stackLabel.setSelectMode(true, selectItems);
            }
        }
    }

    /**
     * Releases the map and the location client. The null checks cover a view or a client that was
     * never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        if (stackLabel != null) {
            stackLabel.destroyDrawingCache();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * The map calls activate after initMap's setLocationSource(this) and hands over the listener
     * that draws the position layer; deactivate clears it.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
    }

    /**
     * Only the first error-free result is used. It zooms to level 17, centres the map, shows the
     * province, city, district, street and number as the address, stores the coordinates, starts
     * reverse geocoding with a 200 m radius, and asks for the nearby report count. An error sets
     * locationSuccess to false and shows a toast.
     */
    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            //解析定位结果
            if (loc.getErrorCode() == 0) {
                locationSuccess = true;
                StringBuffer sb = new StringBuffer();

                sb.append(loc.getLocationType() + "");
                sb.append(loc.getLatitude() + "");
                sb.append(loc.getLongitude() + "");
                sb.append(loc.getAccuracy() + "");
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = df.format(new Date(loc.getTime()));
                sb.append(loc.getAddress() + "");
                sb.append(loc.getCountry() + "");
                sb.append(loc.getProvince() + "");
                sb.append(loc.getCity() + "");
                sb.append(loc.getDistrict() + "");
                sb.append(loc.getStreet() + "");
                sb.append(loc.getStreetNum() + "");
                sb.append(loc.getCityCode() + "");
                sb.append(loc.getAdCode() + "");
                // firstFix is cleared inside this block, so a later result does not move the
                // camera or replace an address already shown.
                if (firstFix) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(loc.getLatitude(), loc.getLongitude())));
                    locationChangedListener.onLocationChanged(loc);
                    StringBuffer sb1 = new StringBuffer();
                    sb1.append(loc.getProvince() + loc.getCity() + loc.getDistrict() + loc.getStreet() + loc.getStreetNum());
                    tvIncidentAddress.setText(sb1.toString());
                    firstFix = false;
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    LatLonPoint latLonPoint = new LatLonPoint(loc.getLatitude(), loc.getLongitude());
                    // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);

                    // The nearby count uses the same coordinates that were just stored.
                    presenter7.loadLocationCount(token, latitude, longitude);
                }
            } else {
                // Clearing locationSuccess lets the next onResume start a new request.
                locationSuccess = false;
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.i("AmapError", "location Error, ErrCode:"
                        + loc.getErrorCode() + ", errInfo:"
                        + loc.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Any tap on the map opens point selection; the tapped position is not passed on.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        IntentUtils.startActivityForResultWithAnim(this, PointSelectionActivity.class, addressRequestCode);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * On success it stores the town code and requests the grid record for that town. It uses the
     * picked point when both selected coordinates are set and nonzero, else the located position;
     * loadGridByWgbm takes longitude before latitude. A failure only shows a toast.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            townCode = result.getRegeocodeAddress().getTowncode();
            if (selectedLongitude != null && selectedLongitude != 0 && selectedLatitude != null && selectedLatitude != 0) {
                presenter7.loadGridByWgbm(selectedLongitude, selectedLatitude, result.getRegeocodeAddress().getTowncode());
            } else {
                presenter7.loadGridByWgbm(longitude, latitude, result.getRegeocodeAddress().getTowncode());
            }

        } else {
            Toast.makeText(getApplication(), "获取当前位置信息失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Compresses a picked or recorded video off the main thread and then uploads it into the video
     * slot. The loading dialog opens in onPreExecute and closes in onPostExecute, both on the main
     * thread.
     */
    public class VideoCompressTask extends AsyncTask<String, String, String> {

        public Context context;
        public String videoPath;

        /**
         * Only the context and the source video path are kept.
         */
        public VideoCompressTask(Context context, String videoPath, String destPath) {
            this.context = context;
            this.videoPath = videoPath;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog3.setLoadingText("视频压缩中...").show();
        }

        /**
         * Writes the compressed file into a VideoCompression folder under external storage and
         * creates the folder first when absent. On URISyntaxException the returned path stays
         * null.
         */
        @Override
        public String doInBackground(String... strings) {
            //压缩视频
            String path = null;
            try {
                String destPath = Environment.getExternalStorageDirectory().getPath() + "/VideoCompression";
                File destDir = new File(destPath);
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                path = SiliCompressor.with(EscalateProblems.this).compressVideo(Uri.fromFile(new File(videoPath)), destDir.getPath());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return path;
        }

        /**
         * A null or empty path reaches uploadImage, which then only shows a toast, so nothing is
         * uploaded.
         */
        @Override
        public void onPostExecute(String path) {
            super.onPostExecute(path);
            if (loadingDialog3 != null) {
                loadingDialog3.close();
            }
            uploadImage(rlVideo, ivVideo, path);
        }
    }

    /**
     * Opens a preview of the single LocalMedia stored at the slot index, 0 to 3. Long-press
     * download is declined, and delete inside the preview does nothing.
     */
    public final void selectPhotoOrVideo(int index) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        selectList.add(mediaList.get(index));
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideImageLoader.getInstance())
                .setExternalPreviewEventListener(new com.luck.picture.lib.interfaces.OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(LocalMedia currentLocalMedia) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {
                    }
                })
                .startActivityPreview(0, false, selectList);
    }

    /**
     * Creates the record progress popup on first use and shows it below root. The callbacks that
     * follow pass state, progress, cancel, dismiss and reset to it and do nothing while it has
     * never been shown.
     */
    @Override
    public void showPopup() {
        if (popupWindow == null) {
            popupWindow = new RecordProgressPopup(this);
        }
        popupWindow.showAsDropDown(root);
    }

    @Override
    public void onPopupDismissed() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void updatePopupState(int state) {
        if (popupWindow != null) {
            popupWindow.setState(state);
        }
    }

    @Override
    public void updatePopupProgress(int progress) {
        if (popupWindow != null) {
            popupWindow.setProgress(progress);
        }
    }

    @Override
    public void onPopupCancel() {
        if (popupWindow != null) {
            popupWindow.cancel();
        }
    }

    @Override
    public void onPopupDismiss() {
        if (popupWindow != null) {
            popupWindow.dismissSilently();
        }
    }

    @Override
    public void resetPopup() {
        if (popupWindow != null) {
            popupWindow.reset();
        }
    }

    /**
     * The index is not used; the voice icon animation starts in every case.
     */
    @Override
    public void startVoiceAnimation(int index) {
        ivVoice.startFrames();
    }

    @Override
    public void stopVoicePlayback() {
        if (ivVoice != null) {
            ivVoice.stopFrames();
        }
    }

    /**
     * Uploads only the last file of the list and remembers its position for playback. With three
     * files, for example, videoIndex becomes 2 and files.get(2) becomes videoFile and is uploaded.
     * opertion 2 marks the current request as audio.
     */
    @Override
    public void onAudioRecorded(List<File> files) {
        opertion = 2;
        // 取最后一个录音文件上传
        File file = videoFile = files.get(videoIndex = files.size() - 1);
        presenter7.uploadPicture(token, file);
    }

    /**
     * Full label records, index-aligned with labelNames, which holds only their sub names for
     * stackLabel.
     */
    public List<LabelBean.ProblemLabelBean> problemLabels = new ArrayList<>();
    // 问题标签
    public ArrayList<String> labelNames = new ArrayList<>();
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    stackLabel.setLabels(labelNames);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Clears the old labels, then after a 1000 ms timer fills problemLabels and labelNames from
     * the response on the UI thread and shows them in stackLabel. The timer cancels itself on its
     * only run. When the data is null or empty, both lists stay empty.
     */
    @Override
    public void showLabelResult(LabelBean labelBean) {
        if (problemLabels.size() > 0) {
            problemLabels.clear();
        }
        labelNames = new ArrayList<>();
        if (labelNames.size() > 0) {
            labelNames.clear();
        }
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (labelBean.getData() != null && labelBean.getData().size() > 0) {
                            problemLabels.addAll(labelBean.getData());
                            for (int i = 0; i < labelBean.getData().size(); i++) {
                                labelNames.add(labelBean.getData().get(i).getXlmc());
                            }
                            stackLabel.setLabels(labelNames);
                        }
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void showLabelError(ApiError data) {
        showToast(data.getErrorMsg());
    }

    /**
     * Keeps the report result and starts the verify call. The result kept here is what
     * showVerifyResult shows when the answer is false.
     */
    public final void setReportCase(GetReportCaseBean data) {
        getReportCaseBean = data;
        presenter7.verifyFile(token);
    }

    @Override
    public void showReportCaseResult(GetReportCaseBean data) {
        setReportCase(data);
    }

    @Override
    public void showVerifyError(ApiError data) {
    }

    /**
     * Stores the uploaded recording and switches to the finished-recording layout, which the play
     * and re-record actions then work on.
     */
    @Override
    public void showPictureUploaded(PictureBean pictureBean) {
        audioBean = pictureBean.getData();
        llAudio.setVisibility(View.GONE);
        rlAudioComplete.setVisibility(View.VISIBLE);
        Log.i("ooooooooooooo", "UpLoadAudioSusses: " + pictureBean.getData().getUrl());
    }

    /**
     * True shows a centred dialog over a translucent black mask; its close icon only dismisses it,
     * while its commit button also finishes the activity. False shows the report dialog built from
     * the bean that setReportCase kept.
     */
    @Override
    public void showVerifyResult(Boolean data) {
        if (data.booleanValue()) {
            CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_show_red_package) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    ImageView ivClose = v.findViewById(R.id.icon_close);
                    TextView btnCommit = v.findViewById(R.id.btnCommit);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    btnCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            })
                    .setAlign(CustomDialog.ALIGN.CENTER)
                    .setMaskColor(Color.parseColor("#4D000000"));
        } else {
            showReportCaseDialog(getReportCaseBean);
        }
    }

    @Override
    public void showIntegerResult(Integer data) {

    }

    /**
     * Loads the server copy by prefixing Constants.serverAddress to the returned relative URL,
     * swaps the placeholder for the image, then uses the ImageView id to store the bean and reveal
     * that slot's delete icon. An id outside the four slots only updates the views.
     */
    @Override
    public void showPicturePathUploaded(PictureBean data, ImageView imageView, RelativeLayout layout) {
        ivPhoto = imageView;
        rlUploadPhoto = layout;
        Log.i("ooooooooooo", "httpUpLoadMoreSusses: " + data.getData().getUrl());
        Glide.with(this).load(Constants.serverAddress + data.getData().getUrl()).into(ivPhoto);
        Log.e("图片", "" + Constants.serverAddress + data.getData().getUrl());
        ivPhoto.setVisibility(View.VISIBLE);
        rlUploadPhoto.setVisibility(View.GONE);

        // This switch on the view id is what ties an upload result to its slot; a new slot needs a
        // case here, in showFileDeleted and in addMediaToList.
        switch (ivPhoto.getId()) {
            case R.id.iv_photo_bush:
                // 近景
                bushPictureBean = data.getData();
                ivBushDele.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_photo_prospect:
                // 远景
                prospectPicturebean = data.getData();
                ivProspectDele.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_photo_other:
                // 其它
                otherPictureBean = data.getData();
                ivOtherDele.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_video:
                // 上传的视频回显
                videoBean = data.getData();
                ivVideoDele.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showPathUploadError(ApiError data) {
        showToast(data.getErrorMsg());
    }

    /**
     * Restores a slot after a server delete. Any opertion other than 2 is a photo or video: the
     * placeholder returns, and the bean chosen by the ImageView id is cleared with its delete icon
     * hidden, so submit no longer counts it. Opertion 2 drops the audio bean and file and shows
     * the record button again.
     */
    @Override
    public void showFileDeleted(FileDeletesBean data, Integer opertion, ImageView imageView, RelativeLayout layout) {
        this.opertion = opertion;
        ivPhoto = imageView;
        rlUploadPhoto = layout;
        if (opertion != 2) {
            // 删除照片
            ivPhoto.setVisibility(View.GONE);
            rlUploadPhoto.setVisibility(View.VISIBLE);

            switch (ivPhoto.getId()) {
                case R.id.iv_photo_bush:
                    // 近景
                    bushPictureBean = null;
                    ivBushDele.setVisibility(View.GONE);
                    break;
                case R.id.iv_photo_prospect:
                    // 远景
                    prospectPicturebean = null;
                    ivProspectDele.setVisibility(View.GONE);
                    break;
                case R.id.iv_photo_other:
                    // 其它
                    otherPictureBean = null;
                    ivOtherDele.setVisibility(View.GONE);
                    break;
                case R.id.iv_video:
                    videoBean = null;
                    ivVideoDele.setVisibility(View.GONE);
                    break;
            }
        } else {
            audioBean = null;
            videoFile = null;
            llAudio.setVisibility(View.VISIBLE);
            rlAudioComplete.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFileDeleteError(ApiError data) {
        showToast(data.getErrorMsg());
    }

    @Override
    public void showUploadError(ApiError data) {
        showToast(data.getErrorMsg());
    }

    @Override
    public void showRequestError(ApiError data) {
        ToastUtil.showToast(this, data.getErrorMsg());
    }

    /**
     * Drops any earlier client before creating a new one, so only one request is live. The options
     * ask for one high-accuracy result with address, an active Wi-Fi scan, and mock locations
     * refused; the result arrives in onLocationChanged through setLocationListener(this).
     */
    public final void startLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位监听
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置单次定位
        locationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Request codes handed to PermissionGen for the location, camera and record, and storage
     * requests.
     */
    private static final int LOCATION_SELECT_REQUEST_CODE = 201;
    private static final int VIDEO_SELECT_REQUEST_CODE = 202;
    private static final int STORAGE_SELECT_REQUEST_CODE = 204;

    /**
     * Shows the reason banner and asks for storage permission only when hasStoragePermission is
     * false. The sheet item that led here is not retried; the user picks it again after granting.
     */
    public final void requestStoragePermission() {
        if (hasStoragePermission()) {
            return;
        }
        showPermissionTip("为提供您更完整的问题上报服务，我们需要获取您设备的照片、视频、音频权限，允许后，您可以随时在手机的系统设置中对授权进行更改。");
        PermissionGen.with(this)
                .addRequestCode(STORAGE_SELECT_REQUEST_CODE)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * Asks for audio recording, wake lock and camera, the same set that hasRecordPermission
     * checks, and does nothing when all are granted.
     */
    public final void requestCameraPermission() {
        if (hasRecordPermission()) {
            return;
        }
        showPermissionTip("为提供更完整的问题上报服务，我们需要获取您设备拍摄照片或录制视频的权限，允许后，您可以随时在手机的系统设置中对授权进行更改。");
        PermissionGen.with(this)
                .addRequestCode(VIDEO_SELECT_REQUEST_CODE)
                .permissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.CAMERA)
                .request();
    }

    /**
     * Asks for the three permissions that hasLocationPermission checks; initPreData calls it once
     * at start.
     */
    public final void requestLocationPermission() {
        if (hasLocationPermission()) {
            return;
        }
        showPermissionTip("为提供您所在地区的信息服务，我们需要获取您设备的所在地区信息，允许后，您可以随时在手机的系统设置中对授权进行更改。");
        PermissionGen.with(this)
                .addRequestCode(LOCATION_SELECT_REQUEST_CODE)
                .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .request();
    }

    /**
     * Green banner titled with the tip heading that shows the given reason for 5000 ms.
     */
    public void showPermissionTip(String tip) {
        Alerter.create(this)
                .setTitle("提示")
                .setText(tip)
                .setBackgroundColorRes(R.color.color_green)
                .setDuration(5000L)
                .show();
    }

    /**
     * Bottom sheet for one photo slot. Position 0 takes a photo when the camera permissions are
     * granted; any other position picks from the gallery when storage is granted. Otherwise the
     * matching permission request runs instead, and the sheet closes in every case. The slot views
     * passed in are captured by the listener, so the result fills the slot that was tapped.
     */
    public final void showPhotoMenu(ImageView ivPhoto, RelativeLayout rlUploadPhoto) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change, null);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<StringUtilBean, BaseViewHolder> adapter =
                new ChangeNameAdapter(photoTypeMenuItems);
        recyclerView.setAdapter(adapter);
        tvDialogTitle.setText("功能选择");
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        alertDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        alertDialog.show();
        //获取对话框所在的窗体
        Window dialogWindow = alertDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        lp.width = d.getWidth(); //设置宽度
        // Height is 35 percent of the display height, truncated to int; on a display 2400 px tall
        // the sheet is 840 px high and as wide as the display.
        lp.height = (int) (d.getHeight() * 0.35); //设置高度
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    // 拍照照片
                    if (hasRecordPermission()) {
                        pickAndCompressPhoto(ivPhoto, rlUploadPhoto);
                    } else {
                        requestCameraPermission();
                    }
                } else {
                    // 相册获取图片
                    if (hasStoragePermission()) {
                        pickAndCompressGalleryPhoto(ivPhoto, rlUploadPhoto);
                    } else {
                        requestStoragePermission();
                    }
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Records a video with the camera, stores it in slot 3 of mediaList and starts
     * VideoCompressTask, which uploads the result. Cancelling leaves everything unchanged.
     */
    public final void captureVideo() {
        PictureSelector.create(this)
                .openCamera(com.luck.picture.lib.config.SelectMimeType.ofVideo())
                .forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 上传视频数据
                        opertion = 1;
                        // The slot entry is replaced before compression, so the preview shows the
                        // new video while the upload is still pending.
                        addMediaToList(ivVideo, result.get(0));
                        new VideoCompressTask(EscalateProblems.this, result.get(0).getRealPath(), "video").execute();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Picks one video from the gallery with the camera tile hidden, then follows the same path as
     * captureVideo.
     */
    public final void pickVideoFromGallery() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())
                .setImageEngine(GlideImageLoader.getInstance())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(PictureStyleFactory.createSelectorStyle(this))
                .isDisplayCamera(false)
                .forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        opertion = 1;
                        addMediaToList(ivVideo, result.get(0));
                        new VideoCompressTask(EscalateProblems.this, result.get(0).getRealPath(), "video").execute();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Same kind of sheet as showPhotoMenu, but both options require hasRecordPermission. Position
     * 0 records a video, any other position picks one from the gallery, and the sheet closes in
     * every case.
     */
    public final void showVideoMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change, null);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<StringUtilBean, BaseViewHolder> adapter =
                new ChangeNameAdapter(recordVideoMenuItems);
        recyclerView.setAdapter(adapter);
        tvDialogTitle.setText("功能选择");
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        alertDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        alertDialog.show();
        //获取对话框所在的窗体
        Window dialogWindow = alertDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        lp.width = d.getWidth(); //设置宽度
        lp.height = (int) (d.getHeight() * 0.35); //设置高度
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {

                    // 录制视频
                    if (hasRecordPermission()) {
                        captureVideo();
                    } else {
                        requestCameraPermission();
                    }
                } else {
                    // 打开相册选取视频
                    if (hasRecordPermission()) {
                        pickVideoFromGallery();
                    } else {

                        requestCameraPermission();
                    }
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Takes a photo, compresses it with Luban, stamps the current date and time on it and uploads
     * it into the given slot.
     */
    public final void pickAndCompressPhoto(ImageView ivPhoto, RelativeLayout rlUploadPhoto) {
        PictureSelector.create(this)
                .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setCompressEngine(new com.luck.picture.lib.engine.CompressEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<LocalMedia> result, com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>> callback) {
                        // Local paths become file URIs, while content and http paths are parsed as
                        // they are, so Luban can load each of them.
                        List<Uri> compressUris = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getAvailablePath();
                            Uri uri = !com.luck.picture.lib.config.PictureMimeType.isContent(path) && !com.luck.picture.lib.config.PictureMimeType.isHasHttp(path) ?
                                    Uri.fromFile(new File(path)) : Uri.parse(path);
                            compressUris.add(uri);
                        }
                        // With nothing to compress, the list goes straight back to the selector.
                        if (compressUris.size() == 0) {
                            callback.onCall(result);
                            return;
                        }
                        top.zibin.luban.Luban.with(context)
                                .load(compressUris)
                                .ignoreBy(100)
                                .setRenameListener(new top.zibin.luban.OnRenameListener() {
                                    // Keeps the source extension, or uses .jpg when the path has
                                    // no dot; "a/b.png", for example, becomes the CMP_ name plus
                                    // ".png".
                                    @Override
                                    public String rename(String filePath) {
                                        int indexOf = filePath.lastIndexOf(".");
                                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                        return com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_") + postfix;
                                    }
                                })
                                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(int index, File compressFile) {
                                        LocalMedia media = result.get(index);
                                        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                            media.setCompressed(true);
                                            media.setCompressPath(compressFile.getAbsolutePath());
                                            // Android Q and later also get the compressed path as
                                            // the sandbox path; earlier versions get null.
                                            String pathAndroidQ = com.luck.picture.lib.utils.SdkVersionUtils.isQ() ? media.getCompressPath() : null;
                                            media.setSandboxPath(pathAndroidQ);
                                        }
                                        if (index == result.size() - 1) {
                                            callback.onCall(result);
                                        }
                                    }

                                    @Override
                                    public void onError(int index, Throwable throwable) {
                                        if (index != -1) {
                                            LocalMedia media = result.get(index);
                                            media.setCompressed(false);
                                            media.setCompressPath(null);
                                            media.setSandboxPath(null);
                                            if (index == result.size() - 1) {
                                                callback.onCall(result);
                                            }
                                        }
                                    }
                                }).launch();
                    }
                }).forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Names the watermarked file after the current time, with a .jpg suffix.
                String s = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_sss").format(new Date()) + ".jpg";
                Bitmap bmp = BitmapDecoder.decodeFromPath(result.get(0).getCompressPath());
                int byteCount = bmp.getByteCount();
                int w;
                // Chooses the value passed to addTextWatermark after the timestamp text from the
                // decoded bitmap's byte count: under 5,000,000 gives 12, under 7,000,000 gives 14,
                // under 10,000,000 gives 17, and 20 otherwise. For example, 8,000,000 bytes gives
                // 17.
                if (byteCount < 5 * 1000 * 1000) {
                    w = 12;
                } else if (byteCount >= 5 * 1000 * 1000 && byteCount < 7 * 1000 * 1000) {
                    w = 14;
                } else if (byteCount >= 7 * 1000 * 1000 && byteCount < 10 * 1000 * 1000) {
                    w = 17;
                } else {
                    w = 20;
                }
                Bitmap textWatermark = WatermarkUtils.addTextWatermark(EscalateProblems.this, bmp, formatDateTime(new Date()), w, Color.RED, 10, 10);
                File file = null;
                try {
                    file = ImageFileSaver.saveBitmap(textWatermark, s);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The watermarked file replaces the compressed path, so the preview entry and the
                // upload both use the stamped image.
                result.get(0).setCompressPath(file.getPath());
                opertion = 0;
                addMediaToList(ivPhoto, result.get(0));
                uploadImage(rlUploadPhoto, ivPhoto, result.get(0).getCompressPath());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Gallery form of pickAndCompressPhoto: one image, camera tile hidden, the same Luban
     * compression, but no watermark; the compressed path is uploaded at once.
     */
    public final void pickAndCompressGalleryPhoto(ImageView ivPhoto, RelativeLayout rlUploadPhoto) {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setSelectorUIStyle(PictureStyleFactory.createSelectorStyle(this))
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setCompressEngine(new com.luck.picture.lib.engine.CompressEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<LocalMedia> result, com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>> callback) {
                        List<Uri> compressUris = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getAvailablePath();
                            Uri uri = !com.luck.picture.lib.config.PictureMimeType.isContent(path) && !com.luck.picture.lib.config.PictureMimeType.isHasHttp(path) ?
                                    Uri.fromFile(new File(path)) : Uri.parse(path);
                            compressUris.add(uri);
                        }
                        if (compressUris.size() == 0) {
                            callback.onCall(result);
                            return;
                        }
                        top.zibin.luban.Luban.with(context)
                                .load(compressUris)
                                .ignoreBy(100)
                                .setRenameListener(new top.zibin.luban.OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        int indexOf = filePath.lastIndexOf(".");
                                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                        return com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_") + postfix;
                                    }
                                })
                                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(int index, File compressFile) {
                                        LocalMedia media = result.get(index);
                                        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                            media.setCompressed(true);
                                            media.setCompressPath(compressFile.getAbsolutePath());
                                            String pathAndroidQ = com.luck.picture.lib.utils.SdkVersionUtils.isQ() ? media.getCompressPath() : null;
                                            media.setSandboxPath(pathAndroidQ);
                                        }
                                        if (index == result.size() - 1) {
                                            callback.onCall(result);
                                        }
                                    }

                                    @Override
                                    public void onError(int index, Throwable throwable) {
                                        if (index != -1) {
                                            LocalMedia media = result.get(index);
                                            media.setCompressed(false);
                                            media.setCompressPath(null);
                                            media.setSandboxPath(null);
                                            if (index == result.size() - 1) {
                                                callback.onCall(result);
                                            }
                                        }
                                    }
                                }).launch();
                    }
                }).forResult(new com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                opertion = 0;
                addMediaToList(ivPhoto, result.get(0));
                uploadImage(rlUploadPhoto, ivPhoto, result.get(0).getCompressPath());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Timestamp text for the photo watermark: year-month-day and a 24-hour time with seconds.
     */
    public final String formatDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    // 上传图片，成功后回显
    public final void uploadImage(RelativeLayout finalRlUploadPhoto, ImageView finalIvPhoto, String imagePath) {
        // An empty path, such as a video whose compression returned null, only shows a toast and
        // sends nothing.
        if (TextUtils.isEmpty(imagePath)) {
            showToast("图片地址为空，请重新选择");
            return;
        }
        // Record the target slot before uploading; the upload hands it on to
        // showPicturePathUploaded, which decides by it which slot to fill.
        ivPhoto = finalIvPhoto;
        rlUploadPhoto = finalRlUploadPhoto;
        presenter7.uploadPictureByPath(token, imagePath, ivPhoto, rlUploadPhoto);
    }

    /**
     * Maps a slot's ImageView id to its mediaList index: video 3, bush 0, prospect 1, other 2; any
     * other id is ignored. Preview reads the entries by the same indexes.
     */
    public final void addMediaToList(ImageView ivPhoto, LocalMedia media) {
        switch (ivPhoto.getId()) {
            case R.id.iv_video:
                mediaList.set(3, media);
                break;
            case R.id.iv_photo_bush:
                mediaList.set(0, media);
                break;
            case R.id.iv_photo_prospect:
                mediaList.set(1, media);
                break;
            case R.id.iv_photo_other:
                mediaList.set(2, media);
                break;
        }
    }

    /**
     * Copies the region and grid codes of the looked-up grid record into the fields that submit
     * sends. When there is no record they are set to null, except townCode, which keeps the value
     * from reverse geocoding.
     */
    @Override
    public void showGridResult(GridByWGBMBean gridByWGBMBean) {
        if (gridByWGBMBean.getData() != null) {
            province = gridByWGBMBean.getData().getSf();
            provinceCode = gridByWGBMBean.getData().getSfbm();
            city = gridByWGBMBean.getData().getCs();
            cityCode = gridByWGBMBean.getData().getCsbm();
            county = gridByWGBMBean.getData().getQx();
            countyCode = gridByWGBMBean.getData().getQxbm();
            town = gridByWGBMBean.getData().getXz();
            townCode = gridByWGBMBean.getData().getXzbm();
            street = gridByWGBMBean.getData().getXc();
            streetCode = gridByWGBMBean.getData().getXcbm();
            gridCode = gridByWGBMBean.getData().getWgbm();
            gridCategory = gridByWGBMBean.getData().getJdybsm();
        } else {
            province = null;
            provinceCode = null;
            city = null;
            cityCode = null;
            county = null;
            countyCode = null;
            town = null;
            street = null;
            streetCode = null;
            gridCode = null;
            gridCategory = null;
        }

    }

    /**
     * Shows the report result dialog: the title row appears only when show equals 1, and the
     * bean's number is displayed. The dialog cannot be cancelled, so the grey confirm icon closes
     * it; it posts TextItem("updaterecord") on EventBus and finishes the activity.
     */
    public final void showReportCaseDialog(GetReportCaseBean bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_escalate_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(EscalateProblems.this).create();
        ImageView ivGreyConfirm = view.findViewById(R.id.iv_grey_confirm);
        ImageView ivBindBankCard = view.findViewById(R.id.iv_bind_bank_card);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        LinearLayout llTitle = view.findViewById(R.id.ll_title);
        if (bean.getShow() != 1) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
        }
        tvNumber.setText(String.valueOf(bean.getNumber()));
        alertDialog.setView(view);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        alertDialog.show();
        // The width is 360 dp converted to pixels and the height wraps the content; it is set
        // after show so that the window already exists.
        alertDialog.getWindow().setLayout(com.luck.picture.lib.utils.DensityUtil.dip2px(this, 360.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        ivGreyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                EventBus.getDefault().post(new TextItem("updaterecord"));
                finish();
            }
        });
        ivBindBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Makes this activity the map's location source and click listener, hides the zoom buttons but
     * keeps the my-location button, and makes the accuracy circle transparent. It then creates the
     * geocode search used for every reverse lookup, whose results arrive in onRegeocodeSearched.
     */
    public final void initMap() {
        aMap = map.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        aMap.setLocationSource(this);// 设置定位监听
        uiSettings.setMyLocationButtonEnabled(true);// 是否显示默认的定位按钮
        uiSettings.setZoomControlsEnabled(false);//不展示缩放按钮
        aMap.setMyLocationEnabled(true);// 是否可触发定位并显示定位层
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);

        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        //对amap添加点击事件监听器
        aMap.setOnMapClickListener(this);
    }

    /**
     * Scrolls nestscroll so that a screen y moves towards its top. With the scroll view's top at
     * 200 and a target at 1500, for example, the offset is 1300 for both the fling and the smooth
     * scroll.
     */
    public void scrollToY(int y) {
        if (screenTopOffset == 0) {
            int[] tl = new int[2];
            nestscroll.getLocationOnScreen(tl);
            screenTopOffset = tl[1];
        }
        int offset = y - screenTopOffset;
        nestscroll.fling(offset);
        nestscroll.smoothScrollTo(0, offset);
    }

    /**
     * When the keyboard appears, scrolls so that the description box's top reaches the top of the
     * scroll view; hiding the keyboard does nothing.
     */
    public final void setupKeyboardScroll(View root) {
        new KeyboardHeightObserver(root).addListener(new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                int[] tl = new int[2];
                etProblem.getLocationOnScreen(tl);
                scrollToY(tl[1]);
            }

            @Override
            public void onKeyboardHidden() {
            }
        });

    }

}
