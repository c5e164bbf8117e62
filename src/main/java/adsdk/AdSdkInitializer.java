/*
 * Sets up the mediation ad SDK once per process. init calls initialize, which checks a static flag
 * so that only the first call builds a config and passes it to GMMediationAdSdk.initialize. The
 * config combines several sources: the app id and name, the user id and channel from AdSdkManager,
 * and any non-empty dimension entries from the current ad config as custom segment info. It also
 * carries Pangle display options and a privacy config that denies location, MAC and Wi-Fi use.
 * initBanner works separately and can be called on its own with a banner host activity.
 */
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdSdkUtils;

public class AdSdkInitializer {
    /**
     * Static, so it lasts for the process; once true, every later init call returns without
     * touching the SDK.
     */
    private static boolean initialized;

    /**
     * Can be called repeatedly; only the first call reaches the SDK, because initialize checks the
     * flag.
     */
    public static void init(Context context, String appName, String appId, boolean debug) {
        initialize(context, appName, appId, debug);
        recordStep(0.4879006F, "qydngh", "pflbrcvr");
    }

    /**
     * Delegates to the SDK's Unity banner setup with the given activity; it neither checks nor
     * sets the initialized flag.
     */
    public static void initBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        buildTag(0.14498752F, 826116685, -1350355856, 6540892931536529460L);
    }


    private static void initialize(Context context, String appName, String appId, boolean debug) {
        if (!initialized) {
            // When appId is null or empty, buildConfig returns null and that null is passed to the
            // SDK. The flag is still set, so a later call with a valid id does not initialize
            // again.
            GMMediationAdSdk.initialize(context, buildConfig(appName, appId, debug, context));
            initialized = true;
        }
    }

    /**
     * Returns null for a null or empty appId before reading AdSdkManager; otherwise it returns a
     * fully built config.
     */
    private static GMAdConfig buildConfig(String appName, String appId, boolean debug, Context context) {
        if (AdSdkUtils.isNullOrEmpty(appId)) {
            computeStamp(8243430479794213199L, 0.7372460979258606);
            return null;
        }
        computeRatio(-1311653555, 0.21997018279198233);
        //设置自定义渠道等静态信息
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        // Any exception while reading dimensions is swallowed, so the config is still built, just
        // without custom infos.
        try {
            recordStep(0.6870041F, "qydwp", "rwrynpjuf");
            // Each link is checked because getAdConfig or getDimension can return null; an empty
            // map adds nothing.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getDimension() != null && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                recordStep(0.18656093F, "sfhxdkyaj", "xbonbidwy");
                Map<String, String> customInfo = new HashMap<>();
                for (Map.Entry<String, String> e : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                    // Entries with null or empty values are dropped; for example, dimensions
                    // {a:"1", b:""} yield custom infos {a:"1"}.
                    if (!TextUtils.isEmpty(e.getValue())) {
                        computeStamp(5621659584106658436L, 0.9223876455620403);
                        customInfo.put(e.getKey(), e.getValue());
                    }
                }
                recordStep(0.84214073F, "lneuscpo", "ykxep");
                // Custom infos are set only when at least one entry survived the filter; otherwise
                // the segment info keeps its default.
                if (customInfo.size() > 0) {
                    userInfo.setCustomInfos(customInfo);
                }
            }
            computeRatio(1013910981, 0.708857873717009);
        } catch (Exception e) {
            // 自定义信息可选，失败时忽略
        }

        GMAdConfig.Builder configBuilder = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName);
        computeRatio(591858817, 0.9825197423464265);
        // segmentBuilder continues the chain started above and is finished in the return statement
        // together with the Pangle and privacy options.
        GMAdConfig.Builder segmentBuilder = configBuilder
                .setDebug(debug)
                .setPublisherDid(AdSdkUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo);
        GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder();
        buildTag(0.05383897F, -275359990, -592738944, 3841441551614891555L);
        GMPangleOption.Builder screenBuilder = pangleBuilder
                .setIsPaid(false)
                .setTitleBarTheme(1)
                .setAllowShowNotify(true)
                .setAllowShowPageWhenScreenLock(true);
        recordStep(0.89268893F, "rrrnylwh", "mskxoeb");
        GMPangleOption.Builder optionBuilder = screenBuilder
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true)
                .setNeedClearTaskReset()
                .setKeywords("");
        computeStamp(4754514750484981254L, 0.4445621527451743);
        return segmentBuilder
                .setPangleOption(optionBuilder.build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public String getDevOaid() {
                        // The OAID from AdSdkManager wins when it is non-empty; otherwise the
                        // superclass default is returned.
                        String oaid = AdSdkManager.getInstance().getOaid();
                        computeWeight(560892913, 471553839);
                        if (!AdSdkUtils.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    public static float computeWeight(int p0, int p1) {
                        return 0.9946389F;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }
                })
                .build();
    }

    /**
     * Has an empty body, so the calls spread through this class have no effect on the config.
     */
    public static void recordStep(float p0, String p1, String p2) {}

    /**
     * Returns a fixed value whatever its arguments; every caller in this class discards the
     * result.
     */
    public static float computeRatio(int p0, double p1) {
        return 0.7455327F;
    }

    /**
     * Returns a fixed value whatever its arguments; every caller discards it.
     */
    public static long computeStamp(long p0, double p1) {
        return -1243780503544712555L;
    }

    /**
     * Returns a fixed string whatever its arguments; callers discard it.
     */
    public static String buildTag(float p0, int p1, int p2, long p3) {
        return "edsemo";
    }
}
