/*
 * Collects a problem description and up to three photos, one per fixed slot (bush, prospect,
 * other), and reports them to the server. Tapping a slot opens a source dialog, then either the
 * camera or the gallery through PictureSelector, and Luban compresses the pick. The picked media
 * is stored in selectedMedia by slot, and its compressed path is uploaded through FilePresenter.
 * The upload and delete callbacks show or hide the slot, adjust the counter text and set or clear
 * the slot's PictureBean.DataBean. Submit joins the set slots' URLs with commas and calls
 * reportIssue. initPreData must run before any click, because it fills the placeholders, attaches
 * the presenter and loads the token.
 */
package com.belvotix.beautifuldz.ui.home.advice;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.StringUtilBean;
import com.belvotix.beautifuldz.ui.home.mivenor.MiveNorActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.navigation.IntentUtils;
import app.home.file.FileModel;
import app.home.file.FilePresenter;
import app.home.file.FileView;
import e.z.a.e.i.profile.ChangeNameAdapter;
import app.util.GlideImageLoader;
import app.util.PickerOptions;
import app.util.PictureStyleFactory;
import app.util.SpUtil;
import app.util.ThrottleUtil;
import app.util.ToastUtil;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Implements FileView so that FilePresenter can report upload, report and delete results back
 * through the on*Success and on*Failed methods below.
 */
public class AdviceActivity extends BaseActivity implements FileView {

