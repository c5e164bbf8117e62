/*
 * Runs the money-box screen, where the user claims a red packet once it is available. The model
 * comes in through the KeyUtils callback `bindModel`, which shows the saved amount, sets whether a
 * claim is possible and starts a countdown. Each `onTick` recomputes the remaining time from
 * `startElapsedTime` and re-posts itself every second until it reaches zero, then marks the packet
 * claimable. The `canAward` field gates taps: a tap clears it and calls `requestAward`. A
 * successful claim shows a reward popup that closes the activity.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.base.ad.loader.AdLoaderFacade;
import app.http.HttpRequest;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.usercenter.ApiConfig;

import app.nativebridge.EgretEngine;

import data.KeyUtils;

import ads.RewardDialogConfig;

import app.support.ToastUtils;

import share.ClickDebouncer;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {
    /**
     * One tick callback, reused across countdowns so that it can be removed before a restart and
     * when the countdown ends.
     */
    private Runnable tickRunnable;
    /**
     * Taken from the elapsed-realtime clock, which counts from boot, so changes to the wall clock
     * do not shift the countdown.
     */
    private long startElapsedTime = 0;
    private long countDownSeconds;
    /**
     * Set by `updateRedpacketViews`, cleared on a tap before the request, and set again if the
     * request fails.
     */
    private boolean canAward;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    /**
     * Hours are not wrapped at 24; for example, 3725 seconds gives 62 total minutes, so 1 hour, 2
     * minutes and 5 seconds, shown as "01:02:05".
     */
    private String formatRemainTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long totalMinutes = seconds / 60;
        long totalHours = totalMinutes / 60;
        long remainingMinute = totalMinutes % 60;
        long remainingSecond = seconds % 60;
        return String.format("%02d:%02d:%02d", totalHours, remainingMinute, remainingSecond);
    }

    private void startCountDown(long seconds) {
        if (tickRunnable != null) {
            // Cancels a pending tick so that a repeated model update does not leave two tick loops
            // running.
            handler.removeCallbacks(tickRunnable);
        }

        countDownSeconds = seconds;
        startElapsedTime = SystemClock.elapsedRealtime();
        // With zero or negative seconds no tick is posted, and the packet views keep the state
        // `bindModel` already set.
        if (countDownSeconds > 0) {
            if (tickRunnable == null) {
                tickRunnable = this::onTick;
            }
            handler.post(tickRunnable);
        }
    }

    private void onTick() {
        // Seconds left, measured from when the countdown was started
        long diff = SystemClock.elapsedRealtime() - startElapsedTime;
        long diffSeconds = diff / 1000;
        // The remaining time is recomputed from the start time on each tick, so late delays do not
        // add up. For example, 10 seconds with 3500 ms elapsed gives 10 - 3 = 7.
        long remainSeconds = countDownSeconds - diffSeconds;
        // At zero the packet becomes claimable and the loop ends, because the tick is not
        // re-posted.
        if (remainSeconds <= 0) {
            updateRedpacketViews(true);
            handler.removeCallbacks(tickRunnable);
        } else {
            setViewText(R.id.remain_time_tv, formatRemainTime(remainSeconds));
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Stops model callbacks from reaching this activity once it is destroyed.
        KeyUtils.getInstance().unregister(this);
        super.onDestroy();
    }

    public void requestAward() {
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "SavingPot/Award")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // Allows another tap, because `onRedpacketClick` cleared the flag before
                        // sending the request.
                        canAward = true;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (isActivityDestroyed()) return;
                        // A missing or false "result" does nothing, and `canAward` stays cleared.
                        if (json != null && json.optBoolean("result")) {
                            RewardDialogConfig config = new RewardDialogConfig()
                                    .setAdCode("savemoney_feed");

                            RewardDialogConfig colorConfig = config
                                    .setRewardCount(KeyUtils.getInstance().getModel().savingPot);
                            JSONObject ext = json.optJSONObject("ext");
                            // A coin description is set only when the response's "ext" object has
                            // a "coin" key.
                            if (ext != null && ext.has("coin")) {
                                String coin = ext.optString("coin");
                                colorConfig.setCoinDesc(coin);
                            }

                            EgretEngine.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                            // The activity finishes when the popup's callback fires.
                            AdLoaderFacade.loadPopWindow(MoneyBoxActivity.this, getClassName(),
                                    colorConfig, s -> MoneyBoxActivity.this.finish());
                        }
                    }
                });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        int color = Color.parseColor("#fdd529");
        SpannableStringBuilder ssb = new SpannableStringBuilder("每");
        // Three of the phrases are colored #fdd529; the plain text between them keeps the view's
        // default color.
        ssb.append("观看一个视频", new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("，都会有");
        ssb.append("一笔红包", new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("收入存钱罐，\n记得");
        ssb.append("明天来领哦！", new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        setViewText(R.id.desc_tv, ssb);

        ClickDebouncer.setThrottledClickListener(findViewById(R.id.get_redpacket_pnl), this::onRedpacketClick);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.close_iv), this::closeSelf);

        // The callback is registered before the data request is made.
        KeyUtils.getInstance().register(this, this::bindModel);
        KeyUtils.getInstance().requestData();

        // The light animation starts 1.5 seconds after the views are set up.
        handler.postDelayed(this::playLightAnimation, 1500);
    }

    private void playLightAnimation() {
        ImageView bgAnim = findViewById(R.id.bg_anim);
        bgAnim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgAnim.startAnimation(animation);
    }

    private void closeSelf() {
        finish();
        // A transition of zero and zero turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    private void bindModel(MoneyBoxModel model) {
        setViewText(R.id.coin_tv, String.valueOf(model.savingPot));
        updateRedpacketViews(model.isCanAward);
        // The views are updated before the countdown starts, so a model with no time left keeps
        // its claimable state.
        startCountDown(model.countDownTime);
    }

    private void onRedpacketClick() {
        // The flag is cleared before the request so that more taps during the request show the
        // toast instead of sending a second claim.
        if (canAward) {
            canAward = false;
            requestAward();
        } else {
            ToastUtils.showMessage(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void updateRedpacketViews(boolean isCanAward) {
        this.canAward = isCanAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // A claimable state uses a 24sp label, and a waiting state uses 18sp.
        setViewText(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        // The explanation and the countdown are shown only while the packet cannot be claimed.
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }
}
