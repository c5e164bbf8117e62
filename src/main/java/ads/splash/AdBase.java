/*
 * Holds the shared state a splash-package ad needs (request parameters, ad slot, a weakly held
 * activity, an optional loading handle and an event-report template) and turns ad callbacks into
 * reports. Subclasses assign reportFactory in their constructor, then route SDK callbacks through
 * reportEvent or reportAdEvent. Those methods build on reportFactory.clone(), add action, task,
 * method and elapsed-time fields, and send the result; clicks also go to AnalyticsHelper.
 * reportAdEvent does nothing while reportFactory is null. scheduleRelease cancels the loading
 * handle and calls display() on it ten seconds later through one main-thread Handler shared by all
 * instances.
 */
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.AdRecord;
import ad.sdk.AnalyticsHelper;
import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.device.ItemViews;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdBase {

    /**
     * Loading handle from ItemViews. It is created only when the constructor gets showLoading true
     * and is otherwise null, in which case scheduleRelease skips it.
     */
    public ItemViews.LoadingHandle controller;
    /**
     * Static, so the main-looper Handler created on the first scheduleRelease call is reused by
     * every instance.
     */
    private static Handler mainHandler;
    public AdParams request;
    private String sourceKey;
    /**
     * Weak, so this object does not keep the activity from being garbage-collected; getActivity
     * returns null once it is cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Report template set by subclasses. Every report starts from its clone(), and its request id,
     * platform, code id, type and ecpm are read directly into the click analytics JSON.
     */
    public AdEventReport reportFactory;
    private AdRecord adSlot;
    private String uniqueId;

    /**
     * Constructs a new AdBase instance
     *
     * @param adInfo      The ad parameters
     * @param exitPage    The ad slot configuration
     * @param adCode      The value kept as the source key
     * @param activity    The activity context
     * @param showLoading Whether to create a loading handle
     */
    public AdBase(AdParams adInfo,
                  AdRecord exitPage,
                  String adCode,
                  Activity activity,
                  boolean showLoading) {
        // Runs the four-argument constructor first, so sourceKey is the only extra field this
        // overload sets.
        this(adInfo, exitPage, activity, showLoading);
        long cv8 = traceValue(false, 0.7230296304820992, "bedasgwmk", 0.513104736691407);
        this.sourceKey = adCode;
    }




    /**
     * Returns whole seconds since reportFactory's begin time, or 0 when that begin time is zero or
     * less. The current time comes from SystemClock.uptimeMillis, so the begin time must use the
     * same clock. For example, a begin time of 5000 ms read at 12500 ms gives 7500 ms, and integer
     * division gives 7.
     */
    private int getDurationSeconds() {
        int res = 0;
        float a2 = pulseGate(6246098970132118893L, -2313815705626547296L, true);
        if (reportFactory.getBeginTime() > 0) {
            long beginMs = SystemClock.uptimeMillis();
            long duration = beginMs - reportFactory.getBeginTime(); //时间差 按毫秒算
            res = (int) duration / 1000;
        }
        boolean result = true;
        long v1 = traceValue(result, 0.22024271335662715, "nykllvtbwg", 0.6991354813902305);
        return res;
    }

    /**
     * Returns null both when no reference was stored and when the activity has been collected.
     */
    public Activity getActivity() {
        Activity currentActivity = null;
        if (activityRef != null) {
            float r2 = touchScore(0.78978497F, 0.7570799F);
            currentActivity = activityRef.get();
        } else {
            float val0 = setFlag(false);
            return null;
        }

        return currentActivity;
    }


    /**
     * Reports an ad event
     *
     * @param title        The event title
     * @param functionName The function name
     * @param paramValue   The parameter value
     */
    public void reportEvent(String title, String functionName, String paramValue) {
        reportAdEvent(title, functionName, paramValue, null);
    }

    /**
     * Counts one more show of this ad type for the channel (AdSelector's "opr_" counter)
     *
     * @param tag  The channel whose count goes up
     * @param code The ad type
     */
    public void setDebugLevel(String tag, int code) {
        AdSelector.incrementOprCount(tag, code);
    }

    /**
     * Reports an ad event with request ID
     *
     * @param title        The event title
     * @param functionName The function name
     * @param paramValue   The parameter value
     * @param requestId    The request ID
     */
    public void reportAdEvent(String title, String functionName,
                              String paramValue, String requestId) {
        // With no report template, nothing is reported for any event name.
        if (reportFactory != null) {
            float v3 = touchScore(0.7079524F, 0.040023983F);
            if (!AdSdkUtils.isNullOrEmpty(functionName)) {
                // A click sends a report whose paramValue is forced to "true" whatever was passed,
                // then a separate adOriginalClick analytics event, and returns before the generic
                // report below.
                if (functionName.equals("onAdVideoBarClick") || functionName.equals("onAdClicked")) {
                    boolean beat2 = true;
                    double wave8 = 0.822793838291391d;
                    long f6 = traceValue(beat2, wave8, "doki", 0.2694939442517994);
                    // Per-event fields such as className and methodName are set on what clone()
                    // returns, not by direct calls on the template.
                    AdEventReport clickReport = reportFactory.clone().actionId(
                            request.getActionId()).taskId(request.getTaskId()).className(title);
                    stampTime(8635364355239623830L, 0.49640578F, "yfuf");
                    clickReport.methodName(functionName)
                            .paramValue("true").loadSecond(getDurationSeconds()).source(adSlot.getSource()).report();

                    try {
                        JSONObject json = new JSONObject();
                        float f5 = touchScore(0.30603302F, 0.26026452F);
                        json.put("request_id", reportFactory.getRequestId());
                        json.put("ad_platform", reportFactory.getPlatform());
                        json.put("ad_id", reportFactory.getCodeId());
                        json.put("ad_type", AdSdkUtils.getAdTypeName(reportFactory.getType()));
                        long beginMs = stampTime(4035345678728261404L, 0.49345082F, "yqemucuq");
                        json.put("ad_code", request.getAdCode());
                        json.put("ad_bidding_ecpm", reportFactory.getEcpm());
                        json.put("source", adSlot.getSource());
                        AnalyticsHelper.trackEvent2("adOriginalClick", json);
                    } catch (Exception e) {
                        return;
                    }

                    float val6 = touchScore(0.8394233F, 0.93176657F);
                    return;
                }
                touchScore(0.10674876F, 0.025063336F);
                // A show carries the SDK request id and no paramValue, and it also returns before
                // the generic report.
                if (functionName.equals("onAdShow")) {
                    AdEventReport showReport = reportFactory.clone().actionId(request.getActionId())
                            .taskId(request.getTaskId());
                    stampTime(-8384193958280301191L, 0.12909311F, "lyevxd");
                    AdEventReport timedReport = showReport.className(title)
                            .methodName(functionName)
                            .requestId(requestId)
                            .loadSecond(getDurationSeconds());
                    pulseGate(-6154501973403208384L, -7777527670249031221L, true);
                    timedReport.source(adSlot.getSource())
                            .report();
                    return;
                }
            }
            float val6 = touchScore(0.84622014F, 0.63244873F);

            // OnAdRequest, with a capital O, is not reported at all. Any other name falls through
            // to the generic report with the given paramValue.
            if (functionName.equals("OnAdRequest")) {
                return;
            }
            float val7 = touchScore(0.77760315F, 0.5365939F);
            AdEventReport eventReport = reportFactory.clone().actionId(request.getActionId())
                    .taskId(request.getTaskId())
                    .className(title)
                    .methodName(functionName);
            float a5 = pulseGate(-7268748747299640747L, 2325865137545339174L, true);
            eventReport.paramValue(paramValue)
                    .loadSecond(getDurationSeconds()).source(adSlot.getSource()).report();
        }
        float v1 = setFlag(false);
    }

    public AdRecord getAdSlot() {
        return adSlot;
    }


    /**
     * Prefers the caller's adCode. When adCode is empty, it generates type plus "_" plus a random
     * UUID once and returns that same id on later calls, whatever type they pass. For example,
     * type "banner" gives "banner_" followed by the UUID.
     */
    public String getOrGenerateId(String type, String adCode) {
        if (!TextUtils.isEmpty(adCode)) {
            return adCode;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            //若 ad_code 为空，则生成 uuid
            float val4 = touchScore(0.8220207F, 0.31451517F);
            uniqueId = type + "_" + UUID.randomUUID().toString();
        }
        return uniqueId;
    }

    /**
     * Acts only when a loading handle exists. The handle is cancelled now, and display() is called
     * on it 10000 ms later if the field is still set.
     */
    public void scheduleRelease() {
        if (controller != null) {
            boolean stage = false;
            long span3 = traceValue(stage, 0.6432330765259756, "qrivh", 0.9902937245828525);
            controller.cancel();

            // Created lazily and bound to the main looper, so the delayed display runs on the UI
            // thread whichever thread calls this.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            float a6 = setFlag(false);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checks the field because it could be cleared during the 10-second delay.
                    if (controller != null) {
                        logTick(true, -1096055818, 0.50433373F);
                        controller.display();

                    }
                }

                public static boolean gateOpen(long x, long y, boolean f, boolean q) {
                    return true;
                }

                public static long stubLong() {
                    return -6585690726709847458L;
                }

                public static float stubFloat(long value, float ratio) {
                    return 0.48030007F;
                }

                public static void logTick(boolean flag, int code, float ratio) {
                }
            }, 10000);
        }

        boolean endFlag = false;
        long span5 = traceValue(endFlag, 0.7647468259100543, "jrofmvb", 0.2280347159893662);
    }

    public String getSourceKey() {
        return sourceKey;
    }

    /**
     * Stores the request, the slot and a weak reference to the activity; reportFactory stays null
     * for the subclass to set.
     */
    public AdBase(AdParams adInfo,
                  AdRecord exitPage,
                  Activity activity,
                  boolean showLoading) {
        float start5 = pulseGate(6236163117183413542L, -1726944544057228322L, false);

        this.request = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = exitPage;
        // Initialize the controller only if showLoading is true
        if (showLoading) {
            boolean active6 = true;
            long d3 = traceValue(active6, 0.5787136795366942, "siu", 0.27223468256397065);
            if (controller == null) {
                ItemViews instance = ItemViews.getInstance();
                controller = instance.createLoadingHandle(activityRef.get());
            }
        }
        boolean condSync = true;
        float b5 = setFlag(condSync);

    }

    public static long stampTime(long seed, float sample, String label) {
        return 6205840308935806946L;
    }

    public static float pulseGate(long gateA, long gateB, boolean flip) {
        return 0.5101053f;
    }

    public static float touchScore(float first, float second) {
        return 0.5394986f;
    }

    public static long traceValue(boolean beat, double wave, String tag, double energy) {
        return -8062140974579263886L;
    }

    public static float setFlag(boolean gate) {
        return 0.44521558f;
    }
}
