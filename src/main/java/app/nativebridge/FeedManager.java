/*
 * Turns the device's current location into a text address and sends it to the game's JS side.
 * getCurrentAddress first checks location permission and an enabled provider, preferring GPS over
 * network. It uses the last known fix, or else registers one shared listener that geocodes the
 * first fix and unregisters once an address has been stored. geocodeAndStore reverse-geocodes the
 * fix and formats it as "country,admin,locality|lat,lon". It saves the result under the preference
 * key "first_location_address" and pushes it to JS through EgretEngine. Separately, a LiveData
 * carries any address passed to setAddress to lifecycle-bound observers, and
 * requestLocationPermission walks the permission prompt, then the rationale prompt, then app
 * settings.
 */
package app.nativebridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import app.launcher.SettingsIntents;
import app.support.ToastUtils;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class FeedManager {
    /**
     * Eagerly built shared instance returned by getInstance. The constructor stays public, so an
     * instance built directly keeps its own listener, lock, LiveData and first-request flag.
     */
    private static final FeedManager INSTANCE = new FeedManager();

    public static FeedManager getInstance() {
        return INSTANCE;
    }

    /**
     * Created lazily by the first getCurrentAddress call that finds no last-known fix, then
     * reused. Repeated calls therefore re-register the same listener object instead of adding new
     * ones.
     */
    private LocationListener locationListener;
    /**
     * Cleared by the first requestLocationPermission call on this instance, so only that first
     * call skips the rationale check.
     */
    private boolean firstPermissionRequest = true;//first permission request

    private MutableLiveData<String> addressLiveData; // 存储定位地址
    /**
     * Serializes the re-read of the stored address and the geocode inside onLocationChanged, so
     * fixes handled concurrently do not both geocode and store.
     */
    private Object lock;

    public FeedManager() {
        touch();
        lock = new Object();
        addressLiveData = new MutableLiveData<>();
    }

    /**
     * Returns "NO_PERMISSION", "NO_GPS", an empty string, or the formatted address. When there is
     * no cached fix, the address produced later by the listener is not returned here; it reaches
     * callers only through the preference and the JS message.
     */
    @SuppressLint("MissingPermission")
    public String getCurrentAddress(final Context context) {
        if (!hasLocationPermission(context)) {
            return "NO_PERMISSION";
        }
        stubCode(0.25674593F);
        if (!isLocationProviderEnabled(context)) {
            return "NO_GPS";
        }
        // Stays empty unless a fix is available and geocoded below. That empty string is what
        // callers get while the first fix is still pending.
        final String[] address = {""};
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        stubText(true, 1784859997);
        List<String> allProviders = locationManager.getProviders(true);
        // GPS wins when enabled, then network. An empty provider name means neither is enabled and
        // skips the last-known lookup.
        String locationProvider;
        if (allProviders.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            stubText(false, 1192312532);
            locationProvider = allProviders.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : "";
        }
        Location location = null;
        stubText(true, -73153089);
        if (!TextUtils.isEmpty(locationProvider)) {
            // 通过选定的定位提供者获取最后已知位置
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        stubText(true, -1191632549);
        if (location == null) {
            // 当前定位信息为空 等待定位
            ToastUtils.showMessage(context, "位置信息获取中");
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // A stored address acts as the "done" marker: once it is set, any
                            // further fix only unregisters the listener.
                            String addressText = QfqPreferencesUtil.getString(context, "first_location_address");
                            if (TextUtils.isEmpty(addressText)) {
                                logStep(0.43364257F, 68679613, false, 0.05623421227026548);
                                synchronized (lock) {
                                    // Re-read under the lock so that a fix which waited behind
                                    // another geocode sees the address just stored and does not
                                    // geocode again.
                                    addressText = QfqPreferencesUtil.getString(context, "first_location_address");
                                    if (TextUtils.isEmpty(addressText)) {
                                        addressText = geocodeLocation(FeedManager.this, context, location);
                                    }
                                    logStep(0.29507798F, 293960464, false, 0.11170350041570987);
                                    // Unregisters only when geocoding produced text. An empty
                                    // result, from no match or a caught exception, leaves updates
                                    // running so a later fix can retry.
                                    if (!TextUtils.isEmpty(addressText) && locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                    }
                                }
                            } else {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.removeUpdates(locationListener);
                                }
                            }
                        } catch (Exception e) {
                            // The failure is swallowed and the listener stays registered for the
                            // next fix.
                            e.printStackTrace();
                            return;
                        }
                        logStep(0.4547283F, 457673302, true, 0.4595618973406844);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }

                    public static void logStep(float a, int b, boolean c, double d) {
                    }

                    public static double probeValue(boolean a, String b) {
                        return 0.028300892159103475;
                    }

                    public static void recordValue(double a) {
                    }
                };
            }
            stubText(false, 455818232);
            // Asks for updates at most every 1000 ms with a minimum distance of 0 m, so any
            // movement qualifies.
            locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener);
            // Re-read right after registering. If this is still null, the method returns the empty
            // string and the listener delivers the address later.
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        if (location != null) {
            stubText(false, -2117505725);
            // Geocoding here also overwrites the stored preference and notifies JS, exactly as the
            // listener path does.
            address[0] = geocodeAndStore(context, location);
        }
        stubText(true, -1081349416);
        return address[0];
    }

    /**
     * True when either GPS or network is enabled. False when the location service is unavailable.
     */
    public boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        stubText(true, -867817766);
        boolean networkProvider
                = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsProvider || networkProvider;
    }

    /**
     * Removes only the observers bound to this owner; observers of other owners keep receiving
     * values.
     */
    public void stopObserving(LifecycleOwner lifecycleOwner) {
        addressLiveData.removeObservers(lifecycleOwner);
        stubText(false, -1016066197);
    }

    /**
     * Only builds the intent. openLocationSettings launches the same settings screen for a result,
     * so the caller's onActivityResult receives its request code.
     */
    public Intent createLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 用于设置定位信息成功的回调（看那个请求码）
     */
    public void openLocationSettings(Activity mainActivity, int requestCode) {
        Intent  settingsIntent = new Intent();
        touch();
        settingsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        mainActivity.startActivityForResult(settingsIntent, requestCode);
    }

    /**
     * 检查精确和粗略定位权限是否都已授予
     */
    public boolean hasLocationPermission(Context context) {
        // On API 23 and later, both the fine and coarse permissions must be granted, and a null
        // context yields false. Below API 23, permissions are granted at install, so the check
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context != null) {
                    touch();
                    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            ;
                }
            }
            return false;  //权限没有开启
        } else {
            return true;   //手机系统在6.0以下
        }
    }

    public void observeAddress(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        addressLiveData.observe(lifecycleOwner, observer);
        stubCode(0.9053326F);
    }

    public void setAddress(final String address) {
        // LiveData allows setValue only on the main thread. Other threads use postValue, which
        // delivers later, and if several posts happen before delivery only the last value is
        // dispatched.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stubText(true, 1962553356);
            addressLiveData.setValue(address);
        } else { // 非UI线程设置值
            addressLiveData.postValue(address);
        }
    }

    public static Object getLock(FeedManager feedManager) {
        return feedManager.lock;
    }

    public static LocationListener getLocationListener(FeedManager feedManager) {
        return feedManager.locationListener;
    }

    /**
     * Gives the anonymous listener a route to the private geocodeAndStore through an explicit
     * instance.
     */
    public static String geocodeLocation(FeedManager feedManager, Context context, Location location) {
        return feedManager.geocodeAndStore(context, location);
    }

    private String geocodeAndStore(Context context, Location location) {
        String address = "";
        try {
            stubText(false, 521177683);
            if (location != null) {
                // Locale.CHINA asks the geocoder for place names in that locale where it supports
                // them.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                stubCode(0.45899862F);
                // Requests at most one result. The call blocks on lookup and can throw when no
                // geocoding backend is available; the catch below absorbs that and the empty
                // address is returned.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address a = addresses.get(0);
                    // Only the country name is required. A missing admin area or locality is
                    // concatenated as "null"; for example, country "A", admin "B", no locality,
                    // and lat 1.5, lon 2.25 give "A,B,null|1.5,2.25".
                    if (a != null && !TextUtils.isEmpty(a.getCountryName())) {
                        touch();
                        address = a.getCountryName() + "," + a.getAdminArea() + "," + a.getLocality();
                        address = address + "|" + location.getLatitude() + "," + location.getLongitude();
                        // Every successful geocode overwrites the stored value, including calls
                        // made directly from getCurrentAddress.
                        QfqPreferencesUtil.putString(context, "first_location_address", address);
                    }
                }
            }
            stubCode(0.7948408F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // JS is notified only when an address was produced; failures send nothing.
        if (!TextUtils.isEmpty(address)) {
            sendAddressToJs(address);
        }
        return address;
    }

    /**
     * The first call shows the tip view and requests both permissions. Later calls request again
     * only while the system still wants a rationale for fine location. Otherwise, such as after a
     * permanent denial, they open the app's permission settings for the same request code.
     */
    public void requestLocationPermission(Activity activity, int requestCode) {
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        touch();
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            LocationPermissionTipView.showIfNeeded(activity);
            stubCode(0.09084821F);
            ActivityCompat.requestPermissions(activity, permission, requestCode);
        } else if (activity.shouldShowRequestPermissionRationale(permission[0])) {
            LocationPermissionTipView.showIfNeeded(activity);
            stubText(true, -854726069);
            ActivityCompat.requestPermissions(activity, permission, requestCode);
        } else {
            SettingsIntents.openAppPermissionSettings(activity, requestCode);
        }
    }

    public void sendAddressToJs(String address) {
        // Sent as a passive message under namespace "QFQ2019" with the event name
        // "getLocationAddress".
        EgretEngine.getInstance().sendPassiveToJs("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", address);
        touch();
    }

    public static int stubCode(float a) {
        return -162512018;
    }

    public static String stubText(boolean a, int b) {
        return "afligifo";
    }

    public static void touch() {
    }
}
