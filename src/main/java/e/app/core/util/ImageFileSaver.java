package e.app.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.belvotix.beautifuldz.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片以 JPEG 保存到应用自己的图片目录
 */
public class ImageFileSaver {

    private static final int JPEG_QUALITY = 90;

    /**
     * 保存为应用图片目录下名为 fileName 的 JPEG 文件，同名文件会被覆盖
     *
     * @return 保存好的文件
     */
    public static File saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        File dir = getSaveDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("cannot encode " + file);
            }
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    private static File getSaveDir() throws IOException {
        Context context = MyApplication.getAppContext();
        if (context == null) {
            throw new IOException("application not started");
        }
        // 外部存储不可用时 getExternalFilesDir 返回 null，退回内部存储
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir;
    }
}
