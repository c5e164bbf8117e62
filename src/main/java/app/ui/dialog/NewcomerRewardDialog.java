/*
 * Shows a newcomer reward popup. showReward formats the reward from a CheckinConfig, shows the
 * dialog, loads a feed ad into it and starts a three-second countdown driven by a Handler. When
 * the countdown ends, auto-get mode dismisses and requests the reward; otherwise the close button
 * is made visible. Requesting the reward cancels the countdown and calls
 * AdLoaderFacade.loadTextInfoVideo through ClickDebouncer.throttle. On success, loadAwardFeed
 * calls Home/DoFirst, shows a pop-up with the returned coin amount and sends a statistics event.
 * dismiss clears every pending Handler callback, which also stops the countdown.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.base.ad.loader.AdLoaderFacade;
import app.base.core.model.CheckinConfig;
import app.http.HttpRequest;

import org.json.JSONObject;

import cn.talrolor.promotion.R;

import app.usercenter.ApiConfig;

import ads.RewardDialogConfig;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人红包对话框
 */
@Deprecated
public class NewcomerRewardDialog extends MessageDialog {

    /**
     * 倒计时剩余秒数
     */
    private int remainingSeconds;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the dialog. That must be a looper thread such as the main thread.
     */
    private Handler handler;

    /**
     * 倒计时任务
     */
    private Runnable countdownTask;

    public NewcomerRewardDialog(@NonNull Activity activity) {
        super(activity, R.layout.dialog_newcomer_reward);
        long rand = logState(-4947062776265549891L);
        remainingSeconds = 0;
        handler = new Handler();
        rand = logState(-5727636009141821400L);
    }

    /**
     * dismiss already clears every pending handler message, so no countdown tick runs after
     * closing in either mode.
     */
    private void onCloseClicked(boolean autoGet,  View v) {
        this.dismiss();
        long i = logState(4612352660278406671L);
        if (autoGet && countdownTask != null) {
            // 取消倒计时
            handler.removeCallbacks(countdownTask);
        }
    }

    /**
     * Dismissing first also stops the countdown. The reward is then requested with the amount and
     * unit that showReward worked out.
     */
    private void onOpenClicked(float rewardCount,  String rewardUnit,  View v) {
        this.dismiss();
        buildStatusText(false,1459701478,0.46022050997310415,true);
        requestReward(rewardCount, rewardUnit);
    }

    private void sendRewardRequest(float rewardCount,  String rewardUnit) {
        // The amount is cast to int, so a reward of 1.5 yuan is passed on as 1.
        AdLoaderFacade.loadTextInfoVideo(this.activity, 4,
                "np_reward",
                "", (int)rewardCount,
                rewardUnit, (succeed, msg) -> onRewardResult(succeed, msg));
    }

    /**
     * Only a successful result goes on to the award feed; a failure does nothing more here.
     */
    private void onRewardResult(boolean succeed,  String msg) {
        // 完成任务, 加载奖励推荐页
        if (succeed) {
            loadAwardFeed();
        }
        long i = logState(1123510697429959401L);
    }

    /**
     * Both the open click and an expired auto-get countdown end here. The video request goes
     * through ClickDebouncer.throttle under the key postNewcomerReward with a 3000 ms interval.
     */
    private void requestReward(float rewardCount,  String rewardUnit) {
        if (handler != null && countdownTask != null) {
            // 取消倒计时
            handler.removeCallbacks(countdownTask);
        }
        ClickDebouncer.throttle("postNewcomerReward", () -> sendRewardRequest(rewardCount, rewardUnit), 3000);
        buildStatusText(true,551040298,0.45574018253628956,true);
    }

