// PictureSelector v3（LuckSiege，io.github.lucksiege:pictureselector ≤ v3.10.2 的 API）的小型替身：
// 路径与 MIME 类型的判断照旧。
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic", ".heif"};
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".ts"};

    private PictureMimeType() {
    }

    /** content:// 形式的地址 */
    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }

    /** 网络地址 */
    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** 地址（不计 ? 之后的参数）以图片扩展名结尾 */
    public static boolean isUrlHasImage(String url) {
        return suffixIn(url, IMAGE_SUFFIXES) != null;
    }

    /**
     * 按扩展名得出 MIME 类型；认不出时为 null。
     */
    public static String getMimeTypeFromMediaUrl(String path) {
        String suffix = suffixIn(path, IMAGE_SUFFIXES);
        if (suffix != null) {
            return suffix.equals(".jpg") ? "image/jpeg" : "image/" + suffix.substring(1);
        }
        suffix = suffixIn(path, VIDEO_SUFFIXES);
        if (suffix != null) {
            switch (suffix) {
                case ".3gp":
                    return "video/3gpp";
                case ".mkv":
                    return "video/x-matroska";
                case ".avi":
                    return "video/avi";
                case ".mov":
                    return "video/quicktime";
                case ".ts":
                    return "video/mp2ts";
                default:
                    return "video/" + suffix.substring(1);
            }
        }
        return null;
    }

    private static String suffixIn(String path, String[] suffixes) {
        if (path == null) {
            return null;
        }
        int query = path.indexOf('?');
        String lower = (query >= 0 ? path.substring(0, query) : path).toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return suffix;
            }
        }
        return null;
    }
}
