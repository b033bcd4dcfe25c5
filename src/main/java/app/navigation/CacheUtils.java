/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively, and reports the size as short text.
 */
package app.navigation;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部 cache 目录与外部 cache 目录）的大小与清理。
 */
public class CacheUtils {

    /**
     * 缓存总大小的文字，如 "0k"、"12.50k"、"3.20M"。
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable; dirSize then
        // counts it as 0.
        long size = dirSize(context.getCacheDir()) + dirSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的全部内容，目录本身保留。
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete cannot remove a directory that is
                // not empty.
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Uses 1024-based units with two decimals and a US decimal point. 500 bytes gives "0k"; 1536
     * bytes is 1.5 kB, so "1.50k"; 5242880 bytes is 5120 kB, then 5 MB, so "5.00M".
     */
    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0k";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fk", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024d);
    }
}
