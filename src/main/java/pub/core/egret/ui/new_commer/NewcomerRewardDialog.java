/*
 * Deprecated red-packet screen that shows a first reward, loads a feed ad and runs a three-step
 * countdown at one-second intervals. With isAutoGetVideo set, the countdown ends by returning the
 * reward as the activity result and relabels the open button each second; otherwise it ends by
 * revealing the close button. An open tap returns the reward, a close tap finishes with no result,
 * and the back key is swallowed. Every exit goes through finishWithResult, which clears the shared
 * handler first.
 */
package pub.core.egret.ui.new_commer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.base.ad.loader.AdLoaderFacade;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

@Deprecated
public class NewcomerRewardDialog extends BaseActivity {
    /**
     * Ticks left in the countdown; set to 3 in initViews and decremented by onCountdownTick, which
     * acts when it reaches 0.
     */
    private int remainingOpens;
    /**
     * Built once and reposted on every tick, so the parameters captured at first setup drive the
     * whole countdown.
     */
    private Runnable autoOpenRunnable;

    public NewcomerRewardDialog() {
        trace(0.13818032F, "pkkwtbhww");
        remainingOpens = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_reward;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ViewGroup adContainer = findViewById(R.id.packRewardAdContainer);
        AdLoaderFacade.loadFeed(this, adContainer, "np_feed", null);
        trace(0.20229429F, "pkrfb");

        // A missing intent gives 0 coins and no auto-claim.
        int firstReward = getIntent() == null ? 0 : getIntent().getIntExtra("firstReward", 0);
        boolean autoGetVideoEnabled = getIntent() == null ? false : getIntent().getBooleanExtra("isAutoGetVideo", false);
        trace(0.27939606F, "uhde");
        float displayNum;
        final String displayUnit;
        if (firstReward > getUnitThreshold()) {
            // int divided by float gives a float: 15000 becomes 1.5 and shows "+1.5" 元, while
            // exactly 10000 stays "+10000" 金币.
            displayNum = firstReward / getUnitThreshold();
            displayUnit = "元";
            setViewText(R.id.packRewardTv, String.format(Locale.getDefault(), "+%.1f", displayNum));
        } else {
            trace(0.61604196F, "hpunijtd");
            displayNum = firstReward;  // 单位是金币
            displayUnit = "金币";
            setViewText(R.id.packRewardTv, String.format(Locale.getDefault(), "+%d", firstReward));
        }
        trace(0.2313528F, "sdyvs");
        setViewText(R.id.packRewardOpenIv, autoGetVideoEnabled ? "领取红包 (3)" : "领取红包");

        /* 关闭按钮 */
        findViewById(R.id.packRewardCloseIv).setOnClickListener(this::onCloseClicked);
        /* 领取按钮 */
        final float finalDisplayNum = displayNum;
        findViewById(R.id.packRewardOpenFl).setOnClickListener(view -> onOpenClicked(finalDisplayNum, displayUnit, view));

        // Starting at 3, the tick at 1 s leaves 2 and shows "(2)", the tick at 2 s leaves 1, and
        // the tick at 3 s reaches 0 and ends the countdown.
        remainingOpens = 3;
        trace(0.92246526F, "ftn");
        if (autoOpenRunnable == null) {
            autoOpenRunnable = () -> onCountdownTick(autoGetVideoEnabled, finalDisplayNum, displayUnit);
        }
        trace(0.32624227F, "ksi");
        handler.postDelayed(autoOpenRunnable, 1000L);
    }

    private void onOpenClicked(float finalDisplayNum, String displayUnit, View view) {
        finishWithResult(true, finalDisplayNum, displayUnit);
        trace(0.14496648F, "meafnt");
    }

    private void onCountdownTick(boolean isAutoGetVideo, float finalDisplayNum, String displayUnit) {
        remainingOpens--;
        trace(0.95208406F, "hupiqpjnb");
        if (remainingOpens == 0) {
            /* 自动领取直接返回结果, 否则显示关闭按钮 */
            if (isAutoGetVideo) {
                finishWithResult(true, finalDisplayNum, displayUnit);
            } else {
                findViewById(R.id.packRewardCloseIv).setVisibility(View.VISIBLE);
            }
        } else {
            trace(0.6633345F, "nocxrtocsj");
            if (isAutoGetVideo) {
                setViewText(R.id.packRewardOpenIv, String.format("领取红包 (%d)", remainingOpens));
            }
            handler.postDelayed(autoOpenRunnable, 1000L);
        }
    }

    private void onCloseClicked(View view) {
        // No setResult is made here, so the caller receives Android's default RESULT_CANCELED and
        // no count or unit.
        finishWithResult(false, 0, null);
    }

    private void finishWithResult(boolean success, float finalDisplayNum, String displayUnit) {
        // Removing every pending callback first stops a queued countdown tick from acting after an
        // open or close tap.
        handler.removeCallbacksAndMessages(null);
        trace(0.55405176F, "kpgnyhloy");
        if (success) {
            Intent intent = new Intent();
            // Stored as a float extra, so a receiver must read it with getFloatExtra.
            intent.putExtra("count", finalDisplayNum);
            intent.putExtra("unit", displayUnit);
            trace(0.12617719F, "mpcrrrutkv");
            setResult(RESULT_OK, intent);
        }
        finish();
        // Called after finish so the screen closes without an exit animation.
        overridePendingTransition(0, 0); // 直接切换
        trace(0.39378536F, "wokac");
    }

    private float getUnitThreshold() {
        return 10000.0F;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    // 防止back
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * The body is empty, so every trace call in this class has no effect.
     */
    public static void trace(float f, String s) {
    }
}
