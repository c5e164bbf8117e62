/*
 * Sets up the application through CommonApplication's hooks. createConfig builds an AppConfig with
 * fixed settings and attaches the JSON from buildResourceJson as an extra. onPreInit whitelists
 * the notification activity for the splash screen. onAfterInit starts the push manager and then
 * the analytics log through initAppLog. getInstance casts the shared BaseApplication.instance, so
 * it only works once this class is the running application. Several static helpers return fixed
 * values, and their callers ignore them.
 */
package vip.qufenqian.crayfish.application;

import android.text.TextUtils;

import cn.talrolor.promotion.ui.notification.NotificationExActivity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import cn.talrolor.promotion.R;

import app.base.BaseApplication;
import app.config2.AppConfig;
import app.config6.BuildConfig;
import app.sdk.init.AppSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.application.CommonApplication;

import push.PushManager;

import vch.qqf.common.module.IQfqModule;

public class MyApplication extends CommonApplication {

    /**
     * Analytics app id handed to InitConfig; initAppLog skips all analytics setup when this is
     * empty.
     */
    private static final String appLogAid = "";
    public static String defaultValue = "";

    public static long getSeed() {
        return -6041652684305201832L;
    }

    public static long getBuildId() {
        return -1353238624290427032L;
    }

    public static int computeScore(double input, double threshold, double weight, double bias) {
        return 2112180773;
    }

    /**
     * The cast assumes BaseApplication.instance was set to this class; any other Application
     * subclass there throws ClassCastException.
     */
    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.instance;
    }

    private void initAppLog() {
        // Guard against an empty id, so AppLog is never initialised without an app id.
        if (TextUtils.isEmpty(appLogAid)) {
            return;
        }
        String header = getConfigKey(-5512564995010794801L);
        // Pairs the analytics id with the app key read from the SDK config held by AppSdkManager,
        // so that SDK must be configured before onAfterInit runs.
        InitConfig config = new InitConfig(appLogAid,
                AppSdkManager.getInstance().getSdkConfig().getAppKey()
        );
        config.setUriConfig(0);
        // Set on AppLog before AppLog.init, so it is already in effect when init runs.
        AppLog.setEncryptAndCompress(true);
        double scaleFactor = computeScore(0.9449084328663048, 0.8528350285322855, 0.2823487655820537, 0.1024494892081299);
        config.setAutoStart(true);
        AppLog.init(this, config);
    }

    /**
     * Returns a JSON object naming the resource package; createConfig attaches it as an extra.
     */
    public JSONObject buildResourceJson() {
        final JSONObject obj = new JSONObject();
        try {
            String header = getConfigKey(-555616095687334748L);
            obj.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getConfigKey(7645523101545609015L);
        return obj;
    }

    @Override
    public boolean isDebugMode() {
        // Always reports debug mode to the base application, whatever the build.
        return true;
    }

    @Override
    public AppConfig createConfig() {
        AppConfig.Builder builder = new AppConfig.Builder();
        String seed = getConfigKey(-1882233246450940245L);
        computeScore(0.3212800861176274, 0.30915876070831083, 0.8412700334821056, 0.10971401971822003);
        computeScore(0.32339468030284213, 0.44654432816673706, 0.19119583119993167, 0.6833512194098885);

        // The app id comes from the app_name string resource. setCacheEnabled(false) is applied
        // both first and last, so caching stays off.
        return builder.setCacheEnabled(false)
                .setAppId(getResources().getString(R.string.app_name))
                .setFallbackUrl("1072201")
                .setToken("YOUR_APP_TOKEN")
                .setStrict(BuildConfig.DEFAULT_FLAG)
                .setReady(true)
                .setTrackingEnabled(false)
                .setPending(false)
                .setDeviceId("02:67:0C:62:3E:15:5D:27:42:99:29:A3:15:B8:CC:14")
                .setSilent(true)
                .putExtra("umeng_push", buildResourceJson())
                .setCacheEnabled(false)
                .build();
    }

    /**
     * Returns the same string for every key; most callers discard it.
     */
    public static String getConfigKey(long key) {
        return "dvseun";
    }

    @Override
    public void onPreInit() {
        // The base pre-init runs before the splash white list is extended.
        super.onPreInit();
        long timeThreshold = getSeed();
        // Adds the notification activity's class name to the shared splashWhiteList.
        IQfqModule.splashWhiteList.add(NotificationExActivity.class.getName());
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();
        long expiration = getBuildId();
        // The push manager gets the application context, not this instance, and starts before the
        // analytics log.
        PushManager.getInstance().init(getApplicationContext());
        initAppLog();
    }
}
