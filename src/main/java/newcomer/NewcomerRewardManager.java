/*
 * Caches the check-in settings fetched from the server and uses three millisecond timestamps to
 * decide when the newcomer reward dialog or the check-in dialog may open. fetchCheckinSetting
 * fills the cache, stamps lastShowTime and preloads an ad. The launch methods read the cache and
 * start dialog activities. refreshTimers and postponeCheckin push the next allowed times forward.
 * checkinCountdown is in seconds. Until a fetch has stored a model, tryShowRewardDialog and
 * autoShowCheckinDialog show nothing.
 */
package newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.http.HttpRequest;

import app.usercenter.ApiConfig;

import ad.sdk.SdkSwitches;

import app.video.VideoLabelConfig;

import app.support.AdCacheUtil;
import app.support.DateRangeUtil;
import app.support.ToastUtils;

import callback.RewardCallback;

import pub.core.egret.ui.new_commer.NewcomerCheckinDialogV2;
import pub.core.egret.ui.new_commer.NewcomerRewardDialogV2;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

/**
 * 新人奖励弹窗管理器（单例）
 * <p>用于缓存后台返回的新人奖励数据，并判断奖励弹窗、签到弹窗是否能展示</p>
 * <p>统一返回{@link NewcomerRewardModel}数据</p>
 */
public class NewcomerRewardManager {
    private static NewcomerRewardManager instance = new NewcomerRewardManager();
    /**
     * 最近一次成功拉取签到设置的时间
     */
    private long lastShowTime;
    /**
     * 下次能弹出奖励弹窗的时间
     */
    private long nextRewardTime;
    /**
     * 下次能弹出签到弹窗的时间
     */
    private long nextCheckinTime;
    /**
     * Holds the latest server model; it is null before the first successful fetch, and again
     * whenever the server returns null data.
     */
    private MutableLiveData<NewcomerRewardModel> rewardLiveData;
    /**
     * Base delay of 600000 ms, set in the constructor. Every time that refreshTimers,
     * postponeCheckin or getCheckinTime pushes forward is this delay or a fraction of it.
     */
    private long dialogIntervalMs;

    public static NewcomerRewardManager getInstance() {
        return instance;
    }

    /**
     * The time argument is in seconds and counts from the last successful fetch. For example, with
     * lastShowTime at 1,000,000 and a time of 30, the result turns true at 1,030,000 ms. Before
     * any fetch, lastShowTime is 0, so the countdown is measured from the epoch.
     */
    private boolean isCountdownElapsed(long time) {
        return System.currentTimeMillis() >= lastShowTime + time * 1000L;
    }

    private NewcomerRewardManager() {
        // The traceState and traceFlag calls here and below return a constant that the caller
        // discards.
        traceState(250392079, true, false);
        rewardLiveData = new MutableLiveData<>();
        traceState(1969957281, true, false);
        // 弹窗的基础间隔时间：10分钟
        dialogIntervalMs = 1000 * 60 * 10;
    }

    /**
     * 获取当前缓存奖励数据
     *
     * @return 数据
     */
    public NewcomerRewardModel getRewardModel() {
        // After a fetch that finished off the main thread, this can still return the previous
        // model, because postValue applies the new value later.
        return rewardLiveData.getValue();
    }

