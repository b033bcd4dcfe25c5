/*
 * Reports whether this is the app's first start today. It stores the last start date as a
 * "yyyy-MM-dd" string in a private preferences file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FirstStartChecker {
    public static boolean checkFirstStartToday(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    "NB_TODAY_FIRST_START_APP",
                    Context.MODE_PRIVATE
            );
            String lastDate = sp.getString("startAppTime", "2020-01-08");
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // A stored date different from today's makes this call write today's date and return
            // true. A second call on the same day then reads the matching date and returns false.
            // commit writes synchronously, so the next call sees the new value.
            if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(lastDate) && !lastDate.equals(currentDate)) {
                sp.edit().putString("startAppTime", currentDate).commit();
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
