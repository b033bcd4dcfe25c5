// Stand-in for SiliCompressor (com.iceteck.silicompressorr.SiliCompressor): a small working
// replacement written for this build, holding only the members the app calls.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 视频“压缩”：本替身不转码，只把视频复制到目标目录下的 VIDEO_<时间>.mp4 并返回新路径；
 * 复制失败返回 null。
 */
public class SiliCompressor {
    private static final String TAG = "SiliCompressor";
    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    public String compressVideo(Uri videoContentUri, String destinationDir) throws URISyntaxException {
        File dest = new File(destinationDir, "VIDEO_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
        // The bytes go across unchanged, so the result keeps the source's size and encoding
        // despite the .mp4 name, whereas SiliCompressor re-encodes the video into a smaller file.
        try (InputStream in = open(videoContentUri); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG, "compressVideo: " + e.getMessage());
            dest.delete();
            return null;
        }
        return dest.getAbsolutePath();
    }

    private InputStream open(Uri uri) throws URISyntaxException, IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(new File(new URI(uri.toString())));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