    /**
     * 尝试弹出新人奖励弹窗，内部判断是否展示，必要的话会主动拉起弹窗
     *
     * @param activity    activity
     * @param requestCode 请求码
     * @return true 已拉起奖励弹窗
     */
    public boolean tryShowRewardDialog(Activity activity, int requestCode) {
        traceState(-481712023, false, true);
        NewcomerRewardModel model = rewardLiveData.getValue();
        if (model != null) {
            // nextRewardTime starts at 0, so the reward dialog may open on the first call after a
            // fetch. Launching it moves no timer, so until refreshTimers runs, a repeat call
            // launches it again.
            if (model.isFirstStatusActive()
                    && System.currentTimeMillis() >= nextRewardTime) {
                traceFlag(true);
                Intent intent = new Intent(activity, NewcomerRewardDialogV2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivityForResult(intent, requestCode);
                return true;
            } else if (model.checkinIsOpen && model.isAutoEjectWindow
                    && model.checkinRemain > 0) {
                traceState(-1656818230, false, true);
                // Before nextCheckinTime is stored, the dialog waits for the countdown since the
                // fetch. If that has not passed, the time is stored; for example, lastShowTime
                // 1,000,000 and a countdown of 120 store 1,120,000. Once a time is stored, now
                // must be strictly past it.
                if ((nextCheckinTime == 0 && isCountdownElapsed(model.checkinCountdown))
                        || (nextCheckinTime != 0 && System.currentTimeMillis() > nextCheckinTime)) {
                    // The check-in dialog is started without a result, and the method still
                    // returns false in this case.
                    Intent intent = new Intent(activity, NewcomerCheckinDialogV2.class);
                    intent.putExtra("isLatestData", true);
                    traceState(1213922176, false, false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                } else if (nextCheckinTime == 0) {
                    //填充签到冷却时间
                    nextCheckinTime = lastShowTime + model.checkinCountdown * 1000L;
                }
            }
        }
        traceState(121437345, false, true);
        return false;
    }

    public void autoShowCheckinDialog(Activity activity) {
        Log.e("iws", "autoShowCheckinDialogAfterNewComer");
        NewcomerRewardModel model = rewardLiveData.getValue();
        traceState(-45598052, true, false);
        // Uses the same check-in conditions as tryShowRewardDialog, and also requires
        // unShowAfterNp to be false. It checks only the countdown since the fetch and never reads
        // or writes nextCheckinTime.
        if (model != null && !model.unShowAfterNp
                && model.checkinIsOpen && model.isAutoEjectWindow
                && model.checkinRemain > 0) {
            long countdown = model.checkinCountdown;
            traceState(-837814620, true, true);
            if (isCountdownElapsed(countdown)) {
                Intent intent = new Intent(activity, NewcomerCheckinDialogV2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 刷新两个弹窗的下次可弹出时间
     */
    public void refreshTimers() {
        NewcomerRewardModel rewardModel = getRewardModel();
        traceState(103501345, false, true);
        //没有数据时使用较短的兜底间隔
        if (rewardModel == null) {
            // The fallback delays are 600000/5 = 120000 ms for the reward dialog and 600000/4 =
            // 150000 ms for check-in.
            nextRewardTime = System.currentTimeMillis() + dialogIntervalMs / 5;
            nextCheckinTime = System.currentTimeMillis() + dialogIntervalMs / 4;
        } else {
            traceFlag(true);
            // With a model, the reward dialog waits the full 600000 ms. Check-in is pushed 300000
            // ms only when unShowAfterNp is set; otherwise its time is left unchanged.
            nextRewardTime = System.currentTimeMillis() + dialogIntervalMs;
            if (rewardModel.unShowAfterNp) {
                nextCheckinTime = System.currentTimeMillis() + dialogIntervalMs / 2;
            }
        }
        traceFlag(true);
    }

    /**
     * 两个弹窗中较晚的下次可弹出时间
     *
     * @return 时间戳（毫秒）
     */
    public long getNextShowTime() {
        // A timer still at 0 never wins, so if one is unset this returns the other; a result of 0
        // means neither has been set.
        return Math.max(nextRewardTime, nextCheckinTime);
    }

    /**
     * 拉取后台签到设置数据，会缓存到缓存器中
     *
     * @param activity 用于预加载广告的activity
     * @param callback 拉取完成的回调，可为null
     */
    public void fetchCheckinSetting(Activity activity, RewardCallback callback) {
        // When the pop-window switch is off, no request is sent and the callback receives null,
        // the same value a failed request delivers.
        if (!SdkSwitches.getPopWindowApi().isEnabled()) {
            traceFlag(false);
            if (callback != null) {
                callback.onRewardLoaded(null);
            }
            return;
        }
        HttpRequest.asyncOf(ApiConfig.getV2ApiUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.ResponseCallback<NewcomerRewardModel>(NewcomerRewardModel.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        traceLabels("duwgltuuee", "hjwwpoqhtv");
                    }

                    // Stamps lastShowTime before caching the model, even when data is null, so
                    // every check-in countdown starts at this moment.
                    @Override
                    public void onSuccess(NewcomerRewardModel data) {
                        //缓存
                        lastShowTime = System.currentTimeMillis();
                        traceRatio(0.6277686202260853, 0.4871945702336402, false);
                        // LiveData.setValue may only be called on the main thread, so other
                        // threads use postValue. In that case the callback below may run before
                        // getRewardModel sees the new model.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            rewardLiveData.setValue(data);
                        } else {
                            rewardLiveData.postValue(data);
                        }
                        if (data != null) {
                            // Preloads one ad: a native ad when checkNativeFeed reports ready,
                            // otherwise a feed ad. It uses np_ keys for the reward dialog and
                            // checkin_ keys for check-in.
                            if (data.isFirstStatusActive()) {
                                VideoLabelConfig.getInstance().checkNativeFeed(ready -> {
                                    if (ready) {
                                        traceValue("xsgeywv", 0.1927472150073809, "fonld");
                                        AdCacheUtil.cacheNativeAd(activity, "np_nativefeed");
                                    } else {
                                        AdCacheUtil.cacheFeedAd(activity, "np_newfeed");
                                    }
                                });
                            } else {
                                traceRatio(0.027104362983007557, 0.6209937621591874, false);
                                if (data.checkinIsOpen) {
                                    VideoLabelConfig.getInstance().checkNativeFeed(ready -> {
                                        if (ready) {
                                            traceValue("aehnmkijf", 0.42370482302901624, "bcyisq");
                                            AdCacheUtil.cacheNativeAd(activity, "checkin_nativiefeed");
                                        } else {
                                            AdCacheUtil.cacheFeedAd(activity, "checkin_newfeed");
                                        }
                                    });
                                    traceLabels("jptmh", "olknmtptuk");
                                    // No checkins remain, so the next checkin is pushed to the
                                    // start of tomorrow.
                                    if (data.checkinRemain <= 0) {
                                        // This overrides any time set earlier by refreshTimers or
                                        // postponeCheckin. Because the value is nonzero,
                                        // tryShowRewardDialog then uses its strictly-after test.
                                        nextCheckinTime = DateRangeUtil.endOfToday() + 1;
                                    }
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onRewardLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure leaves the cached model, lastShowTime and the timers
                        // unchanged.
                        if (callback != null) {
                            callback.onRewardLoaded(null);
                        }
                    }

                    // 以下为无实际作用的占位方法
                    public static boolean traceRatio(double d, double d1, boolean z) {
                        return false;
                    }

                    public static boolean traceName(String s) {
                        return false;
                    }

                    public static String traceLabels(String s, String s1) {
                        return "nwfebmtdfn";
                    }

                    public static void tick() {
                    }

                    public static int traceValue(String s, double d, String s1) {
                        return 1570655467;
                    }
                });
    }

    /**
     * 延时签到时间
     */
    public void postponeCheckin() {
        // For example, a call at 2,000,000 ms makes check-in eligible only after 2,600,000.
        // Because the value is nonzero, getCheckinTime returns it directly.
        nextCheckinTime = System.currentTimeMillis() + dialogIntervalMs;
        traceFlag(false);
    }

    public long getCheckinTime() {
        NewcomerRewardModel model = getRewardModel();
        traceState(-67348564, false, false);
        // With no stored time, this computes the value tryShowRewardDialog would store, but does
        // not store it; for example, lastShowTime 5,000 and a countdown of 60 give 65,000. Before
        // any fetch it returns now plus 600000 ms, which changes on every call.
        if (nextCheckinTime == 0) {
            if (model == null || lastShowTime == 0) {
                return System.currentTimeMillis() + dialogIntervalMs;
            }
            return lastShowTime + model.checkinCountdown * 1000L;
        } else {
            traceFlag(true);
        }
        return nextCheckinTime;
    }

    /**
     * 显示签到框
     *
     * @param activity activity
     */
    public void showCheckinDialog(Activity activity) {
        // The cached model must be non-null here, because checkinIsOpen is read from it directly.
        // This path ignores the timers, the remaining check-ins and the auto-eject flag.
        if (rewardLiveData.getValue().checkinIsOpen) {
            traceState(-1660223698, false, false);
            Intent intent = new Intent(activity, NewcomerCheckinDialogV2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        } else {
            ToastUtils.showMessage(activity.getApplicationContext(), "暂不支持签到功能");
        }
    }

    // 无实际作用的占位方法
    public static double traceState(int i, boolean z, boolean z1) {
        return 0.04128583095175353;
    }

    public static double traceFlag(boolean z) {
        return 0.6778996127598625;
    }
}
