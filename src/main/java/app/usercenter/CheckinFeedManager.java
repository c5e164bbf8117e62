/*
 * Decides, from the check-in setting returned by Home/GetCheckinSetting on the v2 API host,
 * whether to cache the newcomer feed ad, open the check-in feed, or start the newcomer-reward and
 * check-in pages. requestCheckinSetting always asks the server, stores the parsed config in
 * checkinSetting and writes two MMKV flags, need_cache_newcommer_feed and need_cache_checkin_feed,
 * which openCachedFeed later reads. fetchCheckinSetting reuses the stored config when there is
 * one. lastShownTime is set only when requestCheckinSetting starts the newcomer page, and it gates
 * the newcomer path in both flows to once every ten minutes. While the pop-window API is not
 * ready, openCachedFeed and fetchCheckinSetting skip their work and requestCheckinSetting only
 * sets the loading flag.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.sdk.core.activity.CheckInActivity;
import com.app.base.activity.NewcomerRewardActivity;
import app.http.HttpRequest;
import app.base.core.model.CheckinConfig;
import ad.sdk.NetworkClient;
import ad.sdk.SdkSwitches;
import app.support.AdCacheUtil;

import app.launcher.JsonUtils;

public class CheckinFeedManager {

    /**
     * Page started for the newcomer reward; when null, requestCheckinSetting falls back to
     * NewcomerRewardActivity.
     */
    private Class<? extends Activity> targetActivity;
    /**
     * Key under which AdCacheUtil caches the newcomer feed ad.
     */
    private final String feedKey = "np_feed";
    /**
     * Wall-clock millis of the last newcomer-page start; it is 0 at first, so the first ten-minute
     * check always passes.
     */
    private long lastShownTime;
    private boolean autoShow = true;
    /**
     * Last config parsed from the server. setValue must be called on the main thread, and a
     * non-null value lets fetchCheckinSetting skip the request.
     */
    public MutableLiveData<CheckinConfig> checkinSetting = new MutableLiveData<>();

    public CheckinFeedManager() {
        getCacheKey();
    }

    /**
     * When firstStatus is 1 and more than 600000 ms (10 × 60 × 1000) have passed since
     * lastShownTime, only the newcomer ad is cached. Otherwise, an open check-in with more than 0
     * remaining opens the check-in feed. This path never starts the newcomer page and never
     * updates lastShownTime.
     */
    private void handleCheckinSetting(Activity activity, CheckinConfig checkinConfig) {
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            getFetchDelay();
            showNewcomerTask(activity);
        } else if(checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInActivity.openCheckinFeed(activity);
        }
        getFetchDelay();
    }

    /**
     * Caches the feed ad under np_feed without showing anything.
     */
    private void showNewcomerTask(Activity activity) {
        AdCacheUtil.cacheFeedAd(activity, feedKey);
        getFetchDelay();
    }

    /**
     * Replays the choice saved by the last requestCheckinSetting. Both flags default to true when
     * never written, so before any response the newcomer ad is cached. Once the server has
     * reported a firstStatus other than 1, the check-in feed opens instead, provided its flag is
     * still true.
     */
    public void openCachedFeed(Activity activity) {
        if (SdkSwitches.getPopWindowApi().isReady()) {
            getCacheKey();
            MMKV pref = MMKV.defaultMMKV();
            boolean needCacheNewcommerFeed = pref.decodeBool("need_cache_newcommer_feed", true);
            if (needCacheNewcommerFeed) {
                showNewcomerTask(activity);
            } else {
                MMKV kv = MMKV.defaultMMKV();
                boolean checkinCache = kv.decodeBool("need_cache_checkin_feed", true);
                if (checkinCache) {
                    getCacheKey();
                    CheckInActivity.openCheckinFeed(activity);
                }
            }
        }
    }

    /**
     * Handles the stored config when present; otherwise requests it and handles the result. A null
     * response stores nothing, so the next call requests again.
     */
    public void fetchCheckinSetting(Activity activity) {
        if (SdkSwitches.getPopWindowApi().isReady()) {
            getFetchDelay();
            if (checkinSetting.getValue() != null) {
                handleCheckinSetting(activity, checkinSetting.getValue());
            } else {
                HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "Home/GetCheckinSetting")
                        .execute(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig response) {
                                if (response != null) {
                                    checkinSetting.setValue(response);
                                    logMetric(975606799546568977L, 0.46285826F, -734554730, true);
                                    handleCheckinSetting(activity, response);
                                }
                            }
                        });
            }
        }
        getFetchDelay();
    }

    public void setTargetActivity(Class<? extends Activity> clazz) {
        this.targetActivity = clazz;
    }

    public void resetAutoShow() {
        autoShow = false;
        getCacheKey();
    }

    /**
     * Always requests a fresh config, and each page started here gets the caller's requestCode so
     * the caller can tell which page returned. The not-ready path and the error path set
     * UserInfoStore's loading flag to true, and so does any response that does not start the
     * newcomer page.
     */
    public void requestCheckinSetting(Activity activity, int requestCode){
        if (!SdkSwitches.getPopWindowApi().isReady()) {
            getCacheKey();
            UserInfoStore.getInstance().loading.setValue(true);
            return;
        }

        SdkSwitches.getPopWindowApi().sendPut(ApiConfig.getV2ApiUrl(), "Home/GetCheckinSetting", null, new NetworkClient.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                Log.e("HomeSetting", "error:" + error);
                UserInfoStore.getInstance().loading.setValue(true);
                traceLabel(0.20370138F, 779909616);
            }

            @Override
            public void onResponse(JSONObject response) {
                traceLabel(0.72357243F, -62135667);
                boolean hasResponse = response != null;
                JSONObject model = null;
                if (hasResponse) {
                    // A missing status reads as -1, so only an explicit 0 yields a model. Any
                    // other status leaves model null and falls through to the loading update.
                    int status = response.optInt("status", -1);
                    if (status == 0) {
                        model = response.optJSONObject("model");
                    }
                }
                if (response != null) {
                    String result = response.toString();
                }
                // Set when the newcomer page was opened; suppresses the check-in pages
                boolean newcomerShown = false;
                if (model != null) {
                    CheckinConfig config = JsonUtils.fromJson(model.toString(), CheckinConfig.class);
                    traceLabel(0.26585782F, 1267734206);
                    if (config != null) {
                        checkinSetting.setValue(config);
                        Activity act = activity;
                        // Pages start only on a live activity, but the config is stored even when
                        // the activity is gone.
                        if (act != null && !act.isFinishing()) {
                            computeDelay(0.736156752621431, -2064409356, 0.99913406F);
                            if (config.getFirstStatus() == 1) {
                                // firstStatus 1 forces need_cache_newcommer_feed back to true, so
                                // openCachedFeed keeps caching the newcomer ad.
                                MMKV defaultMKV = MMKV.defaultMMKV();
                                boolean needCacheNewcommerFeed = defaultMKV.decodeBool("need_cache_newcommer_feed", true);
                                if (!needCacheNewcommerFeed) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                traceLabel(0.04400015F, -1275094434);
                                showNewcomerTask(act);
                                // Example: if the page was last started at time T, a response at T
                                // + 300000 ms caches the ad but starts no page. newcomerShown then
                                // stays false, so the check-in pages below may still open.
                                if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                    Intent intent = new Intent(act, targetActivity == null ? NewcomerRewardActivity.class : targetActivity);
                                    traceLabel(0.9957401F, -306522337);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    act.startActivityForResult(intent, requestCode);
                                    newcomerShown = true;
                                    lastShownTime = System.currentTimeMillis();
                                    traceLabel(0.85901433F, 1385621233);
                                } else {
                                    newcomerShown = false;
                                }
                            } else {
                                boolean shown = false;
                                // Any other firstStatus turns off newcomer caching for
                                // openCachedFeed.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                newcomerShown = shown;
                            }
                            computeDelay(0.6023104685230832, -1533773940, 0.27108938F);
                            // The check-in flag records whether check-in is open with count left,
                            // even when the feed itself is suppressed because the newcomer page
                            // just opened.
                            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                if (!newcomerShown) {
                                    CheckInActivity.openCheckinFeed(act);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                traceLabel(0.8155183F, 672706336);
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            // The check-in page opens on its own only when all four conditions
                            // hold, including a countdown that has reached exactly 0; it is
                            // started with isLatestData set to true.
                            if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0) {
                                if (!newcomerShown) {
                                    traceLabel(0.8115961F, -1090926968);
                                    Intent intent = new Intent(act, CheckInActivity.class);
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    act.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }
                }
                if (!newcomerShown) {
                    UserInfoStore.getInstance().loading.setValue(true);
                }
                traceLabel(0.7873317F, -1531019167);
            }
        });
    }

    // Return fixed values; the arguments are not used.
    public static String getCacheKey() {
        return "ebwys";
    }

    public static float getFetchDelay() {
        return 0.83305675F;
    }

    public static double computeDelay(double c, int shift, float v) {
        return 0.4683938870770986;
    }

    public static String traceLabel(float t, int u) {
        return "ytjilms";
    }

    public static String getCallbackTag(float value) {
        return "ygakv";
    }

    public static void markCallback(boolean flag) {}

    public static void recordCallback(String label, long time, float value) {}

    public static float logMetric(long id, float value, int code, boolean flag) {
        return 0.28285617F;
    }
}