    /**
     * ButterKnife fills these view fields from the layout; they must not be private for its
     * generated binding to reach them.
     */
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.iv_photo_bush)
    public ImageView ivPhotoBush;
    @BindView(R.id.rl_photo_bush)
    public RelativeLayout rlPhotoBush;
    @BindView(R.id.iv_photo_prospect)
    public ImageView ivPhotoProspect;
    @BindView(R.id.rl_photo_prospect)
    public RelativeLayout rlPhotoProspect;
    @BindView(R.id.iv_photo_other)
    public ImageView ivPhotoOther;
    @BindView(R.id.rl_photo_other)
    public RelativeLayout rlPhotoOther;
    /**
     * Its text is used as the count of uploaded photos: it is parsed with Integer.parseInt and
     * written back after each upload or delete, so it must always hold a plain integer string or
     * parsing throws NumberFormatException.
     */
    @BindView(R.id.tv_photo_number)
    public TextView tvPhotoNumber;
    /**
     * Each delete icon is shown by onUploadSuccess and hidden by onDeleteSuccess for its slot, so
     * it is visible only while that slot's DataBean field is non-null.
     */
    @BindView(R.id.iv_bush_dele)
    public ImageView ivBushDele;
    @BindView(R.id.iv_prospect_dele)
    public ImageView ivProspectDele;
    @BindView(R.id.iv_other_dele)
    public ImageView ivOtherDele;
    @BindView(R.id.et_problem)
    public EditText etProblem;
    /**
     * These two views always have their selected state set together: iv_text selects both and
     * opens the consulting dialog, while iv_audit and either dialog button clear both.
     */
    @BindView(R.id.iv_audit)
    public ImageView ivAudit;
    @BindView(R.id.iv_text)
    public ImageView ivText;
    @BindView(R.id.bu_submit)
    public Button buSubmit;
    /**
     * Preview source, indexed 0 to 2 by slot. It is pre-filled with three placeholders so that
     * set(0..2, ...) in addMediaToView stays within bounds on the first pick. set replaces the
     * entry at that slot.
     */
    public ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Rows of the source-choice dialog, filled from PickerOptions.photoTypeOptions in initPreData;
     * their order matters because row 0 opens the camera and every other row opens the gallery.
     */
    public List<StringUtilBean> functionList = new ArrayList<>();
    /**
     * Target of an upload or delete. It is set just before each request and passed along with
     * it; onUploadSuccess / onDeleteSuccess set it back to that request's slot before acting, so a
     * second request made before the first returns does not move the first one's target.
     */
    public ImageView currentImageView;//记录哪一个ImageView
    public RelativeLayout currentLayout;//记录哪一个布局
    /**
     * Carries every upload, delete and report call; it is attached to this activity in
     * initPreData, so no click may reach it before that runs.
     */
    public FilePresenter presenter3;
    public List<PictureBean.DataBean> uploadedPhotos = new ArrayList<>();//用来存储已经上传成功的图片实体
    /**
     * Built by the submit loop from uploadedPhotos with comma separators; onReportFailed sets it
     * back to null so the next submit starts a fresh buffer instead of appending again.
     */
    public StringBuffer urlBuffer;//用来装图片的Url
    /**
     * Server entity for the first slot, or null while the slot is empty. onUploadSuccess sets it
     * and onDeleteSuccess clears it. Submit reads its URL, and the delete handler reads its name,
     * which depends on the delete icon being visible only while this is set.
     */
    public PictureBean.DataBean bushPhoto = null;
    public PictureBean.DataBean prospectPhoto = null;
    public PictureBean.DataBean otherPhoto = null;
    /**
     * Read from SpUtil in initPreData, with an empty string as the default; it is passed unchanged
     * to every presenter call.
     */
    public String token;


    @Override
    public int getLayoutId() {
        return R.layout.activity_advice;
    }


    @Override
    public void initPreData() {
        super.initPreData();

        requestPermissions();
        tabTvIvLeft.setText(getResources().getString(R.string.Advice));

        functionList = PickerOptions.photoTypeOptions();//图片来源

        //初始化
        for (int i = 0; i < 3; i++) {
            selectedMedia.add(new LocalMedia());
        }

        presenter3 = new FilePresenter();
        FileModel fileModel3 = new FileModel();
        // attach links this view and the new model to the presenter, which routes its results back
        // to this activity's FileView callbacks.
        presenter3.attach(this, fileModel3);

        // Stored under the key "tokon"; if no value is stored the token stays an empty string.
        this.token = (String) SpUtil.get(this, "tokon", "");

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Opens the gallery for images only, with at most one pick and no camera tile, and uses a
     * Luban compress engine. On result it stores the media in its slot and uploads the compressed
     * path for the given view and layout.
     */
    public final void pickPhotos(final ImageView imageView, final RelativeLayout layout) {
        com.luck.picture.lib.basic.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setSelectorUIStyle(PictureStyleFactory.createSelectorStyle(this))
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setCompressEngine(new com.luck.picture.lib.engine.CompressEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<LocalMedia> list, com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>> callback) {
                        List<Uri> compress = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            String realPath = list.get(i).getAvailablePath();
                            Uri uri = com.luck.picture.lib.config.PictureMimeType.isContent(realPath) || com.luck.picture.lib.config.PictureMimeType.isHasHttp(realPath) ? Uri.parse(realPath) : Uri.fromFile(new File(realPath));
                            compress.add(uri);
                        }
                        // With nothing to compress, the list goes straight back to the selector so
                        // its result callback still fires.
                        if (compress.size() == 0) {
                            callback.onCall(list);
                        } else {
                            Luban.with(context)
                                    .load(compress)
                                    .ignoreBy(100)
                                    .setRenameListener(new OnRenameListener() {
                                        @Override
                                        public String rename(String filePath) {
                                            // Keeps the extension after the last dot, or uses
                                            // ".jpg" when there is none. For example, "IMG_1.png"
                                            // is renamed to a DateUtils-generated name with prefix
                                            // CMP_ and suffix ".png".
                                            int indexOf = filePath.lastIndexOf(".");
                                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                            return DateUtils.getCreateFileName("CMP_") + postfix;
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(int index, File compressFile) {
                                            // Records the compressed file on the matching media
                                            // entry. The sandbox path is set to the same file only
                                            // on Android Q and later (isQ), and is null otherwise.
                                            LocalMedia imageMedia = list.get(index);
                                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                                imageMedia.setCompressed(true);
                                                imageMedia.setCompressPath(compressFile.getAbsolutePath());
                                                imageMedia.setSandboxPath((SdkVersionUtils.isQ()) ? imageMedia.getCompressPath() : null);
                                            }
                                            // The selector is told the list is done only when the
                                            // last index reports. With one pick allowed the list
                                            // has one item, so index 0 triggers it.
                                            if (index == list.size() - 1) {
                                                callback.onCall(list);
                                            }
                                        }

                                        @Override
                                        public void onError(int index, Throwable error) {
                                            // A failed item is reset so its compressPath is null.
                                            // onResult then passes null to uploadImage, which
                                            // rejects it with the empty-path toast instead of
                                            // uploading.
                                            if (index != -1) {
                                                LocalMedia imageMedia = list.get(index);
                                                imageMedia.setCompressed(false);
                                                imageMedia.setCompressPath(null);
                                                imageMedia.setSandboxPath(null);
                                                if (index == list.size() - 1) {
                                                    callback.onCall(list);
                                                }
                                            }
                                        }
                                    }).launch();
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, which matches setMaxSelectNum(1).
                        addMediaToView(imageView, result.get(0));
                        uploadImage(layout, imageView, result.get(0).getCompressPath());

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Asks for camera and external-storage read and write permissions under request code 100. It
     * is the first call in initPreData.
     */
    public final void requestPermissions() {
        kr.co.namee.permissiongen.PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * Opens the camera directly for an image and compresses the shot like pickPhotos, with a
     * filter added. On result it stores the media in its slot and uploads the compressed path.
     */
    public final void pickFilteredPhotos(final ImageView imageView, final RelativeLayout layout) {
        com.luck.picture.lib.basic.PictureSelector.create(this)
                .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setCompressEngine(new com.luck.picture.lib.engine.CompressEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<LocalMedia> list, com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>> callback) {
                        List<Uri> compress = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            String realPath = list.get(i).getAvailablePath();
                            Uri uri = com.luck.picture.lib.config.PictureMimeType.isContent(realPath) || com.luck.picture.lib.config.PictureMimeType.isHasHttp(realPath) ? Uri.parse(realPath) : Uri.fromFile(new File(realPath));
                            compress.add(uri);
                        }
                        if (compress.size() == 0) {
                            callback.onCall(list);
                        } else {
                            Luban.with(context)
                                    .load(compress)
                                    .ignoreBy(100)
                                    .filter(new top.zibin.luban.CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            return com.luck.picture.lib.config.PictureMimeType.isUrlHasImage(path) && !com.luck.picture.lib.config.PictureMimeType.isHasHttp(path);
                                        }
                                    })
                                    .setRenameListener(new OnRenameListener() {
                                        @Override
                                        public String rename(String filePath) {
                                            int indexOf = filePath.lastIndexOf(".");
                                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                            return DateUtils.getCreateFileName("CMP_") + postfix;
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(int index, File compressFile) {
                                            LocalMedia imageMedia = list.get(index);
                                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                                imageMedia.setCompressed(true);
                                                imageMedia.setCompressPath(compressFile.getAbsolutePath());
                                                imageMedia.setSandboxPath((SdkVersionUtils.isQ()) ? imageMedia.getCompressPath() : null);
                                            }
                                            if (index == list.size() - 1) {
                                                callback.onCall(list);
                                            }
                                        }

                                        @Override
                                        public void onError(int index, Throwable error) {
                                            if (index != -1) {
                                                LocalMedia imageMedia = list.get(index);
                                                imageMedia.setCompressed(false);
                                                imageMedia.setCompressPath(null);
                                                imageMedia.setSandboxPath(null);
                                                if (index == list.size() - 1) {
                                                    callback.onCall(list);
                                                }
                                            }
                                        }
                                    }).launch();
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Same two steps as in pickPhotos: store the media for previews, then
                        // upload the compressed path, which may be null if compression failed.
                        addMediaToView(imageView, result.get(0));

                        uploadImage(layout, imageView, result.get(0).getCompressPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Maps the image view's id to slot 0, 1 or 2 in selectedMedia. Any other id leaves the list
     * unchanged. This runs before the upload, so the slot's preview entry changes even if the
     * upload later fails.
     */
    public final void addMediaToView(ImageView imageView, LocalMedia localMedia) {
        //然后通过调用imageview里面的方法判断是哪一个View
        switch (imageView.getId()) {
            case R.id.iv_photo_bush:
                //将选择的图片add到第一个
                selectedMedia.set(0, localMedia);
                break;
            case R.id.iv_photo_prospect:
                //将选择的图片add到第二个
                selectedMedia.set(1, localMedia);

                break;
            case R.id.iv_photo_other:
                //将选择的图片add到第三个
                selectedMedia.set(2, localMedia);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only its two icons close it.
     * Both clear the iv_audit and iv_text selection, and the second also opens MiveNorActivity.
     */
    public final void showConsultingDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_consulting_layout, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ImageView ivToCon = view.findViewById(R.id.iv_to_consulting);
        alertDialog.setView(view);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.CustomDialog);
        alertDialog.show();


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAudit.setSelected(false);
                ivText.setSelected(false);
                alertDialog.dismiss();

            }
        });

        ivToCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAudit.setSelected(false);
                ivText.setSelected(false);
                alertDialog.dismiss();

                //去咨询
                IntentUtils.startActivityWithAnim(AdviceActivity.this, MiveNorActivity.class);

            }
        });

    }

    /**
     * The view and layout passed to uploadPicture come back here, so a result updates the slot it
     * was made for even when another upload started later. It shows the server image, hides the
     * slot's add layout, increments the counter, stores the DataBean and shows the slot's delete
     * icon.
     */
    @Override
    public void onUploadSuccess(PictureBean bean, ImageView imageView, RelativeLayout layout) {
        currentImageView = imageView;
        currentLayout = layout;

        // The image URL is Constants.serverAddress joined directly to the bean's url, so that url
        // is treated as a path relative to the server address.
        Glide.with(this).load(Constants.serverAddress + bean.getData().getUrl()).into(currentImageView);
        currentImageView.setVisibility(View.VISIBLE);
        currentLayout.setVisibility(View.GONE);

        //显示个数变量
        int i = Integer.parseInt(tvPhotoNumber.getText().toString()) + 1;
        tvPhotoNumber.setText(i + "");

        //这里判断是哪一个ImageView
        switch (currentImageView.getId()) {
            case R.id.iv_photo_bush:
                //保存第一张图片实体
                bushPhoto = bean.getData();
                ivBushDele.setVisibility(View.VISIBLE);

                break;
            case R.id.iv_photo_prospect:
                //保存第二张图片实体
                prospectPhoto = bean.getData();
                ivProspectDele.setVisibility(View.VISIBLE);

                break;
            case R.id.iv_photo_other:
                //保存第三张图片实体
                otherPhoto = bean.getData();
                ivOtherDele.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }

        //点击完成后需要value+1,删除一个图片要-1；以一个textview显示之

        //switch里面判断是哪一个control显示出来
    }

    @Override
    public void onUploadFailed(ApiError error) {
        // Only shows the server message: the slot's layout, DataBean field and counter keep their
        // previous state.
        showToast(error.getErrorMsg());
    }

    @Override
    public void onReportSuccess(Boolean reportBean) {

        showSubmitSuccessDialog();
        //跳转以前的页面

    }

    @Override
    public void onReportFailed(ApiError error) {
        urlBuffer = null;
        showToast(error.getErrorMsg());
    }


    @Override
    public void onDeleteSuccess(FileDeletesBean bean, ImageView imageView, RelativeLayout layout) {
        currentImageView = imageView;
        currentLayout = layout;

        currentImageView.setVisibility(View.GONE);
        currentLayout.setVisibility(View.VISIBLE);
        //个数减一
        int i = Integer.parseInt(tvPhotoNumber.getText().toString()) - 1;
        tvPhotoNumber.setText(i + "");
        switch (currentImageView.getId()) {
            case R.id.iv_photo_bush:
                bushPhoto = null;
                ivBushDele.setVisibility(View.GONE);

                break;
            case R.id.iv_photo_prospect:
                prospectPhoto = null;
                ivProspectDele.setVisibility(View.GONE);

                break;
            case R.id.iv_photo_other:
                otherPhoto = null;
                ivOtherDele.setVisibility(View.GONE);

                break;
            default:
                break;

        }

    }

    @Override
    public void onDeleteFailed(ApiError error) {
        showToast(error.getErrorMsg());
    }

    /**
     * Opens the full-screen preview over all three selectedMedia entries, starting at the slot
     * index. This includes placeholder entries for empty slots. onPreviewDelete is empty, so
     * deleting inside the preview changes no slot here.
     */
    public final void previewPhotos(int position) {
        com.luck.picture.lib.basic.PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideImageLoader.getInstance())
                .setExternalPreviewEventListener(new com.luck.picture.lib.interfaces.OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int index) {

                    }

                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(position, true, selectedMedia);
    }

    //弹出功能选择框
    public final void showFunctionDialog(final ImageView imageView, final RelativeLayout layout) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change, null);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(AdviceActivity.this));

        com.chad.library.adapter.base.BaseQuickAdapter<StringUtilBean, com.chad.library.adapter.base.BaseViewHolder> changeNameAdapter = new ChangeNameAdapter(functionList);
        recyclerView.setAdapter(changeNameAdapter);

        tvTitle.setText("功能选择");

        AlertDialog alertDialog = new AlertDialog.Builder(AdviceActivity.this).create();
        alertDialog.setView(view);
        // The background and animation are set before show(); the size and gravity are set
        // afterwards through the window attributes.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        alertDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        //显示在底部
        wlp.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();

        //宽度铺满，高度为屏幕的0.35
        wlp.width = d.getWidth();
        // Height is 35 percent of the display height, truncated to int. On a 2000 px tall display
        // this gives 700 px, and the width equals the full display width.
        wlp.height = (int) (d.getHeight() * 0.35);


        window.setAttributes(wlp);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Row 0 opens the camera (pickFilteredPhotos) and any other row opens the gallery
        // (pickPhotos). Which label each row shows depends on the order of functionList.
        changeNameAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                switch (position) {
                    case 0:
                        pickFilteredPhotos(imageView, layout);
                        break;
                    default:
                        pickPhotos(imageView, layout);
                        break;
                }

                // The dialog is dismissed right after the picker is launched; the picker's result
                // callbacks keep their own references to the view and layout.
                alertDialog.dismiss();


            }
        });

    }


    /**
     * ButterKnife binds this handler to each view whose resource id is listed. The switch matches
     * on R.id values, and ids that match no case do nothing.
     */
    @OnClick({2131362793, 2131362797, 2131362327, 2131362234, 2131362296, 2131362674, 2131362251, 2131362298,
            2131362676, 2131362307, 2131362297, 2131362675, 2131362294, 2131361968})
    public void onClick(View view) {
        switch (view.getId()) {
            // iv_audit clears the selection on both views. iv_text selects both and opens the
            // consulting dialog, whose buttons clear them again.
            case R.id.iv_audit:
                ivAudit.setSelected(false);
                ivText.setSelected(false);
                break;
            case R.id.iv_text:
                ivAudit.setSelected(true);
                ivText.setSelected(true);
                showConsultingDialog();
                break;
            case R.id.rl_photo_bush:
                showFunctionDialog(ivPhotoBush, rlPhotoBush);
                break;
            case R.id.rl_photo_prospect:
                showFunctionDialog(ivPhotoProspect, rlPhotoProspect);
                break;
            case R.id.rl_photo_other:
                // When checkThrottle(false) returns false, the click is dropped before the dialog
                // opens.
                if (!ThrottleUtil.checkThrottle(false)) return;
                showFunctionDialog(ivPhotoOther, rlPhotoOther);
                break;
            case R.id.tab_iv_left:
                finish();
                break;
            // Submit runs its checks in order: a throttled click is dropped, and an empty
            // description shows a toast and returns. Otherwise it builds the comma-joined URL
            // string and sends the report.
            case R.id.bu_submit:
                //不做过度点击
                if (!ThrottleUtil.checkThrottle(false)) return;
                /*点击提交时需要将3个url拼接成String传给接口*/
                //先判断问题描述是否输入
                if (TextUtils.isEmpty(etProblem.getText().toString())) {
                    ToastUtil.showToast(this, "请输入问题描述");
                    return;
                }

                // Null entries are skipped, and only the first URL is appended without a leading
                // comma.
                for (int i = 0; i < uploadedPhotos.size(); i++) {
            /*需要判断获取的图片是否为空，否则会出现空指针*/
                    if (uploadedPhotos.get(i) != null) {
                    /*将详情的URL一个个添加到StringBuffer里*/
                        if (urlBuffer == null) {
                            urlBuffer = new StringBuffer();
                          /*第一个不要加“，”*/
                            urlBuffer.append(uploadedPhotos.get(i).getUrl());
                        } else {
                            urlBuffer.append("," + uploadedPhotos.get(i).getUrl());
                        }
                    }
                }

                // Builds the reported URL list in slot order (bush, prospect, other) and skips
                // empty slots. For example, bush "a.jpg" and other "c.jpg" give "a.jpg,c.jpg", and
                // no photos give "".
                StringBuffer stringBuffer = null;
                if (bushPhoto != null) {
                //依次装第一个、第二个、第三个
                    stringBuffer = new StringBuffer();
                    stringBuffer.append(bushPhoto.getUrl());
                }


                if (prospectPhoto != null) {

                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                    stringBuffer.append(prospectPhoto.getUrl());
                } else {
                    stringBuffer.append("," + prospectPhoto.getUrl());
                }
                }


                if (otherPhoto != null) {
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                    stringBuffer.append(otherPhoto.getUrl());
                } else {
                    stringBuffer.append("," + otherPhoto.getUrl());
                }

                }

                String picUrlsStr = "";
                if (stringBuffer != null) {
                    picUrlsStr = stringBuffer.toString();
                }


                // The description is sent as typed, together with the token and picUrlsStr; the
                // result arrives in onReportSuccess or onReportFailed.
                presenter3.reportIssue(token, etProblem.getText().toString(), picUrlsStr);
                break;

            // Each delete case sets the current targets and passes them with the request, so
            // onDeleteSuccess clears that same slot; the server file is named by the slot's
            // DataBean.
            case R.id.iv_bush_dele:
                //不做过度点击
                if (!ThrottleUtil.checkThrottle(false)) return;
                currentImageView = ivPhotoBush;
                currentLayout = rlPhotoBush;
                presenter3.deleteFile(token, bushPhoto.getName(), currentImageView, currentLayout);
                break;

            case R.id.iv_prospect_dele:
                if (!ThrottleUtil.checkThrottle(false)) return;

                currentImageView = ivPhotoProspect;
                currentLayout = rlPhotoProspect;
                presenter3.deleteFile(token, prospectPhoto.getName(), currentImageView, currentLayout);
                break;

            case R.id.iv_other_dele:
                if (!ThrottleUtil.checkThrottle(false)) return;

                currentImageView = ivPhotoOther;
                currentLayout = rlPhotoOther;
                presenter3.deleteFile(token, otherPhoto.getName(), currentImageView, currentLayout);
                break;


            // Tapping an uploaded image opens the preview at that image's slot index.
            case R.id.iv_photo_bush:
                previewPhotos(0);
                break;
            case R.id.iv_photo_prospect:
                previewPhotos(1);
                break;
            case R.id.iv_photo_other:
                previewPhotos(2);
                break;
        }
    }

    /**
     * Shows the success dialog at 360 dp wide (converted to pixels) with its height set to -2,
     * which is WRAP_CONTENT. After 2000 ms it dismisses the dialog and finishes the activity.
     */
    public final void showSubmitSuccessDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sub_success_layout, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        alertDialog.show();

        alertDialog.getWindow().setLayout(com.luck.picture.lib.utils.DensityUtil.dip2px(this, 360.0F), -2);

        //2秒后消失，并finish
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertDialog.dismiss();
                AdviceActivity.this.finish();
                timer.cancel();
            }
        }, 2000L);

    }

    /**
     * Rejects a null or empty path with a toast, which covers a failed compression. Otherwise it
     * records the target slot and uploads the path, passing the image view and layout along so the
     * result callbacks can update that slot.
     */
    public final void uploadImage(RelativeLayout layout, ImageView imageView, String path) {

        if (TextUtils.isEmpty(path)) {
            showToast("图片地址为空，请重新选择");
            return;
        }
        currentImageView = imageView;
        currentLayout = layout;
        presenter3.uploadPicture(token, path, imageView, layout);

    }


}