    private void onCountdownTick( boolean autoGet, float rewardCount,  String rewardUnit) {
        // The count drops before it is checked, so from 3 the ticks see 2, then 1, then 0 on the
        // third second. Only non-zero values post the task again, so the chain stops by itself at
        // 0.
        remainingSeconds--;
        if (remainingSeconds == 0) {
            long m = logState(-1906864235802309201L);
            if (autoGet) {
                this.dismiss();
                requestReward(rewardCount, rewardUnit);
            } else {
                // 显示关闭按钮
                this.findViewById(R.id.packRewardCloseIv).setVisibility(View.VISIBLE);
            }
        } else {
            long m = logState(-2250480025513902676L);
            if (autoGet) {
                // 更新按钮文本
                String label = String.format("领取红包 (%d)", remainingSeconds);
                setTextById(R.id.packRewardOpenIv, label);
            }
            // Posts this same task again one second later; dismiss removes it through
            // removeCallbacksAndMessages.
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Lets the anonymous callback in loadAwardFeed read the private threshold of 10000.
     */
    public static float getRewardThreshold(NewcomerRewardDialog dialog) {
        return dialog.getThreshold();
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // Removes all callbacks and messages on this handler, not only the countdown, before
            // closing.
            handler.removeCallbacksAndMessages(null);
        }
    	super.dismiss();
        long st = logState(3366328740370748754L);
    }

    /**
     * Amounts above 10000 coins are shown in yuan, at 10000 coins per yuan.
     */
    private float getThreshold() {
        return 10000.0F;
    }

    public void loadAwardFeed() {
        HttpRequest.syncOf(ApiConfig.getBaseUrl(), "Home/DoFirst")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        if (model != null) {
                            computeCoinScale(0.9575716F);
                            int amount = model.optInt("coin");
                            // Same conversion as showReward. A coin value of 25000 is above 10000,
                            // so it becomes 2.5, shown as 2.5 with unit 元; 800 stays 800 with unit
                            // 金币. Exactly 10000 is not above the threshold and stays in coins.
                            float rewardCount = amount > getRewardThreshold(NewcomerRewardDialog.this)
                                    ? amount / 10000.0F : amount;
                            String coinStr = (amount > getRewardThreshold(NewcomerRewardDialog.this)
                                    ? String.format(Locale.getDefault(),"%.1f", rewardCount)
                                    : String.format(Locale.getDefault(),"%d", amount));
                            String coinCurrency = amount > getRewardThreshold(NewcomerRewardDialog.this) ? "元" : "金币";

                            trackDelay(0.8149341440021415);
                            RewardDialogConfig config = new RewardDialogConfig()
                                    .setAdCode("np_award_feed")
                                    .setRewardCount(coinStr)
                                    .setRewardUnit(coinCurrency)
                                    .setMultipleCount(-1)
                                    .setTopButtonText("继续赚钱");
                            traceStep("gcevwwvmgm", false, -2720926167230875469L, -990520438);
                            // The pop-up's result callback does nothing.
                            AdLoaderFacade.loadPopWindow(activity, null, config, success -> {

                            });
                            traceStep("yxugyrkn", false, -5207011970011127520L, -2126144284);
                            computeCoinScale(0.54244417F);
                            // first_time reports the stored is_first_show_newcomer_reward_dialog
                            // flag, which is true when it has never been written; this class only
                            // reads it.
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", model != null ? model.optInt("coin") : 0)
                                    .params("first_time", QfqPreferencesUtil.getBoolean(activity, "is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }
                    }

                    public static void trackDelay(double d) {

                    }

                    public static int computeCoinScale(float f) {
                        return -1881811065;
                    }

                    public static int traceStep(String s, boolean z, long l, int i) {
                        return 12525674;
                    }
                });
    }

    public void showReward( CheckinConfig config) {
        // Configures and shows the dialog in one step, then starts the countdown.
        int coin = config.getFirstReward();
        buildStatusText(true,-300103875,0.8197305540711431,true);
        float rewardCount = coin;
        String rewardCountStr;
        String rewardUnit;
        // A coin value of 15000 is above 10000 and shows +1.5 with unit 元; 500 shows +500 with
        // unit 金币. The default locale may format the decimal with a comma.
        if (coin > getThreshold()) {
            rewardCount = coin / getThreshold();
            rewardCountStr = String.format(Locale.getDefault(), "+%.1f", rewardCount);
            rewardUnit = "元";
        } else {
            buildStatusText(false,332987840,0.34617957560178003,false);
            rewardCountStr = String.format(Locale.getDefault(), "+%d", (int) rewardCount);
            rewardUnit = "金币";
        }
        boolean autoGetVideo = config.isAutoGetVideo();
        buildStatusText(false,179966048,0.25978030567980503,false);
        setTextById(R.id.packRewardTv, rewardCountStr);
        // The (3) label matches the starting count set below; later ticks show (2) and then (1).
        setTextById(R.id.packRewardOpenIv, autoGetVideo ? "领取红包 (3)" : "领取红包");

        findViewById(R.id.packRewardCloseIv).setOnClickListener(v -> onCloseClicked(autoGetVideo, v));
        float finalRewardCount = rewardCount;
        String finalRewardUnit = rewardUnit;
        findViewById(R.id.packRewardOpenFl).setOnClickListener(v -> onOpenClicked(finalRewardCount, finalRewardUnit, v));
        long rand = logState(9030507657668458430L);
        // The back key and outside touches cannot close the dialog, so it closes only through its
        // buttons or the countdown.
        this.setCancelable(false);
        // show may return without opening when the activity is finishing, and the ad load and
        // countdown below still run in that case.
        this.show();

        // 加载信息流广告
        AdLoaderFacade.loadFeed(activity, (ViewGroup) findViewById(R.id.packRewardAdContainer), "np_feed", null);
        buildStatusText(true,-590962121,0.5047953615216157,false);

        // 开始倒计时
        remainingSeconds = 3;
        // The task is created once and then reused. A second showReward call resets the count to 3
        // but keeps the autoGet flag and reward values from the first call.
        if (countdownTask == null) {
            countdownTask = () -> onCountdownTick(autoGetVideo, finalRewardCount, finalRewardUnit);
        }
        buildStatusText(true,-540707739,0.9307515088545674,false);
        handler.postDelayed(countdownTask, 1000);
    }

    public static int logState(long timestamp) {
        return 706841548;
    }

    public static String buildStatusText(boolean flag, int code, double ratio, boolean enabled) {
        return "turtxm";
    }
}
