/*
 * Edits the signed-in user's profile: avatar, nickname, gender and birthday. initPreData attaches
 * a ProfilePresenter, reads the stored token and requests the user info, which arrives in
 * showUserInfo and fills the labels. Taps handled by onClick open a date picker, a gender list, a
 * photo-source list or the nickname editor. Gender and birthday changes go to updateUserInfo. A
 * new avatar passes through PictureSelector's crop and compress engines, then uploadPicture, then
 * updateField with the returned url. Both update callbacks reload the user info, so the screen
 * ends up showing the server's data.
 */
package com.belvotix.beautifuldz.ui.mine.perinforma;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.StringUtilBean;
import com.belvotix.beautifuldz.bean.UserInfoBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.navigation.IntentUtils;
import e.z.a.e.i.profile.ChangeNameAdapter;
import e.z.a.e.i.profile.ProfileCallFactory;
import e.z.a.e.i.profile.ProfilePresenter;
import e.z.a.e.i.profile.ProfileView;
import app.util.ContextChecks;
import app.util.GenderUtil;
import app.util.GlideImageLoader;
import app.util.PickerOptions;
import app.util.PictureStyleFactory;
import app.util.SpUtil;
import app.util.ToastUtil;
import app.util.ViewUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the ProfileView for presenter27, so the presenter's result and error callbacks below
 * all land here; the token passed on each presenter call is set in initPreData.
 */
