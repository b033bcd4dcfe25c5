/*
 * Checks whether the system location service is on, and sends the user to its settings screen.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 系统定位服务是否开启；未开启时打开系统定位设置页。
 */
public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either the GPS provider or the network provider being on counts as enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void requestLocation(Activity activity) {
        // Opens settings without asking for a result, so callers must call isLocationEnabled again
        // when the user returns.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
