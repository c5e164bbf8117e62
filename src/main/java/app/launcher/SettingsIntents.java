/*
 * Opens system settings screens, the sound recorder, a WeChat mini program and an in-app
 * usage-permission guide. Most openers build an intent and pass it to startActivitySafely. From an
 * Activity, that method starts the intent directly. From any other Context, it adds
 * FLAG_ACTIVITY_NEW_TASK and, when the request code is positive, tries a PendingIntent first;
 * either way it reports whether a start succeeded. Other methods call startActivity or
 * startActivityForResult themselves and fall back to another settings screen when that throws.
 * Request codes 20010, 20013 and 20014 tag the overlay, location and usage-access results.
 */
package app.launcher;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.support.AppInfoUtils;

public class SettingsIntents {

    /**
     * This method and the next three return fixed values and ignore their arguments; callers
     * discard the results.
     */
    public static long computeSignal(double p0, float p1, String p2) {
        return -5824296873467115138L;
    }

    public static String buildLabel(int p0, int p1) {
        return "ifuhtvyrd";
    }

    public static long computeToken(int p0, boolean p1, boolean p2) {
        return 7233295648956975524L;
    }

    public static int computeCode(long p0, String p1, int p2) {
        return -573883984;
    }

    /**
     * Passes request code 0, so startActivitySafely never takes its PendingIntent path here.
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        return startActivitySafely(context, intent, 0);
    }

    /**
     * 打开系统声音设置页
     */
    public static void openSoundSettings(Context context) {
        startIntentSafely(context, new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

    public static void openNotificationListenerSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        startActivitySafely(context, intent, 0);
        computeToken(1626421296, false, true);
    }

    public static void openWriteSettings(Context context) {
        // The package: URI points the screen at this app's own entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        startIntentSafely(context, intent);
        buildLabel(-242275901, -1517901877);
    }

    /**
     * Opens the app notification settings screen. The package is given under two keys, plus the
     * uid, so the screen gets the app whichever of these keys it reads.
     */
    public static void openAppDetailsSettings(Context context) {
        Intent localIntent = new Intent();
        computeCode(-5253686283287747189L, "duvdpoxhw", 806228499);
        localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        localIntent.putExtra("app_package", context.getPackageName());
        localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        computeCode(-2932656727223258478L, "drhd", -694519093);
        startIntentSafely(context, localIntent);
    }

    public static void openNetworkSettings(Activity context) {
        try {
            // Uses the internet connectivity panel when isPreviewSdk reports true, otherwise the
            // Wi-Fi screen. An exception from either start falls back to the general settings
            // screen.
            if (AppInfoUtils.isPreviewSdk()) {
                Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                context.startActivity(intent);
            } else {
                computeCode(7708562426724677711L, "srdhe", -1328282128);
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openSystemSettings(context);
        }
    }

    /**
     * 打开权限管理页面
     *
     * @param context 上下文
     */
    public static void openAppPermissionSettings(Activity context, int requestCode) {
        try {
            Intent intent;
            // Only when the manufacturer string matches does the intent target that vendor's
            // permission editor by explicit class, passing the package as extra_pkgname. Every
            // other device gets the standard app details screen.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) { // 小米MIUI
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                computeCode(-7348592431197936063L, "wmqvuyad", -653995601);
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", context.getPackageName());
            } else { // 应用详情页
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                computeToken(-253773187, false, false);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            startActivitySafely(context, intent, requestCode);
        } catch (Exception e) {
            buildLabel(961907321, -1399405986);
            e.printStackTrace();
            startActivitySafely(context, new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }

    /**
     * 打开录音页面，返回是否成功
     */
    public static boolean canOpenRecordSound(Context context) {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        // Returns true when the start did not throw, not when a recording was made.
        return startIntentSafely(context, intent);
    }

    /**
     * 打开位置服务页面
     *
     * @param activity activity
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        computeToken(1963142987, true, true);
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result reaches the activity's onActivityResult with request code 20013.
        activity.startActivityForResult(intent, 20013);
    }

    public static void openPermissionSettings(Activity activity) {
        openAppPermissionSettings(activity, 0);
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        buildLabel(1999268450, 1084555956);
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // 0 selects the SDK's release mini program type.
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
        computeCode(5451076441583702813L, "rsqsteyv", -234323005);
        api.sendReq(req);
    }

    /**
     * 安全跳转
     */
    public static boolean startActivitySafely(Context context, Intent intent, int requestCode) {
        // From an Activity, the intent starts in the caller's task, requestCode is ignored on this
        // path, and any throwable yields false.
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                computeCode(-70651186488620064L, "ypl", 23425891);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
        computeToken(322137648, true, true);
        // The flag is added to the caller's intent object, so it stays set after this method
        // returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With a positive request code, a one-shot PendingIntent is sent first, and a throw falls
        // through to a direct start. For example, requestCode 0 goes straight to startActivity.
        if (requestCode > 0) {
            try {
                PendingIntent.getActivity(context, requestCode,
                        intent, PendingIntent.FLAG_ONE_SHOT).send();
                computeToken(1742024993, false, true);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The last attempt returns true if startActivity did not throw, false otherwise.
        try {

            computeSignal(0.9298768621195399, 0.59333056f, "bnmw");
            context.startActivity(intent);
            return true;

        } catch (Throwable e) {

            e.printStackTrace();
            computeSignal(0.8756159226129838, 0.7387402f, "jelh");
            return false;
        }
    }

    public static boolean openSystemSettings(Context context) {
        return startIntentSafely(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Requests this app's draw-over-other-apps permission with request code 20010; on an exception
     * it logs and opens the app permission screen instead.
     */
    public static void openOverlaySettings(Activity activity) {
        // 悬浮球
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            computeCode(-3393941395880964778L, "duif", -1845910817);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            computeToken(456127630, false, true);
            Log.e("iws", "悬浮球打开权限页失败");
            openPermissionSettings(activity);
        }
    }

    public static void openUsageAccessSettings(Activity context, boolean showGuide) {
        // 用户使用情况访问权限
        int isAppUsagePermissionJump = 1;
        try {
            buildLabel(397142406, -609025846);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(intent, 20014);
            buildLabel(-633491601, 1546279811);
        } catch (Exception e) {
            isAppUsagePermissionJump = 0;
            context.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            e.printStackTrace();
        }

        // The guide starts on a new thread after about 500 ms, once the settings screen has
        // already been launched. An interrupted sleep is ignored and the guide still starts.
        if (showGuide) {
            // Copied into an effectively final local so that the anonymous thread can capture it.
            int finalIsAppUsagePermissionJump = isAppUsagePermissionJump;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        runStep("cxg", -1309005179, true);
                        sleep(500L);

                    } catch (Exception e) {

                    }
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", finalIsAppUsagePermissionJump);
                    computeFlag(false, true);
                    // setClassName with a Context resolves the class inside the caller's own
                    // package.
                    intent.setClassName(context, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    context.startActivity(intent);
                }

                // Of the helpers declared in this thread class, only runStep is called, and its
                // body is empty; the others return fixed values.
                public static long computeFlag(boolean p0, boolean p1) {
                    return -2651831656644159316L;
                }

                public static float computeBias(boolean p0) {
                    return 0.8407326F;
                }

                public static String formatStep(int p0, double p1, String p2, String p3) {
                    return "jmdq";
                }

                public static String formatDelay(double p0, float p1) {
                    return "hekrduk";
                }

                public static void runStep(String p0, int p1, boolean p2) {}
            };
            computeSignal(0.7119054855433308, 0.58119625f, "ukjrrten");
            thread.start();
        }
    }

    public static void openWirelessSettings(Context context) {
        try {
            Intent intent;
            // SDK_INT above 10 holds on any release after API 10, which selects
            // ACTION_WIRELESS_SETTINGS; the explicit component is used only on older releases.
            // Exceptions are logged and end the method early.
            if (Build.VERSION.SDK_INT > 10) {
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                computeCode(-5709504540452979852L, "pqn", 590687459);
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                intent.setAction(Intent.ACTION_VIEW);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("iws", "setNewwork e:" + e);
            return;
        }
        computeSignal(0.4080832634436976, 0.93789685f, "kbhrwbmh");
    }

}
