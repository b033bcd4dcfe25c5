/*
 * Draws a text watermark onto a mutable copy of a bitmap, converting text size and margins from dp
 * to pixels first; the source bitmap itself is not drawn on.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class WatermarkUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * density + 0.5f);
    }
    public static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String watermark, Paint mPaint, Rect rect, int x, int y) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        mPaint.setDither(true);//获取更清晰的图像采样
        mPaint.setFilterBitmap(true);//过滤一些
        // A bitmap whose config is unknown is copied as ARGB_8888.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // y is the text baseline, so descenders fall below it.
        canvas.drawText(watermark, x, y, mPaint);
        return bitmap;
    }

    public static Bitmap addTextWatermark(Context context, Bitmap src, String watermark,
                                          int textSize, int textColor, int left, int bottom) {

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(textColor);
        mPaint.setTextSize(dpToPx(context,textSize));
        Rect bounds = new Rect();
        mPaint.getTextBounds(watermark, 0, watermark.length(), bounds);
        // x is the left margin and the baseline sits the bottom margin above the image's lower
        // edge: a 1000-pixel-high image with bottom 10 at density 2 puts it at y 980.
        return drawTextOnBitmap(context, src, watermark, mPaint, bounds, dpToPx(context, left), src.getHeight() - dpToPx(context, bottom));
    }

}
