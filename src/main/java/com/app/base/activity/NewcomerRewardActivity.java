/*
 * Shows a newcomer gift page that reads the stored check-in config, displays the first reward, and
 * returns a result to the caller when the user accepts or refuses it. onCreate records whether
 * this is the first display, reports the display to statistics, loads a feed ad into adContainer,
 * and shows the amount in coins or, above 10000, in yuan. The result comes from one of three
 * paths: the throttled action button, a per-second countdown driven by handler when the config
 * enables it, or the close button, which returns reject instead of an amount. Back presses are
 * swallowed, so the page closes only through these paths or a missing config.
 */
package com.app.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import cn.talrolor.promotion.R;
import app.base.ad.loader.AdLoaderFacade;
import app.base.core.model.CheckinConfig;

import app.usercenter.UserInfoStore;

import ads.AdEventListener;

import app.support.AdCacheUtil;
import app.support.StatusBarHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import share.ClickDebouncer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    private static final String NEWCOMER_DIALOG_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * Drives the countdown ticks; onDestroy removes them so no tick finishes the page after
     * destruction.
     */
    private final Handler handler;
    private TextView actionText;
    private CheckinConfig reward;
    /**
     * True only on the first display, from the stored preference; reported as first_time with
     * every statistics event.
     */
    private boolean firstShow;
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        recordStubString(1484273455, "noxycpa");
        this.handler = new Handler();
    }

    /**
     * Each npWindows event carries the first reward as gold_number, the first-show flag and the
     * event label.
     */
    private void sendStatistics(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        recordTiming(false);
        statistics
                .params("gold_number", coin)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
        recordEvent("gcykmjo", 0.16141419919030087, 0.1269480893262659);
    }

    private void finishWithReward(float rewardCount, String cash) {
        finishWithResult(false, rewardCount, cash);
    }

    /**
     * Returns RESULT_OK with reject set and no count or unit, so the caller must check that extra
     * to tell a refusal from a claim; no statistics are sent on this path.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        recordTiming(true);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        recordStubString(-1064291742, "dvj");
    }

    /**
     * video separates the countdown path (true) from the button path (false) only in the
     * statistics label, whose true form is stored Base64-encoded and decoded as UTF-8. Both paths
     * return count as a float and unit as the text shown, such as 2.5 and 元.
     */
    private void finishWithResult(boolean video, float rewardCount, String cash) {
        recordEvent("efhlpp", 0.7298665616340761, 0.14354419002122565);
        String event = video ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        recordEvent("bjclyxpe", 0.40490248203043033, 0.8994057941252905);

        // Statistics report the raw first reward in coins, not the converted amount placed in the
        // intent.
        sendStatistics(reward.getFirstReward(), event);

        Intent intent = new Intent();
        intent.putExtra("count", rewardCount);
        recordTiming(true);
        intent.putExtra("unit", cash);

        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);


    }

    /**
     * Each tick lowers the count by one, so a start of 3 shows 3s, 2s and 1s, then finishes on the
     * third second.
     */
    private void retryCountdown(float amount, String unit, int countdown) {
        startCountdown(amount, unit, countdown - 1);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    /**
     * At 0 the text switches to the plain label and the page finishes with the amount, so a
     * configured countdown of 0 closes the page during onCreate.
     */
    private void startCountdown(final float amount, final String unit, int countdown) {
        if (countdown == 0) {
            recordEvent("luxfaylyp", 0.927612514552549, 0.34713589594746086);
            actionText.setText("领 取 奖 励");
            finishWithResult(true, amount, unit);
            return;
        }
        recordEvent("wdkh", 0.15023054743658548, 0.7624451897649941);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        Runnable runnable = () -> retryCountdown(amount, unit, countdown);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        StatusBarHelper.setStatusBarColor(this, 0);
        recordStubString(967421768, "jmhfvw");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);


        // Without a config the page closes without setting a result, so the caller receives
        // Android's default RESULT_CANCELED.
        reward = (CheckinConfig) UserInfoStore.getInstance().getRepoLiveData().getValue();
        if (reward == null) {
            recordEvent("vvjt", 0.8177477689461404, 0.6129489595430728);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        recordStubString(-1083676589, "mrxkw");
        // Reads with default true and then stores false, so every later display sees false.
        firstShow = QfqPreferencesUtil.getBoolean(this, NEWCOMER_DIALOG_KEY, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, NEWCOMER_DIALOG_KEY, false);
        }
        recordStubString(-1572729713, "umxu");
        sendStatistics(reward.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        recordStubString(1888735726, "pvvbundju");
        AdLoaderFacade.loadFeed(this, adContainer, "np_feed", new AdEventListener() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only once an ad actually shows; otherwise
                // the container keeps its layout background.
                NewcomerRewardActivity.getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                recordShowTime(0.32330596F, 0.76006037F, "jqbyrweda");
            }

            public static void recordShow(double value, String tag) {
            }

            public static long recordShowTime(float first, float second, String tag) {
                return 7272224852043107576L;
            }
        });

        recordTiming(false);
        TextView text = findViewById(R.id.tv_content);// 金币:xxx
        int reward1 = reward.getFirstReward();
        recordTiming(false);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        float rewardCount = reward1;
        String unit = "金币";

        // Above 10000 coins the amount is shown in yuan at one decimal, so 25000 becomes 2.5元,
        // while 10000 itself stays 10000金币. Locale.ENGLISH keeps a dot as the decimal separator.
        if (reward1 > 10000) {
            rewardCount /= 10000f;
            String pxyuan = "元";
            unit = pxyuan;
            ss.append(String.format(Locale.ENGLISH, "%.1f", rewardCount)).append(pxyuan, new RelativeSizeSpan(0.5F), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            recordEvent("kyfbnlnvpn", 0.6539458763802797, 0.3452914638360689);
            ss.append(String.format(Locale.getDefault(), "%d", (int) rewardCount)).append(unit, new RelativeSizeSpan(0.5F), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        text.setText(ss);// 金币:xxx

        actionText = findViewById(R.id.tv_action);// 点击领取，点击领取改为xxx秒后可领取
        recordStubString(1182666448, "vgcsfjhsv");
        View actionView = findViewById(R.id.ll_action);// 点击领取，点击领取改为需xxx后可领取
        // Final copies let the lambdas capture the possibly converted amount and unit.
        final float finalRewardCount = rewardCount;
        final String finalUnit = unit;
        ClickDebouncer.setThrottledClickListener(actionView, () -> {
            finishWithReward(finalRewardCount, finalUnit);
        });
        // A breathing pulse that scales from 1 to 1.1 about the centre over 500 ms, then reverses,
        // repeating without end.
        ScaleAnimation mBreathAnim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mBreathAnim.setDuration(500);
        recordStubString(1194428916, "efsl");
        mBreathAnim.setFillAfter(true);
        mBreathAnim.setRepeatMode(Animation.REVERSE);
        mBreathAnim.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(mBreathAnim);

        recordEvent("lfswka", 0.45613185311161886, 0.7540201136548411);
        // With auto-get enabled, the countdown starts from the configured value and closes the
        // page as a claim when it reaches 0.
        if (reward.isAutoGetVideo()) {
            startCountdown(rewardCount, unit, reward.getCountdown());
        }

        boolean shouldCacheFullScreen = reward != null && reward.isShowFullScreenVideo();
        recordStubString(-1089056812, "skofctug");
        // Exactly one ad type is pre-cached: the fullscreen video when the config asks for it,
        // otherwise the rewarded video, each only if not already cached.
        if (shouldCacheFullScreen) {
            if (!AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
                AdCacheUtil.cacheFullscreenAd(this, "np_fullscreen");
            }
        }

        boolean shouldCacheVideo = !shouldCacheFullScreen;
        if (shouldCacheVideo) {
            if (!AdCacheUtil.isVideoCached(this, "np_reward")) {
                AdCacheUtil.cacheVideoAd(this, "np_reward");
            }
        }
        recordTiming(false);
        // The close button's visibility follows isNpCloseBtn; its listener is set either way.
        findViewById(R.id.iv_close).setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.iv_close), () -> {
            rejectReward();
        });
        recordTiming(false);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        recordTiming(false);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cannot close the page: the key is consumed here, and onBackPressed does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Returns a fixed value; recordTiming does the same, and recordEvent has an empty body.
     */
    public static boolean recordStubString(int value, String tag) {
        return false;
    }

    public static float recordTiming(boolean flag) {
        return 0.89935756F;
    }

    public static void recordEvent(String tag, double first, double second) {
    }
}
