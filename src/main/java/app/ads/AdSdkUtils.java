/*
 * Static helpers for an ad SDK: device and network facts, install and launch of downloaded APKs,
 * persistent per-install identifiers, small key-value caches, ad-type and platform code tables,
 * and a few WebView and status-bar tweaks. Nearly every method is stateless; only the Android ID
 * and the device ID are cached in static fields after the first successful read. getUniqueId
 * drives the identifier path: it checks preferences, then a file, then builds a new ID through
 * generateVipId, which asks isInWhitelist whether the OAID can serve as the seed. installApk
 * resolves its FileProvider authority through getMetaData and reports the outcome through
 * getApkPackageInfo and isPackageInstalled.
 */
package app.ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ad.model.AdRecord;
import app.ads.views.NetErrorView;
import adsdk.AdSdkManager;
import app.ads3.CountdownListener;
import app.result.ResultActivity;
import app.result.ResultCallback;
import vch.qqf.common.utils.QfqPreferencesUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 广告SDK工具类
 */
public class AdSdkUtils {

    // 白名单解密用的 RSA 私钥
    private static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";

    /**
     * Maps the numeric ad type to a Chinese display label; unlisted codes return null. Code 7 has
     * a label here but no key in getAdTypeKey, which returns "" for it.
     */
    public static String getAdTypeName(int adType) {
        switch (adType) {
            case 1:
                return "开屏";
            case 5:
                return "全屏视频";
            case 4:
                return "激励视频";
            case 3:
                return "插屏";
            case 2:
                return "Banner";
            case 0:
                return "信息流";
            case 7:
                return "插全屏";
            default:
                return null;
        }
    }

    /**
     * Returns "wifi", a mobile generation from getMobileNetworkType, or "unknown" when there is no
     * connected network, the network is another type, or any exception is thrown, such as a
     * missing network-state permission.
     */
    public static String getNetworkType(Context context) {
        String netType = "unknown";

        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();

            if(info != null && info.isConnected())
            {
                if(info.getType() == ConnectivityManager.TYPE_WIFI)
                {
                    netType = "wifi";
                }
                else if(info.getType() == ConnectivityManager.TYPE_MOBILE)
                {
                    netType = getMobileNetworkType(context);
                }
            }
        } catch (Exception e) {
        }