public class PersoInformaActivity extends BaseActivity implements ProfileView {


    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.iv_head_portrait)
    public ImageView ivHeadPortrait;
    @BindView(R.id.iv_head_portrait_next)
    public ImageView ivHeadPortraitNext;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.iv_nickname_next)
    public ImageView ivNicknameNext;
    @BindView(R.id.tv_sex_name)
    public TextView tvSexName;
    @BindView(R.id.iv_sex_next)
    public ImageView ivSexNext;
    @BindView(R.id.tv_birthday_name)
    public TextView tvBirthdayName;
    @BindView(R.id.iv_birthday_next)
    public ImageView ivBirthdayNext;
    @BindView(R.id.iv_birthday)
    public ImageView ivBirthday;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_name)
    public TextView tvName;

    /**
     * Request code that pairs the nickname editor launched from onClick with its result in
     * onActivityResult.
     */
    public static int REQUEST_CODE_NICKNAME = 33;//修改昵称
    @BindView(R.id.ll_head_portrait)
    public LinearLayout llHeadPortrait;
    @BindView(R.id.iv_head_portraits)
    public ImageView ivHeadPortraits;
    @BindView(R.id.rl_sex)
    public RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    public RelativeLayout rlBirthday;
    @BindView(R.id.rl_head_portrait)
    public RelativeLayout rlHeadPortrait;
    @BindView(R.id.rl_nickname)
    public RelativeLayout rlNickname;
    /**
     * Rows for the avatar source dialog, replaced in initPreData by
     * PickerOptions.photoTypeOptions(); showFunctionDialog treats the row at position 0 as the
     * camera and any other row as the album.
     */
    public List<StringUtilBean> functionItems = new ArrayList<>();
    /**
     * Rows for the gender dialog, replaced in initPreData; each item's name goes on the label and
     * its code is what gets sent to the server.
     */
    public List<StringUtilBean> genderItems = new ArrayList<>();
    /**
     * Rebuilt by showBirthdayPicker on every tap, so no wheel state carries over between openings.
     */
    public TimePickerView birthdayPicker;
    /**
     * Created and attached in initPreData; every profile load, update and upload in this screen
     * goes through it, so it is null until initPreData has run.
     */
    public ProfilePresenter presenter27;
    /**
     * 开始日期
     */
    public Calendar startBirthDate;
    /**
     * 结束日期
     */
    public Calendar endBirthDate;
    /**
     * 选中日期
     */
    public Calendar selectedBirthDate;
    /**
     * Session token read in initPreData and passed unchanged to every presenter call; when no
     * entry is stored it stays the empty string.
     */
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perso_informa;
    }


    /**
     * Sets up everything later taps depend on: the option lists, the birthday range, the presenter
     * and the token. It ends by requesting the profile so the labels fill in.
     */
    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.personal_information));
        // Camera and storage permissions are asked for up front, before the avatar dialog can open
        // the camera or the gallery.
        requestPermissions();
        ViewUtils.setCornerRadius(ivHeadPortraits, 10);
        this.functionItems = PickerOptions.photoTypeOptions();

        this.genderItems = PickerOptions.genderOptions();

        // The birthday range runs from 1 January 1920 to today. selectedBirthDate starts at the
        // current moment, so the picker first opens on today's date.
        Calendar calendar = Calendar.getInstance();
        selectedBirthDate = Calendar.getInstance();
        endBirthDate = Calendar.getInstance();
        // Only year, month and day are copied from the second instance; the fields left untouched
        // keep the current time of day.
        endBirthDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        startBirthDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 0 here means January.
        startBirthDate.set(1920, 0, 1);
        presenter27 = new ProfilePresenter();
        ProfileCallFactory profileCallFactory = new ProfileCallFactory();
        presenter27.attach(this, profileCallFactory);
        // The value is stored under the key "tokon" with "" as its default; the cast expects
        // SpUtil to return a String for that key.
        token = (String) SpUtil.get(this, "tokon", "");
        Log.i("ooooooooooo", "initView");
        presenter27.loadUserInfo(token);
    }

    /**
     * 设置时间
     */
    public final void showBirthdayPicker() {
        // 时间选择器
        birthdayPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // On confirm, the chosen date is formatted into the label first. The bean then
                // takes its birthday back from that label text, so the label and the request carry
                // the same string. The bean has only its birthday set.
                tvBirthdayName.setText(formatDate(date));
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUserBirthday(tvBirthdayName.getText().toString());
                presenter27.updateUserInfo(token, userInfoBean);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(0xFFFFFFFF)
                .setTitleColor(0xFF000000)
                .setSubmitColor(0xFF0000FF)
                .setCancelColor(0xFF0000FF)
                .setRangDate(startBirthDate, endBirthDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // The six type flags follow the order of the six labels, so only the year, month and day
        // columns appear. setRangDate limits the wheels to 1920-01-01 through today, and setDate
        // opens them on selectedBirthDate.
        birthdayPicker.setDate(selectedBirthDate);
        birthdayPicker.show();
    }

    @Override
    public void onFieldUpdated(Boolean success) {
        // Reloads the profile whatever the Boolean says, so the avatar shown comes from the
        // server's data rather than from the local file.
        presenter27.loadUserInfo(token);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null bean leaves every label as it was.
        if (userInfoBean != null) {
            tvNickname.setText(userInfoBean.getNickName());
            if (userInfoBean.getHeadPhoto() != null) {
                // A head photo starting with "http" is loaded as a full URL. Any other value, such
                // as "upload/a.jpg", is treated as relative and gets Constants.serverAddress
                // prepended. A null head photo leaves the current image in place.
                if (userInfoBean.getHeadPhoto().startsWith("http")) {
                    Glide.with(this).load(userInfoBean.getHeadPhoto()).into(ivHeadPortraits);
                } else {
                    Glide.with(this).load(Constants.serverAddress + userInfoBean.getHeadPhoto()).into(ivHeadPortraits);
                }
            }
            // Gender arrives as a code, and GenderUtil.genderLabel turns it into the text shown.
            tvSexName.setText(GenderUtil.genderLabel(userInfoBean.getGender()));

            tvBirthdayName.setText(userInfoBean.getBirthday());
        }
    }

    @Override
    public void showPicture(PictureBean pictureBean) {
        Log.i("oooooooooooo", "httpUpLoadMoreSusses: " + Constants.serverAddress + pictureBean.getData().getUrl());
        // Only the url from the upload response is sent on, without the server prefix that the log
        // line adds; showUserInfo adds that prefix again when it displays a value not starting
        // with "http".
        presenter27.updateField(token, pictureBean.getData().getUrl());
    }

    /**
     * Called by MediaSelectCallback with the picker's final list. It fills in any missing size,
     * then uploads the first item.
     */
    public final void processSelectedMedia(ArrayList<LocalMedia> selectedMedia) {
        // 补全未读取到的媒体信息
        for (LocalMedia media : selectedMedia) {
            // Values are only refilled for items where getWidth() or getHeight() is 0. Items of
            // neither kind are left as they are.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (com.luck.picture.lib.config.PictureMimeType.isHasImage(media.getMimeType())) {

                    // MediaUtils reads the size from the file at the media path. Images and videos
                    // use separate readers, and the video reader takes the picker library's
                    // application context.
                    com.luck.picture.lib.entity.MediaExtraInfo imageExtraProvider = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraProvider.getWidth());
                    media.setHeight(imageExtraProvider.getHeight());
                } else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(media.getMimeType())) {

                    com.luck.picture.lib.entity.MediaExtraInfo videoExtraProvider = MediaUtils.getVideoSize(com.luck.picture.lib.app.PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraProvider.getWidth());
                    media.setHeight(videoExtraProvider.getHeight());
                }
            }
        }

        // The upload is started through runOnUiThread, so the presenter is called on the main
        // thread whichever thread delivered the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only index 0 is uploaded, and openAlbum caps the selection at one.
                // getAvailablePath returns the path PictureSelector treats as current, which
                // prefers a compressed or cropped file over the original.
                presenter27.uploadPicture(token, selectedMedia.get(0).getAvailablePath());
            }
        });

    }

    @Override
    public void onPictureError(ApiError error) {
        // A failed upload is logged and its message is shown to the user.
        Log.i("ooooooo", "上传图片失败: " + error.getErrorMsg());
        showToast(error.getErrorMsg());
    }


    /**
     * 压缩引擎
     */
    public static class ImageCompressEngine implements com.luck.picture.lib.engine.CompressEngine {


        /**
         * Converts each picked item to a URI and compresses them all with Luban. It hands the same
         * list back through the listener once the last item reports. Results are written into each
         * LocalMedia rather than returned as new objects.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>> listener) {
            // 压缩返回数据为LocalMedia
            List<Uri> compress = new ArrayList<>();//压缩集合压缩文件的uri
            // Each URI is added at the same index as its LocalMedia, which lets the callbacks
            // below map Luban's index back into list.
            for (int i = 0; i < list.size(); i++) {
                LocalMedia media = list.get(i);
                String srcPath = media.getAvailablePath();
                // Paths accepted by isContent or isHasHttp are parsed as URIs as they stand. Any
                // other path is wrapped as a file URI.
                if (com.luck.picture.lib.config.PictureMimeType.isContent(srcPath) || com.luck.picture.lib.config.PictureMimeType.isHasHttp(srcPath)) {
                    compress.add(Uri.parse(srcPath));
                } else {
                    compress.add(Uri.fromFile(new File(srcPath)));
                }
            }
            // With an empty input the listener gets the list straight back, and Luban is never
            // started.
            if (compress.size() == 0) {
                listener.onCall(list);
                return;
            }
            // ignoreBy(100) sets Luban's size threshold, so files below it are not compressed.
            top.zibin.luban.Luban.with(context)
                    .load(compress)
                    .ignoreBy(100)
                    .setRenameListener(new top.zibin.luban.OnRenameListener() {
                        @Override
                        public String rename(String source) {
                            String suffix = ".jpg";
                            // The extension is taken from the last dot of the source name.
                            // "IMG_1.png" keeps ".png" behind a timestamped "CMP_" name, and a
                            // name with no dot gets ".jpg".
                            int index = source.lastIndexOf(".");
                            if (index != -1) {
                                suffix = source.substring(index);
                            }
                            return DateUtils.getCreateFileName("CMP_") + suffix;
                        }
                    })
                    .setCompressListener(new top.zibin.luban.OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // On failure the item is marked uncompressed and its compress and
                            // sandbox paths are cleared, so its available path falls back to the
                            // earlier one. Index -1 names no item, and nothing is changed.
                            if (index != -1) {
                                LocalMedia media = list.get(index);
                                media.setCompressed(false);
                                media.setCompressPath(null);
                                media.setSandboxPath(null);
                                // The listener is called only when the report concerns the last
                                // index, on this path and in onSuccess alike; a list of three
                                // items completes when index 2 reports.
                                if (index == list.size() - 1) {
                                    listener.onCall(list);
                                }
                            }


                        }

                        @Override
                        public void onSuccess(int index, File compressFile) {
                            LocalMedia media = list.get(index);
                            // A missing output file leaves the item unchanged but still counts
                            // toward completion below.
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // The sandbox path points at the compressed file only when
                                // SdkVersionUtils.isQ() is true; otherwise it is set to null.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            if (index == list.size() - 1) {
                                listener.onCall(list);
                            }
                        }
                    })
                    .launch();
        }
    }


    /**
     * An inner rather than static class because it calls the activity's createSandboxDir for its
     * output location. It crops the current item to a square.
     */
    public class ImageCropEngine implements com.luck.picture.lib.engine.CropEngine {

        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            // The input URI follows the same rule as in the compress engine: content or http paths
            // are parsed as they are, and plain paths become file URIs.
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri;
            if (com.luck.picture.lib.config.PictureMimeType.isContent(currentCropPath) || com.luck.picture.lib.config.PictureMimeType.isHasHttp(currentCropPath)) {
                inputUri = Uri.parse(currentCropPath);
            } else {
                inputUri = Uri.fromFile(new File(currentCropPath));
            }
            String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";

            // The crop output goes into the app's Sandbox folder with a name built from
            // DateUtils.getCreateFileName("CROP_") plus ".jpg".
            Uri destinationUri = Uri.fromFile(new File(createSandboxDir(), fileName));
            // UCrop receives the available path of every item in dataSource, not only the one
            // being cropped.
            ArrayList<String> dataCropSource = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                dataCropSource.add(dataSource.get(i).getAvailablePath());
            }
            com.yalantis.ucrop.UCrop uCrop = com.yalantis.ucrop.UCrop.of(inputUri, destinationUri, dataCropSource);
            // 裁剪选项
            com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
            // A 1:1 ratio forces a square crop, and the circular dimmed layer shades the area
            // outside a circle inside it.
            options.setCircleDimmedLayer(true);
            options.withAspectRatio(1.0F, 1.0F);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new com.yalantis.ucrop.UCropImageEngine() {
                @Override
                public void loadImage(Context context, String path, ImageView imageView) {
                    // Loading stops when the context is no longer alive, so nothing is drawn into
                    // a closed screen.
                    if (!ContextChecks.isContextAlive(context)) {
                        return;
                    }
                    // 使用 Glide 加载图片
                    Glide.with(context).load(path).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri source, int maxWidth, int maxHeight, com.yalantis.ucrop.UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    if (!ContextChecks.isContextAlive(context)) {
                        return;
                    }
                    // 使用 Glide 加载图片并转 bitmap
                    Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(source).into(new CustomTarget<Bitmap>() {
                        // The bitmap is limited to maxWidth by maxHeight and handed to UCrop's
                        // callback; a failed load hands back null instead.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });

            // The crop result returns to the selector's fragment under the requestCode the
            // selector supplied.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * 自定义数据回调处理
     */
    public class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Receives the list after cropping and compression have run.
         */
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            processSelectedMedia(result);
        }

        /**
         * Cancelling leaves both the avatar and the server untouched.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * Returns the path of a "Sandbox" folder under the app's external files directory, creating it
     * on first use. The trailing separator lets callers append a file name directly.
     */
    public final String createSandboxDir() {
        File filesDir = getExternalFilesDir("");
        File customFile = new File(filesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 时间转换
     * date转String
     */
    public final String formatDate(Date date) {
        //格式化时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        // The pattern gives a four-digit year and two-digit month and day joined by dashes, so 3
        // May 2000 becomes "2000-05-03" followed by the space in the pattern. That text is what
        // gets sent as the birthday.
        return simpleDateFormat.format(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens the image gallery for a single pick with no camera tile, using the Glide loader and
     * the shared selector style. The crop and compress engines run before MediaSelectCallback gets
     * the result.
     */
    public final void openAlbum() {
        com.luck.picture.lib.basic.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(
                        //加载图片
                        GlideImageLoader.getInstance()
                )
                .setSelectorUIStyle(PictureStyleFactory.createSelectorStyle(this))
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new MediaSelectCallback());
    }


    /**
     * Gender and birthday changes end here. The profile is reloaded, so the labels show the stored
     * values.
     */
    @Override
    public void onUserInfoUpdated(Boolean success) {
        Log.i("ooooooooooo", "userInfoFail:修改成功 ");
        presenter27.loadUserInfo(token);

    }

    /**
     * Field update failures show a toast through ToastUtil, without logging.
     */
    @Override
    public void onFieldUpdateError(ApiError error) {
        ToastUtil.showToast(this, error.getErrorMsg());
    }

    @Override
    public void onUserInfoError(ApiError error) {
        Log.i("ooooooooooo", "userInfoFail: " + error.getErrorMsg());
        showToast(error.getErrorMsg());
    }

    /**
     * Request code 100 tags this PermissionGen request, which asks for the camera permission and
     * both storage permissions together.
     */
    public final void requestPermissions() {
        kr.co.namee.permissiongen.PermissionGen
                .with(this)
                .addRequestCode(100)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,//文件读写权限
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * Builds a bottom dialog from dialog_change that lists genderItems. Picking a row updates the
     * label at once and sends a bean with only the gender code set.
     */
    public final void showGenderDialog() {
        //Inflate the dialog as custom view
        LayoutInflater inflater = LayoutInflater.from(this);
        View modalDialogContent = inflater.inflate(R.layout.dialog_change, null);
        TextView tvCancel = modalDialogContent.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = modalDialogContent.findViewById(R.id.recyclerView);
        TextView tvDialogTitle = modalDialogContent.findViewById(R.id.tv_dialog_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChangeNameAdapter cityAdapter = new ChangeNameAdapter(genderItems);
        recyclerView.setAdapter(cityAdapter);
        tvDialogTitle.setText("选择性别");
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(modalDialogContent);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        //Show dialog
        dialog.show();
        //Get screen height and width
        Window window = dialog.getWindow();
        // The window is pinned to the bottom, spans the full display width and takes 35% of the
        // display height; on a display 2000 pixels high that is 700 pixels.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        layoutParams.width = display.getWidth();
        layoutParams.height = (int) ((display.getHeight() * 0.35));
        window.setAttributes(layoutParams);
        // Cancel only dismisses the dialog; nothing is sent.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        cityAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                UserInfoBean userInfoBean=new UserInfoBean();
                // The label changes before the request returns; onUserInfoUpdated then reloads the
                // profile and rewrites it from server data.
                tvSexName.setText(genderItems.get(position).getName());
                userInfoBean.setGender(genderItems.get(position).getCode());
                presenter27.updateUserInfo(token,userInfoBean);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the camera for a photo, which passes through the same crop and compress engines and
     * the same callback as an album pick.
     */
    public final void openCamera() {
        com.luck.picture.lib.basic.PictureSelector.create(this)
                .openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new MediaSelectCallback());
    }


    /**
     * Uses the same layout, bottom placement, size and cancel handling as showGenderDialog, but
     * lists the photo sources.
     */
    public final void showFunctionDialog() {
        //Inflate the dialog as custom view
        LayoutInflater inflater = LayoutInflater.from(this);
        View modalDialogContent = inflater.inflate(R.layout.dialog_change, null);
        TextView tvCancel = (TextView) modalDialogContent.findViewById(R.id.tv_cancel);
        RecyclerView recyclerView = (RecyclerView) modalDialogContent.findViewById(R.id.recyclerView);
        TextView tvDialogTitle = (TextView) modalDialogContent.findViewById(R.id.tv_dialog_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChangeNameAdapter cityAdapter = new ChangeNameAdapter(functionItems);
        recyclerView.setAdapter(cityAdapter);
        tvDialogTitle.setText("功能选择");
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(modalDialogContent);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        dialog.show();//Get screen height and width
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        layoutParams.width = display.getWidth();//宽度
        layoutParams.height = (int) ((display.getHeight() * 0.35));//高度
        window.setAttributes(layoutParams);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        cityAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                // Position 0 opens the camera and any other position the album, so the order of
                // PickerOptions.photoTypeOptions() decides which row does what.
                if (position != 0) {
                    openAlbum();
                } else {
                    openCamera();
                }
                dialog.dismiss();

            }
        });
    }

    /**
     * Ids listed here without a matching case, namely iv_head_portrait_next and tv_nickname, reach
     * the switch and trigger nothing.
     */
    @OnClick({R.id.rl_birthday, R.id.rl_head_portrait, R.id.iv_head_portrait_next, R.id.tv_nickname, R.id.rl_nickname, R.id.rl_sex, R.id.tab_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            //生日
            case R.id.rl_birthday:
                showBirthdayPicker();
                break;

            //头像
            case R.id.rl_head_portrait:
                showFunctionDialog();
                break;

            //昵称
            case R.id.rl_nickname:
                // The current nickname text goes to EditTextActivity under the key "nickname", and
                // onActivityResult reads the edited value back under the same key.
                Map<String, Object> extras7 = new HashMap<>();
                extras7.put("nickname", tvNickname.getText().toString());
                IntentUtils.startActivityForResultWithExtras(this, extras7, EditTextActivity.class, REQUEST_CODE_NICKNAME);
                break;

            //性别
            case R.id.rl_sex:
                showGenderDialog();
                break;

            // The left arrow closes the screen.
            case R.id.tab_iv_left:
                finish();
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the nickname request is handled. The new nickname is shown on
        // the label, and this method sends nothing to the server.
        if (requestCode == REQUEST_CODE_NICKNAME && resultCode == RESULT_OK) {
            String nickname = data.getStringExtra("nickname");
            tvNickname.setText(nickname);

        }
    }
}
