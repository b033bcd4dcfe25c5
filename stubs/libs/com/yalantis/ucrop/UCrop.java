// uCrop（LuckSiege 分支，io.github.lucksiege:ucrop）的小型替身：裁剪界面（UCropActivity）在此不可用。
// start 在进程内完成真实的裁剪：经应用给的 UCropImageEngine（没有时用 BitmapFactory）读出源图，按设定的宽高比
// 取居中的一块，存成 JPEG 到目标地址，然后像裁剪页返回时一样，把结果交给 Fragment 的 onActivityResult（主线程）。
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options == null ? new Options() : options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, final Fragment fragment, final int requestCode) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int maxWidth = Math.max(1, metrics.widthPixels);
        int maxHeight = Math.max(1, metrics.heightPixels);
        UCropImageEngine.OnCallbackListener<Bitmap> loaded = bitmap -> main.post(() -> finish(appContext, bitmap, fragment, requestCode));
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, maxWidth, maxHeight, loaded);
        } else {
            // Without an engine, decoding runs on the calling thread, so start blocks until the
            // image is read, while UCrop's start returns right after launching its crop activity.
            loaded.onCall(decode(appContext, source, maxWidth, maxHeight));
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    private void finish(Context context, Bitmap bitmap, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            if (bitmap == null) {
                throw new IOException("Bitmap could not be decoded: " + source);
            }
            Bitmap cropped = cropToAspectRatio(bitmap);
            write(context, cropped, destination);
            data.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        // A result for a detached fragment is dropped, whereas UCrop returns its result through
        // the Activity result system.
        if (fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 设了宽高比时取居中的最大一块，否则保留整张图。
     */
    private Bitmap cropToAspectRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.aspectRatioX <= 0 || options.aspectRatioY <= 0 || width <= 0 || height <= 0) {
            return bitmap;
        }
        float ratio = options.aspectRatioX / options.aspectRatioY;
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > ratio) {
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static void write(Context context, Bitmap bitmap, Uri target) throws IOException {
        if (target == null) {
            throw new IOException("Output Uri is null");
        }
        OutputStream out;
        if (target.getScheme() == null || "file".equals(target.getScheme())) {
            File file = new File(target.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            out = new FileOutputStream(file);
        } else {
            out = context.getContentResolver().openOutputStream(target);
            if (out == null) {
                throw new IOException("Cannot write " + target);
            }
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    private static Bitmap decode(Context context, Uri uri, int maxWidth, int maxHeight) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri.getPath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth || bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private boolean circleDimmedLayer;

        /**
         * 裁剪框外用圆形遮罩（只影响裁剪界面，输出仍是矩形图）。
         */
        public void setCircleDimmedLayer(boolean isCircle) {
            circleDimmedLayer = isCircle;
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }
    }
}