        return netType;
    }

    /**
     * Buckets the radio technology into "2G", "3G" or "4G"; any code outside these lists,
     * NETWORK_TYPE_NR for example, falls to "unknown".
     */
    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";

            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";

            default:
                return "unknown";
        }
    }

    /**
     * Twelve digits, two per field from year to second, in the device's local time zone; used as
     * the time prefix of generated IDs.
     */
    public static String getDateStamp() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        return sDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Accepts only 1 to 10 ASCII letters or digits, so "AB12" passes while "AB-12", "" or an
     * 11-character code all return "".
     */
    public static String getClipboardTextIfValid(Context context) {
        String clipboardText = getClipboardText(context);
        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboardText;
        }
        return "";
    }

    /**
     * Reads only the first item of the primary clip; a missing clip, an empty clip or an item with
     * no text all yield "" rather than null.
     */
    public static String getClipboardText(Context context) {
        android.content.ClipboardManager cmb = (android.content.ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd=cmb.getPrimaryClip();
        if (cd != null && cd.getItemCount()>0) {
            ClipData.Item item=cmb.getPrimaryClip().getItemAt(0);
            if(item!=null && item.getText()!=null)
                return item.getText().toString();
        }
        return "";
    }

    /**
     * Parses an APK file that is not installed; a failure or an unparseable archive gives null,
     * which installApk treats as "cannot verify".
     */
    public static PackageInfo getApkPackageInfo(Context context, String path) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            return packageInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Own app's versionName, or null when context is null or the lookup fails.
     */
    public static String getVersionName(Context context) {
        String version = null;
        if (context != null) {
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    /**
     * Version name of another installed package, or "" when it is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        // A missing package throws NameNotFoundException, which is caught, and a null versionName
        // is also turned into "".
        try {
            String version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Resolves the label through its resource ID; when the label is a literal string rather than a
     * resource, labelRes is 0, getString throws, and the method returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Cache shared by every caller for the life of the process; once set, even to "", it is never
     * read again.
     */
    private static String androidIdCache=null;

    /**
     * Reads the ID once; a null result or an exception stores "", so a failed first read is not
     * retried.
     */
    public static String getAndroidId(Context context) {
        if (androidIdCache==null) {
            try {
                androidIdCache = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (androidIdCache == null) {
                androidIdCache = "";
            }
        }
        return androidIdCache;
    }

    /**
     * Cached device ID; stays null until a read succeeds, so a thrown exception leaves it free to
     * be retried on the next call.
     */
    private static String deviceId = null;
    /**
     * Returns "" on Android Q and later and whenever the phone-state permission is missing;
     * otherwise it reads the ID once and caches it, storing "" when the system returns null.
     */
    public static final String getDeviceId2(Context context) {
        if (isAndroidQPlus()) {
            return "";
        }
        if (!PermissionUtils.hasReadPhoneStatePermission(context)) {
            return "";
        }
        if (deviceId == null && PermissionUtils.hasReadPhoneStatePermission(context)) {
            try {
                deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                if (deviceId == null) {
                    deviceId = "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        return deviceId;
    }

    /**
     * 获取 SIM 卡 运营商
     */
    public static String getSimOperatorName(Context context) {
        // An empty operator code means no usable SIM, so the lookup below is skipped.
        if (!hasSimCard(context.getApplicationContext())) {
            return "unknown";
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The operator string is MCC followed by MNC; every code listed below begins with 460, and
        // any code outside the three groups keeps "unknown".
        String operatorId = telephonyManager.getSimOperator();

        String operatorName = "unknown";
        // Each of the three branches groups the MNC values of one carrier and returns that
        // carrier's Chinese name.
        if ("46001".equals(operatorId) ||
                "46006".equals(operatorId) ||
                "46009".equals(operatorId)) {
            operatorName = "中国联通";
        } else if ("46000".equals(operatorId) ||
                "46002".equals(operatorId) ||
                "46004".equals(operatorId) ||
                "46007".equals(operatorId)) {
            operatorName = "中国移动";
        } else if ("46003".equals(operatorId) ||
                "46005".equals(operatorId) ||
                "46011".equals(operatorId)) {
            operatorName = "中国电信";
        }
        return operatorName;
    }

    /**
     * 随机8位字符，取自 0~9 与 a~f
     */
    private static String generateRandomSuffix() {
        // Each of the 8 positions first flips a coin: 0 adds a digit, 1 adds a letter a to f, so
        // digits make up about half of the output instead of 10 out of 16; "3a9f0c1b" is one
        // possible result.
        String id = "";
        int i = 0, flag;
        while (i < 8) {
            flag = (int) (Math.random() * 2);
            switch (flag) {
                case 0://得到0~9存储
                    // Math.random() * 10 + 48 lies in [48, 58), so the cast gives '0' through '9'.
                    id += (char) (Math.random() * 10 + 48);
                    break;
                case 1://得到a~f存储
                    // Math.random() * 6 + 'a' lies in ['a', 'g'), so the cast gives 'a' through
                    // 'f'.
                    id += (char) (Math.random() * 6 + 'a');
                    break;
                default:
            }
            i++;
        }
        return id;
    }

    /**
     * 开头vip：oaid 有效时取其 MD5 的第 8~24 位，否则为时间戳加随机串
     */
    private static String generateVipId(Context context) {
        // When isInWhitelist returns true, the OAID seeds the ID and the same OAID always gives
        // the same ID; otherwise the ID is time plus random and differs on every call.
        String oaid = AdSdkManager.getInstance().getOaid();
        boolean isIn = isInWhitelist(context, oaid);
        String id;
        if (isIn) {
            String encrypStr = RequestSigner.md5Hex(oaid);
            // Keeps characters 8 to 23 of the hex digest, 16 characters, so the result is "vip"
            // plus 16 hex characters.
            id = encrypStr.substring(8, 24);
        } else {
            // Fallback form: "vip" plus 12 time digits plus 8 random characters, 23 characters in
            // all.
            id = getDateStamp() + generateRandomSuffix();
        }
        return "vip" + id;
    }

    public static String generateUseId() {
        // Same layout as the fallback VIP ID with a "use" prefix; it never consults the OAID, so
        // every call gives a new value.
        return "use" + getDateStamp() + generateRandomSuffix();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.equals("");
    }

    public static boolean isAndroidQPlus() {
        // SDK_INT above 28 means API 29 or later; BuildCompat also catches a Q preview build whose
        // SDK_INT still reads 28.
        if (Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ()) {
            return true;
        }
        return false;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Requires a non-empty path to an existing regular file of non-zero length.
     */
    public static boolean isValidApkFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        File file = new File(fileName);
        if (file.length() <= 0) {
            return false;
        }

        if (!file.exists()) {
            return false;
        }
        if (!file.isFile()) {
            return false;
        }

        return true;
    }

    /**
     * Returns false at once for a missing or empty file, after sending -1 to the listener;
     * otherwise it returns true once the install screen has been requested, not once the app is
     * installed.
     */
    public static boolean installApk(final Context context, final String apkPath, final CountdownListener listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        File apkFile = new File(apkPath);
        if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            if (listener != null) {
                listener.onCountdownTick(-1);
            }
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
        } else {
            Uri apkFileUri = FileProvider.getUriForFile(context, AdSdkUtils.getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER"), apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        }

        // Without a listener the context may be any Context, so NEW_TASK is added to allow
        // starting from outside an Activity, and launch failures return false.
        if (listener == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // With a listener the context must be an Activity, or this cast throws; the installer
            // is launched on the UI thread through ResultActivity so its result can be observed.
            Activity ctx = (Activity) context;
            ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ResultActivity.startActivityForResult((Activity) context, intent, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            // On return the archive is parsed again to get its package name, and
                            // the listener receives 1 if that package is now installed, else 0; if
                            // parsing fails the listener is not called.
                            PackageInfo packageInfo = getApkPackageInfo(context, apkPath);
                            if (packageInfo != null) {
                                String packageName = packageInfo.packageName;
                                boolean isInstalled = isPackageInstalled(context, packageName);
                                listener.onCountdownTick(isInstalled ? 1 : 0);
                            }
                        }
                    });
                }
            });
        }
        return true;
    }

    /**
     * Any lookup failure, NameNotFoundException included, counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return (packageInfo != null);
    }

    /**
     * A package with no launch intent passes null to startActivity; the exception is swallowed, so
     * failures are silent.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
        }
    }

    /**
     * True only when the SDK's config has been loaded and its ad-turn value is non-zero.
     */
    public static boolean isAdTurnEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for channel "10000", false when str equals any decrypted entry of the asset
     * list, and otherwise true only if str holds a character other than '-' and '0'.
     */
    private static boolean isInWhitelist(Context context, String str) {
        String channel = AdSdkManager.getInstance().getChannel();
        if ("10000".equals(channel)) return false;
        // The asset is read as JSON text holding a list of strings, each RSA-decrypted with
        // PRIVATE_KEY after a byte-for-byte ISO-8859-1 conversion.
        try (InputStream is = context.getAssets().open("wl.dat");
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            List<String> list = JsonUtils.fromJson(stringBuilder.toString(), List.class);
            if (list != null) {
                for (String item : list) {
                    String decryptKey = RsaDecryptor.decryptWithPrivateKey(item.getBytes("ISO8859-1"), PRIVATE_KEY);
                    // A match ends the method with false, so the character test below is skipped
                    // for any listed value.
                    if (!TextUtils.isEmpty(decryptKey) && TextUtils.equals(str, decryptKey)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
        }
        // An all-zero ID such as "00000000-0000-0000-0000-000000000000", and null or "", give
        // false; any other digit or letter gives true.
        if (!TextUtils.isEmpty(str)) {
            for (char item : str.toCharArray()) {
                if (item != '-' && item != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null context, an empty name or a failed lookup.
     */
    public static String getMetaData(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            String value = null;
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Appending "" turns any value type into text; a key absent from the meta-data
                    // yields the four-letter text "null", not a null reference.
                    value = applicationInfo.metaData.get(name) + "";
                }
            }
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lines are joined with their line breaks removed; a read error is logged and whatever was
     * read so far is returned, so a missing asset gives "".
     */
    public static String readAssetText(Context context, String url) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(url)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Lists apps that have a launcher activity as "package,label,version|" entries; an app with
     * several launcher activities appears once per activity, and any exception returns null.
     */
    public static StringBuffer getInstalledAppList(Context context) {

        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> mAllApps = context.getPackageManager()
                    .queryIntentActivities(mainIntent, 0);
            PackageManager pManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mAllApps.size(); i++) {
                ResolveInfo info = mAllApps.get(i);
                PackageInfo packageInfo = pManager
                        .getPackageInfo(info.activityInfo.packageName, 0);

                boolean isSystemPackage = false;
                if (packageInfo != null) {
                    // true if isSystemPackage ,false if not
                    boolean locSysPackage = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                    boolean loc2SysPackage = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
                    isSystemPackage = locSysPackage || loc2SysPackage;
                }
                if (!isSystemPackage) {

                    String packageName = info.activityInfo.packageName;
                    CharSequence name = info.activityInfo.loadLabel(context.getPackageManager());
                    String vName = packageInfo.versionName;
                    stringBuffer.append(packageName)
                            .append(",")
                            .append(name)
                            .append(",")
                            .append(vName)
                            .append("|");
                }
            }
            return stringBuffer;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * True only for PERMISSION_DENIED, the result checkSelfPermission gives for any permission not
     * granted.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * An empty SIM operator code is taken to mean that no SIM is present.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorCode = telephonyManager.getSimOperator();
        return !TextUtils.isEmpty(operatorCode);
    }

    /**
     * Lookup order is preferences key "QfqUnique", then the file "system.dat" (only with
     * write-storage permission), then a new VIP ID; each path writes the chosen value back to
     * preferences so later calls return early.
     */
    public static String getUniqueId(Context context) {
        String uniqueId = QfqPreferencesUtil.getString(context, "QfqUnique", null);
        if (!isNullOrEmpty(uniqueId)) {
            return uniqueId;
        }
        try {
            if (PermissionUtils.hasWriteExternalStoragePermission(context)) {
                // 优先复用存储在本地文件中的 ID
                DownloadFileStore fileStore = new DownloadFileStore(context);
                // An ID found in the file is reused and copied into preferences, so a value saved
                // in that file is picked up again after the app's preferences are cleared.
                uniqueId = fileStore.readFileToString("system.dat");
                if (isNullOrEmpty(uniqueId)) {
                    uniqueId = generateVipId(context);
                    QfqPreferencesUtil.putString(context, "QfqUnique", uniqueId);
                    fileStore.writeTextFile("system.dat", uniqueId);
                } else {
                    QfqPreferencesUtil.putString(context, "QfqUnique", uniqueId);
                }
            } else {
                uniqueId = generateVipId(context);
                QfqPreferencesUtil.putString(context, "QfqUnique", uniqueId);
            }
        } catch (Exception e) {
        }
        return uniqueId;
    }

    public static int stubInt(double timeA, String map, float offset) {
        return -1360565231;
    }

    public static double stubDoubleA(float timeA, int keyA, String timeB) {
        return 0.7542888520823535d;
    }

    public static double stubDoubleB(float timeA, boolean mapA, boolean mapB, long key) {
        return 0.3657283966400602d;
    }

    /**
     * An ad record counts only when it is non-null and its ad ID is neither null nor "".
     */
    public static boolean hasValidAdId(AdRecord temp) {
        return temp != null && !AdSdkUtils.isNullOrEmpty(temp.getAdId());
    }

    /**
     * The cache lives in the default MMKV instance under "vipc" plus the tag; a null or empty tag
     * skips storage and returns null.
     */
    public static String getCachedValue(String tag) {
        if (!AdSdkUtils.isNullOrEmpty(tag)) {
            return MMKV.defaultMMKV().decodeString("vipc" + tag);
        }
        return null;
    }

    public static String getBlankValue(Context context) {
        return "";
    }

    /**
     * A null or empty tag is ignored, so no entry can be stored under the bare "vipc" key.
     */
    public static void saveCachedValue(String tag, String value) {
        if (!AdSdkUtils.isNullOrEmpty(tag)) {
            MMKV.defaultMMKV().encode("vipc" + tag, value);
        }
    }

    /**
     * Uses the same "vipc" prefix as the getter and setter; a null or empty key does nothing.
     */
    public static void removeCachedValue(String key) {
        if (!AdSdkUtils.isNullOrEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey("vipc" + key);
        }
    }

    /**
     * Maps numeric platform types to short codes; any other number returns null.
     */
    public static String getPlatformCode(int type) {
        String platformCode = null;
        switch (type) {
            case 8:
                platformCode = "gdt";
                break;
            case 15:
                platformCode = "csj";
                break;
            case 6:
                platformCode = "mt";
                break;
            case 22:
                platformCode = "bd";
                break;
            case 28:
                platformCode = "ks";
                break;
            default:
                break;
        }
        return platformCode;
    }

    /**
     * Maps ad type codes to English keys; unknown codes, 7 included, return "".
     */
    public static String getAdTypeKey(int type) {
        String typeKey = "";
        switch (type) {
            case 1:
                typeKey = "splash";
                break;
            case 4:
                typeKey = "reward";
                break;
            case 3:
                typeKey = "interaction";
                break;
            case 2:
                typeKey = "banner";
                break;
            case 0:
                typeKey = "feed";
                break;
            case 5:
                typeKey = "fullscreen";
                break;
            default:
                break;
        }

        return typeKey;
    }

    /**
     * A known key maps to its short code, for example "pangle" to "csj"; an unknown or empty key
     * falls back to the lower-cased defaultChannel, so "other" with "GDT" gives "gdt", and with no
     * default the result is null.
     */
    public static String resolvePlatformCode(String key, String defaultChannel) {
        String platformCode = null;
        if (!TextUtils.isEmpty(key)) {
            platformCode = null;
            switch(key) {
                case "gdt":
                    platformCode = "gdt";
                    break;
                case "pangle":
                    platformCode = "csj";
                    break;
                case "baidu":
                    platformCode = "bd";
                    break;
                case "mintegral":
                    platformCode = "mt";
                    break;
                case "ks":
                    platformCode = "ks";
            }
        }
        if (TextUtils.isEmpty(platformCode) && !TextUtils.isEmpty(defaultChannel)) {
            platformCode = defaultChannel.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(platformCode)) {
                platformCode = key;
            }
        }
        return platformCode;
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(key, "") by reflection, since it has no
     * public API; any failure, including a missing class or method, returns "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            return (String) method.invoke(spClz, key, "");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * True when the manufacturer matches the vendor name in any case, or else when that vendor's
     * OS build property is non-empty; property reads never throw because getSystemProperty already
     * returns "" on failure.
     */
    public static boolean isVivoOs() {
        boolean isVivo = false;
        if (("vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER))) {
            isVivo = true;
        } else {
            try {
                String p = getSystemProperty("ro.vivo.os.build.display.id");
                isVivo = !isNullOrEmpty(p);
            } catch (Exception e) {
                return false;
            }
        }
        return isVivo;
    }

    /**
     * On Android 6.0 and later this returns at once, and a null title also leaves both views
     * unchanged.
     */
    public static void toggleErrorView(WebView browser, NetErrorView errorView, String title) {
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        // 仅在 Android 6.0 以下根据页面标题判断是否出错
        if (SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return;
        }
        if (title == null) {
            return;
        }

        // Error titles are matched as exact Chinese phrases or as substrings, so any title
        // containing "404", "500" or "Error" hides the WebView.
        if (title.equals("找不到网页") || title.equals("网页无法打开")|| title.contains("404")
                || title.contains("500") || title.contains("Error")) {
            // show error page
            errorView.setVisibility(View.VISIBLE);
            browser.setVisibility(View.GONE);
        } else {
            // show web view
            errorView.setVisibility(View.GONE);
            browser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one line to a log file in the public Downloads folder; a failed create is only
     * logged, and the append still opens the file in append mode, which creates it if it is
     * missing.
     */
    public static void appendLogToDownloads(String str) {
        final File log = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "qfq_log.txt");
        if (!log.exists()) {
            try {
                log.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileWriter fw = new FileWriter(log, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.append(str);
            bw.newLine();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void copyToClipboard(Activity ctx, String text) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Both branches use android.content.ClipboardManager: newer APIs set a plain-text clip
        // with no label, older ones call the deprecated setText.
        if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
    }

    // 设置状态栏颜色
    public static void setStatusBarTheme(Activity activity, boolean withActionBar, String theme, boolean immersiveL) {
        // A null activity does nothing.
        if (activity == null) {
            return;
        }

        // With an action bar, content is laid out under a transparent status bar; immersiveL also
        // asks for dark status-bar icons for light backgrounds.
        if (withActionBar) {
            if (immersiveL) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // The translucent flag must be cleared and the bar-background flag added, or
            // setStatusBarColor has no visible effect.
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Without an action bar, the theme string is parsed as a color such as "#FF3366"; a
            // badly formed string makes Color.parseColor throw, and an empty one leaves the status
            // bar untouched.
            if (!isNullOrEmpty(theme)) {
                StatusBarUtil.setTranslucentColor(activity, Color.parseColor(theme), 0);
            }
        }
    }
}
