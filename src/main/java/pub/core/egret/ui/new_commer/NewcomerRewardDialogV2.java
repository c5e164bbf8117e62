/*
 * Shows the newcomer reward as a full-screen dialog activity. initViews reads the reward model
 * from NewcomerRewardManager, formats the amount and logs a show event. It also wires the claim
 * button, an optional auto-claim countdown, an optional delayed close button and a feed ad.
 * Claiming, by click or by countdown, goes through triggerFinish, which returns the amount and
 * unit as an OK result; closing instead plays an interstitial and may open
 * NewcomerCheckinDialogV2. Both paths clear the shared handler first, so no pending countdown tick
 * or close-button reveal runs after leaving, and every finish refreshes the manager's timers.
 */
package pub.core.egret.ui.new_commer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.base.ad.loader.AdLoaderFacade;
import ad.view.FeedAdView;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;
import pub.core.egret.ui.widget.QfqNativeFeedAdView;

import app.video.VideoLabelConfig;

import newcomer.NewcomerRewardManager;

import ads.DialogBuilder;
import ads.AdHelper;
import ads.AdStateListener;

import app.support.AdCacheUtil;
import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import share.ClickDebouncer;

public class NewcomerRewardDialogV2 extends BaseActivity {
    /**
     * Seconds left in the auto-claim countdown; the tick runnable decrements it, and
     * onActionClicked reads it to pick the event label.
     */
    private int countdownSeconds;
    /**
     * True only the first time this dialog is ever shown, per the persisted MMKV flag; it is sent
     * with every statistics event.
     */
    private boolean isFirstShow;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        NewcomerRewardModel model = NewcomerRewardManager.getInstance().getRewardModel();
        // Without a model nothing can be shown, so the user gets a notice and the activity closes;
        // the overridden finish still refreshes the manager timers.
        if (model == null) {
            ToastUtils.showMessage(getApplicationContext(), "数据初始化中");
            finish();
            return;
        }

        // 新人奖励的金额
        int coinNum = model.firstReward;
        // Defaults to true when the key is absent, then is stored as false so later shows report
        // false.
        isFirstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (isFirstShow) { // 是否是第一次显示
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        sendStatistics(coinNum, "新人礼弹窗展示");
        String coinStr, unit;
        float coin;
        // 奖励的金币数换算
        if (coinNum > 10000) {
            coin = coinNum / 10000f;
            coinStr = String.format(Locale.getDefault(), "%.1f", coin);
            unit = "元";
        } else {
            coin = coinNum;
            coinStr = String.format(Locale.getDefault(), "%d", coinNum);
            unit = "金币";
        }
        setViewText(R.id.tv_money, coinStr);
        setViewText(R.id.tv_unit, unit);

        // 点击领取按钮的响应
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.ll_countdown), () -> onActionClicked(coinNum, model, coin, unit));
        // 视频图标显示
        findViewById(R.id.iv_countdown_video).setVisibility(model.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);

        // 自动领取
        if (model.isAutoGetVideo) {
            countdownSeconds = model.getNpCountdown();
            // Each tick shows the remaining seconds, then decrements; with a countdown of 3 it
            // shows 3, 2, 1 and claims automatically about three seconds later. A countdown of 0
            // or less claims at once.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds <= 0) {
                        triggerFinish(coin, unit);
                    } else {
                        setViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            setViewText(R.id.tv_countdown, "领取奖励");
        }

        // 关闭按钮
        if (model.isNpCloseBtn) {
            ImageView ivClose = findViewById(R.id.iv_close);
            ClickDebouncer.setThrottledClickListener(ivClose, () -> closeNewcomerReward(model));
            // The close button only appears two seconds in; the claim and close paths both clear
            // the handler, cancelling this reveal if it has not run yet.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 2000L);
        }

        // The ad type is decided through a callback, which loads the matching feed view and
        // pre-caches the ad for the model's video type.
        VideoLabelConfig.getInstance().checkNativeFeed(isNativeFeedAd -> showFeedAd(model, isNativeFeedAd));
    }

    /**
     * 显示广告
     */
    private void showFeedAd(NewcomerRewardModel model, boolean isNativeFeedAd) {
        if (isNativeFeedAd) {
            QfqNativeFeedAdView qfqNativeFeedAdView = findViewById(R.id.qfq_native_feed);
            qfqNativeFeedAdView.loadAd();
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        if (model.isNpVideoTypeNone()) { // 缓存信息流广告
            AdCacheUtil.cacheFeedAd(weakSelf.get(), "np_award_feed");
        } else if (model.isNpVideoTypeTwo()) { // 缓存全屏视频广告
            AdCacheUtil.cacheFullscreenAd(weakSelf.get(), "np_fullscreen");
        } else { // 缓存激励视频广告
            AdCacheUtil.cacheVideoAd(weakSelf.get(), "np_reward");
        }
    }

    /**
     * 关闭新人礼
     */
    private void closeNewcomerReward(NewcomerRewardModel model) {
        // Stops the countdown so it cannot claim the reward while the close interstitial is
        // playing.
        handler.removeCallbacksAndMessages(null);
        AdLoaderFacade.loadFullInteraction(weakSelf.get(), new DialogBuilder().setContent("np_close_newinteraction"), new AdStateListener() {
            private boolean handled;

            @Override
            public void onVisibilityChanged(boolean visible) {
                // Finishes once, on the first visibility change, whether it reports shown or hidden.
                if (handled) {
                    return;
                }
                handled = true;
                finish();
                // unShowAfterNp suppresses the follow-up check-in dialog.
                if (!model.unShowAfterNp) {
                    startActivity(new Intent(weakSelf.get(), NewcomerCheckinDialogV2.class));
                }
            }

            @Override
            public void onAdShow() {
                AdHelper.registerListener(this);
            }
        });
    }

    /**
     * 点击领取按钮的响应
     */
    private void onActionClicked(int coinNum, NewcomerRewardModel model, float coin, String unit) {
        String method = "新人礼按钮点击";
        // A click arriving after the auto countdown reached zero is logged under a different event
        // label than a normal press.
        if (model.isAutoGetVideo && countdownSeconds <= 0) {
            method = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        }
        sendStatistics(coinNum, method);
        triggerFinish(coin, unit);
    }

    private void triggerFinish(float coin, String unit) {
        handler.removeCallbacksAndMessages(null);
        // The result carries the float amount and the unit string under "count" and "unit"; the
        // action runs through the debouncer under a fixed key with an 800 ms window.
        ClickDebouncer.throttle("newcomer_finish", () -> {
            Intent intent = new Intent();
            intent.putExtra("count", coin);
            intent.putExtra("unit", unit);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }, 800L);
    }

    @Override
    public void onBackPressed() {
        // empty
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed, so the dialog can only be left by
        // claiming or through the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 统计
     */
    private void sendStatistics(int coin, String triggerMethod) {
        QfqStatistics.create("npWindows")
                .params("gold_number", coin)
                .params("first_time", isFirstShow)
                .params("np_event", triggerMethod)
                .send();
    }

    @Override
    public void finish() {
        // Runs on every exit path, including the missing-model case, before the activity actually
        // finishes.
        NewcomerRewardManager.getInstance().refreshTimers();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_reward_v2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
