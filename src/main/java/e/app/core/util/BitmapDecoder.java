package e.app.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 从文件解码图片
 */
public class BitmapDecoder {

    // 解码后最长边不超过这个像素数，过大的图按 2 的幂缩小，避免内存不足
    private static final int MAX_SIDE = 4096;

    /**
     * 解码 path 指向的图片；文件不存在或不是图片时返回 null
     */
    public static Bitmap decodeFromPath(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
