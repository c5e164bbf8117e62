/*
 * Shows a check-in reward and, when a multiplier is passed, offers a multiplied reward that may
 * sit behind an ad. The reward model from NewcomerRewardManager decides whether no ad, a
 * fullscreen ad or a rewarded video is used, and that ad is pre-cached in initViews. Tapping the
 * action either claims the multiplied reward through Charge/MultipleDo, after a successful ad play
 * unless the ad type is none, or reports and closes the screen. A claim that returns coins opens
 * NewcomerCheckinResultDialogV2 with the new amount, and each tap sends a QfqStatistics event
 * built from the model.
 */
package pub.core.egret.ui.new_commer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.base.ad.loader.AdLoaderFacade;
import app.http.HttpRequest;
import ad.view.FeedAdView;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

import app.usercenter.UserInfoStore;

import app.usercenter.ApiConfig;

import newcomer.NewcomerRewardManager;

import ads.VideoShowListener;

import app.support.AdCacheUtil;
import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;

public class NewcomerCheckinResultDoubleDialogV2 extends BaseActivity {

    /**
     * Loaded in initViews, which finishes the screen at once when it is null, so reportCheckin can
     * read its fields once the listeners exist.
     */
    private NewcomerRewardModel rewardModel;

    /**
     * multiple is the extra factor and is displayed as multiple + 1; zero or less means no
     * multiplied reward is offered and the button just closes the screen.
     */
    public static void start(Activity activity, int rewardCount,
                             int multiple, String multipleCode) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialogV2.class);
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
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
    public int getLayoutId() {
        return R.layout.dialog_newcomer_checkin_result_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerRewardManager.getInstance().getRewardModel();
        // Returning here also skips attaching every listener, so nothing else on this screen runs
        // without a model.
        if (rewardModel == null) {
            finish();
            return;
        }
        boolean adNone = rewardModel.isCheckVideoTypeNone();
        boolean adFullScreen = rewardModel.isCheckVideoTypeTwo();
        // Only adFullScreen picks the code; when adNone is true the code is still computed but no
        // ad is cached or loaded with it.
        String adCode = adFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setViewText(R.id.tv_title, "获得奖励");
        String rewardNumStr;
        String unit;
        // Amounts above 10000 are shown in yuan at 10000 coins per yuan: 25000 becomes "2.5" 元,
        // while exactly 10000 stays "10000" 金币.
        if (rewardCount > 10000) {
            rewardNumStr = String.format(Locale.getDefault(), "%.1f", ((float) rewardCount / 10000));
            unit = "元";
        } else {
            rewardNumStr = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setViewText(R.id.tv_money, rewardNumStr);
        setViewText(R.id.tv_unit, unit);
        // 用户总金币
        setViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                UserInfoStore.getInstance().getCoin(),
                UserInfoStore.getInstance().getCash()));

        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // Shows the total factor, so a multiple of 1 reads "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            // Caching here lets the ad be ready before the button tap in handleMultipleClick,
            // which loads with the same adCode and type.
            if (!adNone) {
                if (adFullScreen) {
                    AdCacheUtil.cacheFullscreenAd(weakSelf.get(), adCode);
                } else {
                    AdCacheUtil.cacheVideoAd(weakSelf.get(), adCode);
                }
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // Uses the same multiple > 0 test as handleMultipleClick, so the image always matches what
        // a tap will do.
        btnAction.setImageResource(multiple > 0 ?
                R.mipmap.newcomer_v2_4_btn_jiang_li_fan_bei :
                R.mipmap.newcomer_v2_4_btn_ji_xu_zuan_qian);
        // Every value the click needs is captured from this call into the lambda, so the handler
        // does not reread the intent.
        ClickDebouncer.setThrottledClickListener(btnAction, () -> handleMultipleClick(multiple, adNone, multipleCode,
                adFullScreen, adCode, rewardCount));

        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        feedAdView.loadAdWithCode("checkin_multiple_feed");

        ImageView btnClose = findViewById(R.id.iv_close);
        ClickDebouncer.setThrottledClickListener(btnClose, () -> closeDialog());
        // The close icon appears three seconds after setup; until then back is also swallowed, so
        // the screen cannot be dismissed by the icon or the back key.
        handler.postDelayed(() -> {
            btnClose.setVisibility(View.VISIBLE);
        }, 3 * DateUtils.SECOND_IN_MILLIS);
    }

    private void handleMultipleClick(int multiple, boolean adNone, String multipleCode,
                                     boolean adFullScreen, String adCode, int rewardCount) {
        if (multiple > 0) {
            // With no ad, the feed ad for the result screen is cached and the claim is sent
            // straight away; otherwise both happen only from the video listener.
            if (adNone) {
                AdCacheUtil.cacheFeedAd(weakSelf.get(), "checkin_result_feed");
                requestMultipleReward(multipleCode);
            } else {
                // The claim is sent only when playSuccess is true; a failed play shows a toast and
                // leaves this screen open for another try.
                AdLoaderFacade.loadVideoAd(weakSelf.get(), adFullScreen, adCode,
                        new VideoShowListener() {
                            @Override
                            public void onResponse(boolean playSuccess, String message) {
                                if (playSuccess) {
                                    requestMultipleReward(multipleCode);
                                } else {
                                    ToastUtils.showMessage(getApplicationContext(), "无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onVideoShow() {
                                // Caching the result screen's feed ad as soon as the video shows
                                // gives it time to load before a successful claim opens that
                                // screen.
                                AdCacheUtil.cacheFeedAd(weakSelf.get(), "checkin_result_feed");
                            }
                        });
            }
            // Sent right after the claim or ad load is started, before either completes, so this
            // event counts taps rather than granted rewards.
            reportCheckin(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            // Passing 0 leaves checkin_goldearned_number out of the event; the screen then closes
            // without any claim.
            reportCheckin(0, "普通签到-继续赚钱");
            finish();
        }
    }

    /**
     * code is the multipleCode from the launching intent, sent as the single parameter of the
     * claim.
     */
    private void requestMultipleReward(String code) {
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body or a missing coin field both yield 0, which ends in the
                        // failure toast instead of a result screen.
                        final int coin = jsonObject == null ? 0 : jsonObject.optInt("coin");
                        if (coin > 0) {
                            String unit;
                            String rewardNumStr;
                            // Same 10000-coin split as in initViews, so 12000 returned coins show
                            // as "1.2" 元 on the next screen.
                            if (coin > 10000) {
                                rewardNumStr = String.format(Locale.getDefault(), "%.1f", ((float) coin / 10000));
                                unit = "元";
                            } else {
                                rewardNumStr = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }

                            // This screen is not finished on success, so it stays beneath the
                            // result dialog it starts.
                            NewcomerCheckinResultDialogV2.startDialog(weakSelf.get(), rewardNumStr, unit);
                        } else {
                            ToastUtils.showMessage(getApplicationContext(), "奖励失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        ToastUtils.showMessage(getApplicationContext(), result);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Any error closes the dialog.
                        if (!success) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Reads rewardModel without a null check, relying on initViews having finished the screen when
     * the model was missing.
     */
    private void reportCheckin(int rewardCount, String checkinEvent) {
        QfqStatistics qfqStatistics = QfqStatistics
                .create("checkinWindows")
                .params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", UserInfoStore.getInstance().getCoin())
                .params("windows_type", rewardModel.isCheckinCountdownOver() ? "可签到" : "不可签到");
        // Zero means no amount to report, so the key is left out rather than sent as 0.
        if (rewardCount != 0) {
            qfqStatistics.params("checkin_goldearned_number", rewardCount);
        }
        if (!TextUtils.isEmpty(checkinEvent)) {
            qfqStatistics.params("checkin_event", checkinEvent);
        }
        qfqStatistics.send();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回按钮
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
