// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 读出图片与视频的宽高照旧（图片用 BitmapFactory 只读边界，视频用 MediaMetadataRetriever）。
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.MediaExtraInfo;


public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * 图片宽高；读不出时为 0。content:// 地址要通过应用上下文读取，这里只认文件路径和 file:// 地址。
     */
    public static MediaExtraInfo getImageSize(String url) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (url == null || PictureMimeType.isContent(url) || PictureMimeType.isHasHttp(url)) {
            return info;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url.startsWith("file://") ? Uri.parse(url).getPath() : url, options);
        info.setWidth(Math.max(0, options.outWidth));
        info.setHeight(Math.max(0, options.outHeight));
        return info;
    }

    /**
     * 视频宽高（按旋转角度交换）；读不出时为 0。
     */
    public static MediaExtraInfo getVideoSize(Context context, String url) {
        MediaExtraInfo info = new MediaExtraInfo();
        if (url == null) {
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(url)) {
                if (context == null) {
                    return info;
                }
                retriever.setDataSource(context, Uri.parse(url));
            } else {
                retriever.setDataSource(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
            }
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            boolean swap = rotation == 90 || rotation == 270;
            info.setWidth(swap ? height : width);
            info.setHeight(swap ? width : height);
        } catch (RuntimeException e) {
            // 不是可读的视频：宽高保持 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // 释放失败无碍
            }
        }
        return info;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
