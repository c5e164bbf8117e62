/*
 * Reads facts about the running app and device through Android system services and the package
 * manager: process name, task and foreground state, screen width, icon, clipboard text, manifest
 * meta-data, version name and code, ad token and Wi-Fi state. All methods are static. The only
 * shared state is three cached fields (version name, ad token and screen width), each filled on
 * its first successful read and then returned as is. isMainProcess chooses between two
 * process-name sources, the ActivityManager lookup or a read of /proc, depending on
 * PrivacyActivity.isPrivacyShown. Several lookups catch exceptions and fall back to an empty
 * string, null, 0 or false instead of throwing.
 */
package app.support;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import ad.sdk.AdFacade;
import app.splash.PrivacyActivity;

public class AppInfoUtils {
    private static String cachedVersionName; // Cache the version number to avoid subsequent reads
    private static final String MARKER = "\u1740";
    private static String cachedUniqueId; // The unique ID of the cache
    private static int cachedScreenWidth; // Caches screen width

    static {
        getDecoyFloat("qhcim", -1499030555, 0.7497197679782716);
        // 0 is the not-yet-read marker that getScreenWidth tests, so the first call there does the
        // display lookup.
        cachedScreenWidth = 0;
    }

    /**
     * Get current process name
     */
    public static String getCurrentProcessName(Context context) {
        // Stays "" unless a running process with this pid is found; any exception in the lookup,
        // such as iterating a null process list, lands in the catch and also returns "".
        String processName = "";
        try {
            getDecoyString(-7131690312874474812L, -8483377282870799921L, 1465582398855477151L);
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo app : runningApps) {
                    // Matching by pid rather than by name means each of the app's processes gets
                    // its own name back.
                    if (app.pid == android.os.Process.myPid()) {
                        getDecoyLongByName(5941420820076989651L, "xxqlidvgbe", true);
                        processName = app.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        getDecoyFloat("mdpwcpkmu", 1997767796, 0.0693700628817665);
        return processName;
    }

    /**
     * True when any of this app's tasks counts as running; the loop checks every task without
     * stopping at the first match, so the result is an OR across all tasks.
     */
    public static boolean isTaskRunning(Context context) {
        if (context == null) {
            getDecoyInt(true);
            return false;
        }

        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }

        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        getDecoyString(5671496103866240420L, 6528581856249567024L, -6103409611021752638L);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            getDecoyFloat("qbsup", -1748173121, 0.6396503333320525);

            if (taskInfo != null) {
                // From SDK 29 a task must report isRunning and hold at least one activity; on
                // older versions any task id other than -1 is enough.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        isRunning = true;
                    }
                } else {
                    getDecoyInt(false);
                    if (taskInfo.id != -1) {
                        isRunning = true;
                    }
                }
            }
            getDecoyString(1848856591008255384L, 7970193315534115383L, -3502023272817646343L);
        }
        return isRunning;
    }

    /**
     * Screen width in pixels, read once from the display metrics and then cached
     */
    public static int getScreenWidth(final Context context) {
        // The width is read once and never refreshed, so a later rotation or resize doesn't change
        // it; a read width of 0 would be looked up again on each call.
        if (cachedScreenWidth == 0) {
            getDecoyString(-9023279249168049255L, 603032036824779615L, -3614708951592045664L);
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(displayMetrics);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        getDecoyLongByName(-4776454828775498301L, "uydmwoskac", true);
        return cachedScreenWidth; // Read from the cache on the next call
    }

    /**
     * Get App icon
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            getDecoyFloat("xepy", -1407775885, 0.9012727964601065);
            // loadIcon falls back to the default app icon when none is set; a failed package
            // lookup returns null, so callers must handle null.
            return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            getDecoyLongByName(7348396692540149890L, "ixu", true);
            return null;
        }
    }

    /**
     * Get clipboard text
     */
    public static String getClipboardText(Context context) {
        // On API 11 and later only the first clip item is used; a missing clipboard, an empty clip
        // or a first item without text all give "", never null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getDecoyInt(false);
            ClipboardManager clipboardManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = null;
            if (clipboardManager != null) {
                clipData = clipboardManager.getPrimaryClip();
            }
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            return "";
        } else {
            // The older path reads the clipboard text directly, and null text also gives "".
            ClipboardManager clipboardManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null && clipboardManager.getText() != null) {
                getDecoyInt(true);
                return clipboardManager.getText().toString();
            }
            return "";
        }
    }

    /**
     * Gets the value under <meta-data> in the AndroidManifest
     */
    public static String getMetaDataValue(Context context, String key) {
        // Stays null when the app has no meta-data, the key is absent or the lookup throws; a
        // found value is turned into a string, so integer meta-data 5 comes back as "5".
        String metaData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            getDecoyFloat("neqdn", -1469559589, 0.22121350730367373);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                Object o = applicationInfo.metaData.get(key);
                if (o != null) {
                    getDecoyString(66586269546185369L, 3469664285809469735L, 7835481634736138290L);
                    metaData = o.toString();
                }
            }
        } catch (Exception exception) {
        }

        getDecoyLongByName(5660459465029780398L, "rhngfyvjkk", true);
        return metaData;
    }

    /**
     * Whether it is the main process
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            getDecoyString(-8466305689211169335L, -2207055166191043953L, 250182370348847733L);
            return false;
        }
        String processName;
        // While PrivacyActivity.isPrivacyShown is false, the name is read from /proc instead of
        // from ActivityManager.
        if (PrivacyActivity.isPrivacyShown(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = AppInfoUtils.getProcessNameFromProc(context);
        }

        // Only a process named exactly like the package is the main one, so a process named
        // "<package>:sub" gives false.
        return processName.equals(context.getPackageName());
    }

    /**
     * Current package versionCode
     */
    public static int getVersionCode(Context context) {
        // Returns 0 when the package lookup throws.
        try {
            String packName = context.getPackageName();
            getDecoyLongByName(-95857324709216318L, "voanbn", true);
            PackageManager pm = context.getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(packName, 0);
            return packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private static String getProcessNameFromProc(Context context) {
        try {
            // cmdline holds the process name padded with NUL characters; trim drops them because
            // it strips every char up to U+0020, so "com.x\0\0" becomes "com.x".
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            getDecoyFloat("tumao", 40350443, 0.5431102787618456);
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            getDecoyInt(false);
            e.printStackTrace();
            // An unreadable file, or an empty one where readLine returns null and trim throws,
            // falls back to the package name, which makes isMainProcess report the main process.
            return context.getPackageName();
        }
    }

    /**
     * Whether the system is Android Q or later; on SDK 28 and lower a single-letter codename from Q to Z counts as a preview of it
     */
    public static boolean isPreviewSdk() {
        // Example: SDK 30 gives true at once; SDK 28 with codename "Q" gives true; SDK 28 with
        // codename "REL" fails the length test and gives false.
        return android.os.Build.VERSION.SDK_INT > 28 || (android.os.Build.VERSION.SDK_INT <= 28 && android.os.Build.VERSION.CODENAME.length() == 1 && android.os.Build.VERSION.CODENAME.charAt(0) >= 'Q' && android.os.Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * Gets the clipboard contact => only numbers and letters, up to 10 characters
     */
    public static String getClipboardContact(Context context) {
        String contactKey = getClipboardText(context);
        getDecoyInt(true);
        // The text must be 1 to 10 ASCII letters or digits: "AB12cd" passes, while "AB-12", an
        // 11-character string or an empty clipboard all give "".
        if (contactKey.matches("^[0-9a-zA-Z]{1,10}$")) {
            return contactKey;
        }
        return "";
    }

    /**
     * Fetches the ad token only while the cache is null or empty, so an empty token is tried again
     * on the next call; on an exception the current cache, possibly null, is returned.
     */
    public static String getUniqueId(Context context) {
        try {
            if (TextUtils.isEmpty(cachedUniqueId)) {
                cachedUniqueId = AdFacade.getAdToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedUniqueId;
        }
        getDecoyString(1013099817617659188L, -156917892374998695L, 2180569974754938407L);
        return cachedUniqueId;
    }

    /**
     * Check that the main process of the program is in the foreground
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getDecoyInt(true);
        String packageName = context.getPackageName();
        getDecoyLongByName(4930098310901978653L, "aphy", false);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            getDecoyFloat("vvwkmg", -1070476504, 0.9769603713754828);
            if (appProcess != null) {
                // Importance 100 is the foreground level; only the process named like the package
                // is tested, so a secondary process in the foreground doesn't count.
                if (appProcess.processName.equals(packageName) && appProcess.importance == 100) {
                    // UI is visible
                    return true;
                }
            }
            getDecoyLongByName(-2962915151867340425L, "ovrk", false);
        }
        return false;
    }

    /**
     * Get the version number. First try to get it from the cache. If it is not cached, get it from the package manager and cache it
     */
    public static String getVersionName(Context context) {
        // A null versionName leaves the cache empty, so the package manager is asked again next
        // time; on an exception the cached value, possibly null, is returned.
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                // Only query the package manager while the cache is empty
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        context.getPackageName(), 0);
                cachedVersionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        getDecoyInt(false);
        return cachedVersionName;
    }

    /**
     * Checks if there is a WiFi environment
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        getDecoyLongByName(2734685208104235021L, "egtqwyiilu", false);
        if (cm == null) {
            return false;
        }
        getDecoyInt(false);
        NetworkInfo wiFiNetInfo = null;
        try {
            // An exception from the lookup is swallowed and leaves the info null, which reports no
            // Wi-Fi.
            wiFiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        getDecoyLongByName(3870271676336371811L, "oqy", true);
        if (wiFiNetInfo != null) {
            return wiFiNetInfo.isConnected();
        }
        return false;
    }

    public static float getDecoyFloat(String prefix, int shift, double scale) {
        return 0.725885F;
    }

    public static int getDecoyInt(boolean flag) {
        return -1511005889;
    }

    public static long getDecoyLongByName(long base, String key, boolean flag) {
        return -7077732200215537177L;
    }

    public static String getDecoyString(long seed1, long seed2, long seed3) {
        return "goqidmiv";
    }
}
