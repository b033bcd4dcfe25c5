// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 一次选择的全过程。相册和相机是设备，在此不可用：
//   相册：系统属性 app.gallery.dir 指定的文件夹（没设时为应用的 getExternalFilesDir(Environment.DIRECTORY_PICTURES)）里
//        合乎类型的图片/视频文件，最新修改的在前，最多 maxSelectNum 个，当作用户选中的；文件夹里没有时等于用户取消。
//   相机：拍照写出一张 640×480 的纯色 JPEG 占位图到缓存目录；没有能录像的相机，录像等于用户取消。
// 然后与真实库一样：有裁剪引擎时裁剪第一张图片（经临时的 PictureCommonFragment 收结果），有压缩引擎时压缩，
// 最后在主线程调用 onResult（或 onCancel）。
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class SelectionFlow {
    private static final String TAG = "PictureSelector";
    static final String GALLERY_DIR_PROPERTY = "app.gallery.dir";
    private static final int PLACEHOLDER_COLOR = 0xFF5B8DEF;

    final Context context;
    final int chooseMode;
    final boolean camera;
    int maxSelectNum = 9;
    boolean displayCamera = true;
    ImageEngine imageEngine;
    CompressEngine compressEngine;
    CropEngine cropEngine;
    /**
     * displayCamera, imageEngine and style are kept but never read in this flow, since no album
     * page is shown, whereas the library uses them to build that page.
     */
    PictureSelectorStyle style;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnResultCallbackListener<LocalMedia> listener;
    private ArrayList<LocalMedia> selection;
    private LocalMedia cropping;

    SelectionFlow(Context context, int chooseMode, boolean camera) {
        this.context = context;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    void start(OnResultCallbackListener<LocalMedia> resultListener) {
        listener = resultListener;
        main.post(() -> {
            ArrayList<LocalMedia> media = camera ? takePhoto() : pickFromGallery();
            if (media.isEmpty()) {
                cancel();
            } else {
                selection = media;
                crop();
            }
        });
    }

    // ---- 设备：相册与相机 ----

    private ArrayList<LocalMedia> pickFromGallery() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        String property = System.getProperty(GALLERY_DIR_PROPERTY, "");
        File folder = property.isEmpty() ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : new File(property);
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return result;
        }
        List<File> candidates = new ArrayList<>(Arrays.asList(files));
        candidates.sort((a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : a.getName().compareTo(b.getName()));
        for (File file : candidates) {
            String mimeType = PictureMimeType.getMimeTypeFromMediaUrl(file.getName());
            // Any chooseMode other than image or video, audio included, takes both images and
            // videos here, unlike the library's audio mode, which lists audio files.
            boolean wanted = chooseMode == SelectMimeType.TYPE_IMAGE ? PictureMimeType.isHasImage(mimeType)
                    : chooseMode == SelectMimeType.TYPE_VIDEO ? PictureMimeType.isHasVideo(mimeType)
                    : PictureMimeType.isHasImage(mimeType) || PictureMimeType.isHasVideo(mimeType);
            if (!file.isFile() || !wanted) {
                continue;
            }
            LocalMedia media = media(file, mimeType);
            if (PictureMimeType.isHasImage(mimeType)) {
                MediaExtraInfo size = MediaUtils.getImageSize(file.getAbsolutePath());
                media.setWidth(size.getWidth());
                media.setHeight(size.getHeight());
            }
            result.add(media);
            if (result.size() >= maxSelectNum) {
                break;
            }
        }
        return result;
    }

    private ArrayList<LocalMedia> takePhoto() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (chooseMode == SelectMimeType.TYPE_VIDEO) {
            Log.w(TAG, "这台设备没有能录像的相机，录像按取消处理");
            return result;
        }
        File file = new File(context.getCacheDir(), DateUtils.getCreateFileName("IMG_") + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(PLACEHOLDER_COLOR);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "拍照失败：" + file, e);
            ToastUtils.showToast(context, "拍照失败");
            return result;
        } finally {
            bitmap.recycle();
        }
        LocalMedia media = media(file, "image/jpeg");
        media.setWidth(640);
        media.setHeight(480);
        result.add(media);
        return result;
    }

    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        return media;
    }

    // ---- 裁剪、压缩、交结果 ----

    private void crop() {
        LocalMedia image = null;
        for (LocalMedia media : selection) {
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                image = media;
                break;
            }
        }
        if (cropEngine == null || image == null) {
            compress();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            Log.w(TAG, "裁剪需要从 FragmentActivity 发起，跳过裁剪");
            compress();
            return;
        }
        PictureCommonFragment fragment = new PictureCommonFragment();
        fragment.setFlow(this);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, PictureCommonFragment.TAG).commitNowAllowingStateLoss();
        cropping = image;
        cropEngine.onStartCrop(fragment, image, selection, UCrop.REQUEST_CROP);
    }

    void onCropResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri output = UCrop.getOutput(data);
            if (output != null) {
                cropping.setCut(true);
                cropping.setCutPath(output.getScheme() == null || "file".equals(output.getScheme()) ? output.getPath() : output.toString());
            }
            compress();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable error = UCrop.getError(data);
            ToastUtils.showToast(context, error == null ? "裁剪失败" : error.getMessage());
            cancel();
        } else {
            cancel();
        }
    }

    private void compress() {
        if (compressEngine == null) {
            deliver(selection);
            return;
        }
        compressEngine.onStartCompress(context, selection, result -> deliver(result != null ? result : selection));
    }

    private void deliver(ArrayList<LocalMedia> result) {
        Runnable call = () -> {
            if (listener != null) {
                listener.onResult(result);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            main.post(call);
        }
    }

    private void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
