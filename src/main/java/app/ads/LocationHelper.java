/*
 * Returns the device's last known location without asking for a fresh fix, preferring the GPS
 * provider and falling back to the network provider. Each provider read checks its own permission
 * again and gives null when that provider is disabled.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationHelper {

    /**
     * 获取最后已知的位置信息
     * @param context 上下文
     * @return Location对象，如果无法获取则返回null
     */
    public static Location getLastKnownLocation(Context context) {
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 权限被拒绝
            return null;
        }

        // Stays null when neither provider yields a cached fix, so callers must handle null.
        Location location = null;

        // 先尝试从GPS获取
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Fine permission allows the GPS read; a null result from a disabled provider or from
            // no cached fix falls through to the network read.
            location = getGpsLocation(context);
        }

        // 如果GPS获取失败，尝试从网络获取
        if (location == null &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            // Used only when GPS gave nothing and coarse permission is held; with only coarse
            // permission this is the sole source.
            location = getNetworkLocation(context);
        }

        return location;
    }

    /**
     * 获取LocationManager实例
     * @param context 上下文
     * @return LocationManager实例
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 从GPS获取位置信息
     * @param context 上下文
     * @return Location对象，如果无法获取则返回null
     */
    public static Location getGpsLocation(@NonNull Context context) {
        LocationManager locationManager = getLocationManager(context);
        // Checked again here because this method is public and can be called directly without
        // going through getLastKnownLocation; without fine permission it returns null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // 从GPS获取
        Location location = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                : null;
        // The provider's cached fix may be old; nothing here checks its age.
        return location;
    }

    /**
     * 从网络获取位置信息
     * @param context 上下文
     * @return Location对象，如果无法获取则返回null
     */
    private static Location getNetworkLocation(Context context) {
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Reads the cached network fix only when that provider is enabled, otherwise null; coarse
        // permission is enough for this provider.
        Location location = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                : null;
        return location;
    }

}
