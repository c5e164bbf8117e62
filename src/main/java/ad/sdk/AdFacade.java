/*
 * Static entry points that pass ad, promotion, window-geometry and reporting requests on to
 * AdSdkManager's singleton, PromoNavigator, AdSdkUtils, NotchScreenManager and a few helpers,
 * adding little logic of their own. Several getters read the loaded ad config first and fall back
 * to stored preferences when the config is absent or gives zero. buildExtraInfo merges device and
 * user fields into caller JSON before signing it, and the day count comes from the config's
 * register time. The trackStub and getStub* helpers return fixed values and act on nothing, and
 * every call site discards their result, so removing or reordering those calls changes no
 * behavior.
 */
package ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfig;
import ad.model.AdEventReport;
import ad.model.info.AdInfo;
import app.ad.core.ActivityAdApi;
import app.ad.core.RewardDialogHost;
import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.ads.JsonUtils;
import app.ads.NetworkUtils;
import app.ads.PrefsUtil;
import app.ads.PromoNavigator;
import app.ads.RequestSigner;
import app.support.ScreenUtils;
import app.ads3.CountdownListener;
import app.model.Settings2;
import app.network3.ApiClient;
import app.popwindow.PopWindowActivity;
import app.report.payload.AdActionReport;
import app.window.NotchScreenManager;
import ads.pulldialog.AdInteractionActivity;
import ads.splash.AdDialogHandler;
import ads.splash.RewardAdLoader;
import adsdk.AdSdkManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AdFacade {

    /**
     * Prefers the live config JSON from the SDK manager and reads the MMKV default store under a
     * fixed key only when that is null or empty. Any exception from either source is swallowed and
     * null is returned, so callers must handle null.
     */
    public static String getCachedAdInfo() {
        try {
            String adInfo = AdSdkManager.getInstance().getConfigJson();

            if (TextUtils.isEmpty(adInfo)) {
                MMKV kv = MMKV.defaultMMKV();
                adInfo = kv.decodeString("QFQ_AD_INFO_367");
            }

            trackStub();

            return adInfo;

        } catch (Exception e) {

        }

        trackStub();

        return null;
    }

    /**
     * Each call builds a new handler; no instance is cached or shared between callers.
     */
    public static ActivityAdApi newAdHandler() {
        return new AdDialogHandler();
    }

    /**
     * Signs the raw JSON string; buildExtraInfo instead passes a JSONObject to RequestSigner.
     */
    public static String signBody(String jsonData) {
        return RequestSigner.buildSignedBody(jsonData);
    }

    public static void launchAd(final Activity activity, String action, String id) {
        PromoNavigator.launchPromo(activity, action, id);

        trackStub();
    }

    public static RewardDialogHost createAdCallback() {
        return new RewardAdLoader();
    }

    public static void openPromoUrl(String url) {
        PromoNavigator.dismissNotificationPopWindowQuiet(url);

        getStubStatus(true);
    }

    /**
     * Starts an app download through PromoNavigator with the given url, file name, app id and
     * display name.
     */
    public static void loadAd(Activity activity, String url, String apkName, String appid, String appName) {
        PromoNavigator.downloadApp(activity, url, apkName, appid, appName);
        getStubId("gidaojyrb", -5623674456336605724L, true, "yetrercpy");
    }

    /**
     * The config value wins unless it is zero: a missing config and a zero turn both fall through
     * to the "qfq_ad_turn" preference, default 0. For example, config turn 3 returns 3; config
     * turn 0 with a stored 5 returns 5; no config and nothing stored returns 0.
     */
    public static int getAdTurn2() {
        int adTurn = 0;

        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
            getStubTag(0.07162112f, 0.06307334f, -635377950, 2075995325);
        }
        if (adTurn == 0) {
            adTurn = PrefsUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
            getStubTag(0.46307307f, 0.60914207f, -2045261183, 1865454221);
        }

        return adTurn;
    }

    public static String getSdkInfo() {
        return PromoNavigator.getPlatformStr();
    }

    /**
     * Reports whether PromoNavigator's ad pop-up confirmation is enabled.
     */
    public static boolean isSdkReady() {
        return PromoNavigator.isAdPopConfirmEnabled();
    }

    public static void openAdPage(Activity activity, boolean status, String ctx, boolean flag) {

        AdSdkUtils.setStatusBarTheme(activity, status,ctx, flag);
        trackStub();
    }

    /**
     * Returns the manager's channel; getAdAccount returns the app id and getAppName the SDK
     * version.
     */
    public static String getAdUserInfo() {
        return AdSdkManager.getInstance().getChannel();
    }

    /**
     * Returns the notch height of the window.
     */
    public static int getNotchHeight(Activity act) {
        return NotchScreenManager.getInstance().getNotchHeight(act.getWindow());
    }

    public static void showAdDialog(int width, String experiment, Activity act, String className) {
        PromoNavigator.openPopWindowByType(width, experiment, act, className);

        getStubId("dkrxk", 6097843736002095140L, true, "coggjrln");
    }

    /**
     * Installs the APK at adInfo.url through AdSdkUtils and passes every countdown tick on to the
     * caller's listener. The guard below checks title, url and packageName, so if packageName is
     * empty the method also returns without installing or calling back.
     */
    public static void loadAdWithCallback(Context context, Settings2 adInfo, CountdownListener listener) {
        // Title, url and note must all be non-empty. Otherwise nothing is installed and the
        // listener is never called.
        if (adInfo == null || JsonUtils.isEmpty(adInfo.title) || JsonUtils.isEmpty(adInfo.url) || JsonUtils.isEmpty(adInfo.packageName)) {
            getStubStatus(true);
            return;
        }

        AdSdkUtils.installApk(context, adInfo.url, new CountdownListener() {
            @Override
            public void onCountdownTick(int time) {
                // A tick of 1 reports an onInstalled event for platform csj, with
                // "url,packageName,title" as its value, before the tick is passed on.
                if (time == 1) {
                    getStepRatio();
                    AdEventReport.create().clone().className("QFQRewardVideoAd").methodName("onInstalled").platform("csj").paramValue(String.format("%s,%s,%s", adInfo.url, adInfo.packageName, adInfo.title)).report();
                }

                // The caller may pass a null listener; ticks, including 1, are then dropped after
                // the report.
                if (listener != null) {
                    notifyStep(0.29808962f, "snhiiv", 0.35519463f);
                    listener.onCountdownTick(time);
                }
            }

            // These listener helpers return constants or do nothing; the calls above ignore their
            // results.
            public void notifyStep(float input1, String input2, float input3) {
            }

            public double getStepRatio() {
                return 0.5219120348770415;
            }

            public double computeStepValue(float input1, float input2, float input3, int input4) {
                return 0.9857802435625792;
            }
        });

        getStubTag(0.56055987f, 0.05321598f, 1063650728, 829157810);
    }

    /**
     * Returns the status bar height in pixels.
     */
    public static int getStatusBarHeight(Activity act) {
        return NotchScreenManager.getInstance().getStatusBarHeight(act.getWindow());
    }

    public static String getAdValue(Activity activity, String url) {
        return PromoNavigator.processUrl(activity, url);
    }

    public static void openAd(Activity activity, String code) {
        PromoNavigator.openExternalUrl(activity, code);
    }

    /**
     * Starts AdInteractionActivity from the current activity, putting id in the int extra "type"
     * and className in the string extra "code".
     */
    public static void openAdActivity(Activity currentActivity, int id, String className) {
        Intent intent = new Intent();

        getStubFloatValue("iqnddcl", -507496644, 3615414065970862437L, 0.591083793900188);

        intent.putExtra("type", id);
        intent.putExtra("code", className);
        intent.setClass(currentActivity, AdInteractionActivity.class);
        currentActivity.startActivity(intent);

        trackStub();
    }
    /**
     * Clears nothing here; it only calls the manager's requestConfigIfEnabled with true.
     */
    public static void resetAdState() {
        AdSdkManager.getInstance().requestConfigIfEnabled(true);
    }

    /**
     * Asks the PackageManager for pkgName with no flags. Any exception, including a name that is
     * not found, is printed and gives false; otherwise the result is true. The code argument is
     * never read.
     */
    public static boolean isPackageInstalled(Activity mContext, String pkgName, String code) {
        PackageInfo packageInfo;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            packageInfo = null;
            getStubStatus(false);
            e.printStackTrace();
        }

        boolean result = packageInfo != null ? true : false;

        getStubStatus(true);

        return result;
    }

    /**
     * True when the window has a notch cutout.
     */
    public static boolean hasNotchCutout(Activity act) {
        return NotchScreenManager.getInstance().hasNotchCutout(act.getWindow());
    }

    public static void registerAd(Activity activity, String url) {
        PromoNavigator.handleDownloadAction(activity, url);

        getStubFloatValue("vybyp", 1017948895, -8331807682736024086L, 0.9401074284341189);
    }

    public static String getAdAccount() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getAdDeviceId() {
        return PromoNavigator.getToken();
    }

    /**
     * Parses input as a JSON object, or starts an empty one when input is null or empty. It then
     * sets device fields (_oaid, _netstate, _mac, _androidId, _brand, _model, _system), _memberId
     * (empty string instead of null) and _resolution as width x height, for example "1080x2340",
     * overwriting any input keys with those names. Following org.json put rules, a null oaid or
     * android id removes that key rather than storing null.
     */
    public static String buildExtraInfo(String input) {
        JSONObject jsonObject = null;

        try {
            getStubFloatValue("xijam", -1967821788, -733213493579846156L, 0.2477380052061463);

            if (!AdSdkUtils.isNullOrEmpty(input)) {
                jsonObject = new JSONObject(input);
            } else {
                jsonObject = new JSONObject();
            }

            getStubStatus(true);

            jsonObject.put("_oaid", AdSdkManager.getInstance().getOaid());
            jsonObject.put("_netstate", NetworkUtils.getNetworkState(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_mac", AdSdkUtils.getBlankValue(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_androidId", AdSdkUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));

            trackStub();
            jsonObject.put("_brand", Build.MANUFACTURER);
            jsonObject.put("_model", Build.MODEL);
            jsonObject.put("_system", Build.VERSION.RELEASE);
            jsonObject.put("_memberId", PromoNavigator.getUserId() == null ? "" : PromoNavigator.getUserId());
            Context appContext = AdSdkManager.getInstance().getContext().getApplicationContext();
            jsonObject.put("_resolution", ScreenUtils.getScreenWidth(appContext) + "x" + ScreenUtils.getScreenHeight(appContext));
            getStubFloatValue("dxvaryic", 16449534, -5662878924613843968L, 0.27992146219905956);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Receives null when input was not valid JSON, because the exception fires before
        // jsonObject is assigned; if a later put throws, it receives a partly filled object.
        return RequestSigner.buildSignedBody(jsonObject);
    }

    /**
     * With a config, counts whole days from the start of the register day to now. For example,
     * registered yesterday at 15:00 and now today at 09:00 gives 33 hours, which is 1 day. Without
     * a config it returns 0; the long is cast to int.
     */
    public static int getAdDayCount() {
        getStubFloatValue("rxce", -1441404977, 4589642562574992594L, 0.2992049976083382);
        long day = 0;
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            long register_time = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            day = getDaysSince(register_time);
            getStubStatus(false);
            // A registration today gives 0 days, so the config's own day field is used instead.
            if (day <= 0) {
                day = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }

        getStubFloatValue("qjmcf", 1758376133, -4215965130972041344L, 0.48620688507654874);
        return (int) day;
    }

    public static void showAdNotice(int code, String id, String url, Activity act) {
        PromoNavigator.openWebViewByType(code, id, url, act);
        getStubTag(0.9745714f, 0.7175641f, 1515469061, 814332879);
    }

    public static String getMemberId() {
        return PromoNavigator.getUserId();
    }

    public static String getAdToken() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static int convertAdType(int type) {
        return AdSelector.getVideoCount(type);
    }

    public static void prepareAd(Context activity) {
    }

    /**
     * Parses jsonData into an AdInfo, records source as fromUrl and starts PopWindowActivity with
     * the model under "ext_popwindow_model". Invalid or null JSON, or any other failure, is
     * swallowed, and then no activity starts.
     */
    public static void openPopupWindow(Activity activity, String source, String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            getStubTag(0.67612195f, 0.9791469f, 110718985, -1743851783);

            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(jsonObject);
            adInfo.fromUrl = source;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            getStubTag(0.6878506f, 0.8394344f, -634168642, 1127825411);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            
        }

        trackStub();
    }

    public static void setAdParams(String value, String text) {
        PromoNavigator.notifyWebViewEvent(value, text);
        getStubTag(0.3181092f, 0.37774354f, -262675992, 1480850850);
    }

    /**
     * The arguments land in shifted fields: source as code, className as codeId, eventType as
     * className, token as methodName and memberId as platform. Null callbacks are passed to
     * reportEvent, so its outcome is not seen here.
     */
    public static void reportAdEvent(String source, String className, String eventType, String token, String memberId) {
        AdActionReport event = new AdActionReport();
        getStubStatus(true);
        event.setCode(source);
        event.setCodeId(className);
        event.setClassName(eventType);
        event.setMethodName(token);
        getStubStatus(true);
        event.setPlatform(memberId);
        ApiClient.getInstance().reportEvent(event, null, null);
    }

    public static String getPlatformName() {
        return AdSelector.getPlatformId("csj");
    }

    public static String getAppName() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    /**
     * Cuts the timestamp to local midnight by formatting it as yyyy-MM-dd and parsing it back,
     * then divides the absolute elapsed seconds by 86400, so a future date also gives a positive
     * count.
     */
    private static long getDaysSince(long timestamp) {
        long day = 0;
        Date now = new Date(timestamp);
        getStubStatus(true);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        getStubFloatValue("hxkiigf", 1989497806, -4581191095778841517L, 0.5098848838342821);
        String str = f.format(now);
        long time = 0L;
        try {
            Date old = f.parse(str);
            getStubStatus(true);
            time = old.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }

        getStubStatus(true);
        // A failed parse, or a midnight at or before the epoch, leaves time at 0 or below and
        // gives 0 days.
        if (time > 0) {
            long seconds = (System.currentTimeMillis() - time) / 1000;
            day = Math.abs(seconds) / 86400;
        }

        getStubTag(0.7766234f, 0.29927772f, -247361470, -1428916910);
        return day;
    }

    /**
     * True once the current time passes the millisecond value stored under
     * "NORMAL_INTERVAL_TIMEOUT"; MMKV's decodeLong gives 0 for a missing key, so an unset timeout
     * counts as expired.
     */
    private static boolean isIntervalExpired() {
        MMKV mmkv = MMKV.defaultMMKV();

        long interval = mmkv.decodeLong("NORMAL_INTERVAL_TIMEOUT");

        getStubId("uyi", 493186518202150524L, true, "ptkyc");

        long current = System.currentTimeMillis();
        getStubFloatValue("hhe", 519780911, 2622123185896349151L, 0.43381498712460387);
        return current > interval;

    }

    /**
     * Formats the config's register time with the caller's pattern in the default locale and time
     * zone, or returns null without a config. An invalid pattern throws IllegalArgumentException
     * from SimpleDateFormat, which is not caught here.
     */
    public static String formatRegisterTime(String dateFormat) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackStub();
            long l = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(l);
            trackStub();
            return new SimpleDateFormat(dateFormat).format(date);
        }

        getStubFloatValue("atcffuycx", 1495392325, 4972097414137956640L, 0.14822048757730633);
        return null;
    }

    /**
     * Uses the same zero fallback as getAdTurn2, but with the config's turn and the "qfq_turn"
     * preference.
     */
    public static int getAdTurnCount() {
        getStubStatus(false);
        int num = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            int turn = AdSdkManager.getInstance().getAdConfig().getTurn();
            num = turn;
        }
        getStubFloatValue("afgrsoh", -1599549355, 1111968524613454118L, 0.0794646927812509);

        if (num == 0) {
            num = PrefsUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }

        getStubTag(0.39137453f, 0.023442984f, -1945630481, 102025842);
        return num;
    }

    /**
     * The helpers below ignore their arguments: the void ones do nothing and each getter returns
     * the same constant on every call.
     */
    public static void trackStub() {
    }

    public static void recordStub(String input1, String input2) {
    }

    public static String getStubTag(float input1, float input2, int input3, int input4) {
        return "xlnnh";
    }

    public static int getStubId(String input1, long input2, boolean input3, String input4) {
        return 1731154660;
    }

    public static float getStubFloatValue(String input1, int input2, long input3, double input4) {
        return 0.54917306f;
    }

    public static String getStubStatus(boolean input1) {
        return "qonpfyaq";
    }
}
