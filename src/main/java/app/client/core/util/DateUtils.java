/*
 * Converts date-time text to Unix seconds.
 */
package app.client.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期文字与时间戳的转换。
 */
public class DateUtils {

    /**
     * 把 "yyyy-MM-dd HH:mm:ss" 格式的时间转成秒级时间戳；无法解析时返回 0。
     */
    public static long parseTimestamp(String dateTime) {
        try {
            // Parses in the device's default time zone and drops milliseconds. A null argument
            // throws NullPointerException instead of returning 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime).getTime() / 1000L;
        } catch (ParseException e) {
            return 0L;
        }
    }
}
