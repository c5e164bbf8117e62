/*
 * Runs a full-screen seven-day newcomer check-in dialog. It takes the reward model from
 * NewcomerRewardManager, either the cached copy or a fresh fetch, and checks it. It then binds the
 * seven day cells, which can show a countdown, and prepares feed and video ads. The action button,
 * or an auto check-in 5 s after the countdown ends, either closes the dialog or sends a plain
 * check-in. For a doubled check-in it plays a rewarded video first, then posts to the server and
 * opens a result screen. Back is disabled, and every finish asks the manager to postpone the
 * check-in.
 */
package pub.core.egret.ui.new_commer;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.ad.loader.AdLoaderFacade;
import app.http.HttpRequest;
import ad.view.FeedAdView;

import org.json.JSONObject;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;
import pub.core.egret.ui.widget.QfqNativeFeedAdView;

import ad.sdk.AdFacade;

import app.usercenter.UserInfoStore;

import app.usercenter.ApiConfig;

import app.video.VideoLabelConfig;

import ads.AdHelper;
import ads.AdStateListener;
import ads.DialogBuilder;
import ads.VideoShowListener;

import app.support.AdCacheUtil;
import app.support.DurationFormatter;
import app.support.ToastUtils;

import newcomer.NewcomerRewardManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import share.ClickDebouncer;

/**
 * 新人签到
 */
public class NewcomerCheckinDialogV2 extends BaseActivity {

    /**
     * Stored only after bindRewardModel accepts it; the later methods read it without null checks.
     */
    private NewcomerRewardModel rewardModel;
    /**
     * Set when the delayed auto check-in fires while the page is paused; onResume consumes it and
     * runs the check-in then.
     */
    private boolean pendingResume;
    /**
     * Holds the delayed auto check-in runnable so scheduleCheckin can remove it before a manual or
     * resumed check-in runs.
     */
    private Runnable pendingAutoCheckin;
    //签到倒计时
    private CountDownTimer countDownTimer;
    /**
     * The seven day cells in day order: index 0 is day 1, so bindDayItem looks up day N at N - 1.
     */
    private LinearLayout[] layoutDays;
    /**
     * Chosen in updateDoubleCheckinView from the model's video type; showRewardVideo uses it to
     * pick the full-screen or rewarded ad place.
     */
    private boolean useFullscreenAd;

    /**
     * Consumes the back key so the dialog cannot be dismissed that way; all other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press does nothing; the screen closes only through the close button or
     * the check-in flow.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Runs an auto check-in that was deferred while paused, and clears the flag first so it runs
     * only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && pendingResume) {
            pendingResume = false;
            scheduleCheckin(true);
        }
    }

    /**
     * Every close passes through here, whether from bad data, the close ad or a finished request,
     * so each one postpones the check-in with the manager.
     */
    @Override
    public void finish() {
        NewcomerRewardManager.getInstance().postponeCheckin();
        super.finish();
    }

    /**
     * Clears the delayed close-button reveal, the auto check-in and the countdown so none of them
     * touches views after destruction.
     */
    @Override
    public void onDestroy() {
        cancelPendingTasks();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_checkin_v2;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * An "isLatestData" extra set to true means the manager already holds a fresh model, so it is
     * bound at once; otherwise it is fetched and bound in the callback.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        final boolean fromCache = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!fromCache) {
            NewcomerRewardManager.getInstance().fetchCheckinSetting(weakSelf.get(), this::onRewardModelLoaded);
        } else {
            NewcomerRewardModel rewardModel = NewcomerRewardManager.getInstance().getRewardModel();
            bindRewardModel(rewardModel);
        }
    }

    private void onRewardModelLoaded(NewcomerRewardModel rewardModel) {
        bindRewardModel(rewardModel);
    }

    /**
     * Accepts only an open check-in with exactly seven coin entries, one per day cell; anything
     * else, including null, shows a toast and finishes before any view is touched.
     */
    private void bindRewardModel(NewcomerRewardModel rewardModel) {
        //数据无效时提示并关闭
        if (rewardModel == null || !rewardModel.checkinIsOpen || rewardModel.checkinCoinList == null || rewardModel.checkinCoinList.size() != 7) {
            ToastUtils.showMessage(weakSelf.get().getApplicationContext(), "获取签到数据失败");
            finish();
            return;
        }
        this.rewardModel = rewardModel;
        layoutDays = new LinearLayout[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        //3秒后展示关闭按钮
        if (rewardModel.isShowCloseButton()) {
            final ImageView ivClose = findViewById(R.id.iv_close);
            ClickDebouncer.setThrottledClickListener(ivClose, this::onCloseClick);
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000L);
        }
        // Sent once per successful bind with goldNum 0, so the coin parameter is left out.
        reportCheckinEvent(0, "签到弹窗展示");
        setupActionClick();

        // Day numbers run from 1 so they can be compared directly with checkinKeepDays in
        // bindDayItem.
        for (int i = 1; i <= layoutDays.length; i++) {
            bindDayItem(i);
        }

        //是否显示广告
        VideoLabelConfig.getInstance(

        ).checkNativeFeed(this::showAdView);
    }

    /**
     * The click is throttled by ClickDebouncer, then the button image is set to match the current
     * countdown state.
     */
    public void setupActionClick() {
        ClickDebouncer.setThrottledClickListener(findViewById(R.id.ll_action), this::onActionClick);
        updateActionButton();
    }

    //控制按钮样式
    public void updateActionButton() {
        ImageView iv_action = findViewById(R.id.iv_action);

        // When the countdown is over, shows the claim image and the video hint for a doubled
        // check-in, and may post an auto check-in after 5000 ms. The countdown's onFinish calls
        // this again, so a dialog opened mid-countdown also gets its auto check-in.
        if (rewardModel.isCheckinCountdownOver()) {
            //可领
            iv_action.setImageResource(R.mipmap.newcomer_v2_4_btn_title_ling_qu);
            //有视频手势动画
            if (rewardModel.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            //自动签到
            if (rewardModel.isautocheckin) {
                //5秒后签到:
                handler.postDelayed(pendingAutoCheckin = () -> autoCheckin(), 5000L);
            }
        } else {
            // Before the countdown ends the button offers to earn more, and tapping it just closes
            // the dialog (see onCheckinClick).
            iv_action.setImageResource(R.mipmap.newcomer_v2_4_btn_title_zuan_qu_gengduo);
        }
    }

    /**
     * A manual tap passes false, so the reported event uses the literal click labels.
     */
    private void onActionClick() {
        scheduleCheckin(false);
    }

    /**
     * Invoked by the 5000 ms runnable from updateActionButton.
     */
    private void autoCheckin() {
        //页面不在前台时，等回到前台再签到
        if (paused) {
            pendingResume = true;
        } else {
            scheduleCheckin(true);
        }
    }

    /**
     * Compares the 1-based day with checkinKeepDays: equal is the current day, lower is already
     * claimed (faded to 0.3 with a check mark), higher is a future day labelled by number. For
     * example, with checkinKeepDays = 3, days 1-2 are claimed, day 3 is current and days 4-7 are
     * future.
     */
    private void bindDayItem(int index) {
        LinearLayout layoutDay = layoutDays[index - 1];

        // When no claims remain, the current day shows a check mark and a come-back-tomorrow title
        // instead of a countdown.
        final boolean remainZero = rewardModel.checkinRemain == 0;
        TextView tv_day_title = layoutDay.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = layoutDay.findViewById(R.id.tv_day_desc);
        final int checkinKeepDays = rewardModel.checkinKeepDays;
        if (index == checkinKeepDays) {
            if (remainZero) {
                layoutDay.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_title.setText("明日再来吧");
                tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_normal);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                //判断是否过了签到时间
                if (!rewardModel.isCheckinCountdownOver()) {
                    // Cancels any earlier timer so a rebind cannot leave two timers writing the
                    // same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    //签到倒计时
                    countDownTimer = new CountDownTimer(rewardModel.checkinCountdown * 1000 + 300L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_day_title.setText("距:" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the stored countdown before updateActionButton re-reads the
                            // model to switch the button.
                            rewardModel.checkinCountdown = 0;
                            tv_day_title.setText(String.format("可领%d次", rewardModel.checkinRemain));
                            updateActionButton();
                        }
                    };
                    countDownTimer.start();
                } else {
                    tv_day_title.setText(String.format("可领%d次", rewardModel.checkinRemain));
                }
                final ImageView iv_day_state_shine = layoutDay.findViewById(R.id.iv_day_state_shine);
                //第三天第七天不转圈圈
                if (index != 3 && index != 7) {
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // Starts the infinite 2 s spin only if no animation is attached, so rebinding
                    // does not restart it.
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000);
                        animation.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(animation);
                    }
                }
                tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_curr);
                tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            layoutDay.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_curr);
        } else if (index < checkinKeepDays) {
            tv_day_title.setText("已领取");
            tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_normal);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            layoutDay.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_normal);
            layoutDay.setAlpha(0.3f);
            layoutDay.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tv_day_title.setText(String.format("第%d天", index));
            tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_normal);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            layoutDay.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_normal);
        }
        ImageView iv_day_state = layoutDay.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get fixed images and fixed prize text. Every other day shows its coin
        // amount from checkinCoinList at day - 1; for example, day 2 reads element 1.
        switch (index) {
            case 3: {
                iv_day_state.setImageResource(R.mipmap.newcomer_v2_4_ic_checkin_day3);
                tv_day_desc.setText("最高5元");
            }
            break;
            case 7: {
                iv_day_state.setImageResource(R.mipmap.newcomer_v2_4_ic_checkin_day7);
                tv_day_desc.setText("15元");
            }
            break;
            default: {
                iv_day_state.setImageResource(R.mipmap.newcomer_v2_4_ic_checkin_day1);
                tv_day_desc.setText(String.format("金币x%d", rewardModel.checkinCoinList.get(index - 1)));
            }
            break;
        }
    }

    /**
     * Sends a "checkinWindows" event with the model's counters, the user's coins and whether
     * check-in is currently allowed. goldNum 0 and an empty event name are left out.
     */
    private void reportCheckinEvent(int goldNum, String event) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows");
        qfqStatistics.params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", UserInfoStore.getInstance().getCoin())
                .params("windows_type", rewardModel.isCheckinCountdownOver() ? "可签到" : "不可签到");
        if (goldNum != 0) {
            qfqStatistics.params("checkin_goldearned_number", goldNum);
        }
        if (!TextUtils.isEmpty(event)) {
            qfqStatistics.params("checkin_event", event);
        }
        qfqStatistics.send();
    }

    /**
     * Cancels the pending tasks first so no auto check-in or tick fires behind the interstitial
     * ad. The ad listener finishes on any visibility change and registers itself with AdHelper
     * once the ad shows.
     */
    private void onCloseClick() {
        cancelPendingTasks();
        AdLoaderFacade.loadFullInteraction(weakSelf.get(), new DialogBuilder().setContent("checkin_close_newinteraction"),
                new AdStateListener() {
                    @Override
                    public void onVisibilityChanged(boolean visible) {
                        finish();
                    }

                    @Override
                    public void onAdShow() {
                        AdHelper.registerListener(this);
                    }
                });
        reportCheckinEvent(0, "关闭按钮点击");
    }

    /**
     * If the countdown is still running, it reports and closes. Otherwise a doubled check-in goes
     * through the rewarded video and a plain one posts directly. Auto check-ins report an event
     * name decoded from Base64 in place of the literal click label.
     */
    private void onCheckinClick(boolean isAutoCheckin) {
        if (!rewardModel.isCheckinCountdownOver()) {
            reportCheckinEvent(0, "赚取更多金币点击");
            finish();
        } else {
            if (rewardModel.isDoubleCheckin) {
                //翻倍签到观看视频
                reportCheckinEvent(0, isAutoCheckin ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                showRewardVideo();
            } else {
                reportCheckinEvent(0, isAutoCheckin ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                requestNormalCheckin();
            }
        }
    }

    /**
     * Removes the queued auto check-in so it cannot run again after this one. It then routes the
     * check-in through ClickDebouncer.throttle under a fixed key with a 3000 ms window.
     */
    private void scheduleCheckin(boolean isAutoCheckin) {
        if (pendingAutoCheckin != null) {
            handler.removeCallbacks(pendingAutoCheckin);
        }
        ClickDebouncer.throttle("load_video_4_newcomer_checkin", () -> onCheckinClick(isAutoCheckin), 3000L);
    }

    /**
     * Passing null removes every callback and message on the inherited handler, including the
     * close-button reveal and the auto check-in.
     */
    private void cancelPendingTasks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Posts checkinType 0 with no adcode, so no ad parameters are added.
     */
    private void requestNormalCheckin() {
        requestCheckin(true, null);
    }

    /**
     * With video type none, it skips the video, caches the result feed ad and posts a doubled
     * check-in with an empty adcode. In that case checkinType is 1 and no ad parameters are sent.
     * After a video, success passes msg as the adcode, and failure closes without checking in.
     */
    private void showRewardVideo() {
        if (rewardModel.isCheckVideoTypeNone()) {
            AdCacheUtil.cacheFeedAd(weakSelf.get(), "checkin_result_feed");
            requestCheckin(false, "");
            return;
        }
        AdLoaderFacade.loadVideoAd(weakSelf.get(),
                useFullscreenAd,
                useFullscreenAd ? getMultipleFullscreenPlace() : getMultipleRewardPlace(),
                new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.cacheFeedAd(weakSelf.get(), "checkin_result_feed");
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (success) {
                            requestCheckin(false, msg);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * The flag from VideoLabelConfig picks the native feed view or the plain feed view. Either way
     * the doubled check-in ads are prepared afterwards, so useFullscreenAd is set only once this
     * callback has run.
     */
    private void showAdView(boolean show) {
        if (show) {
            ((QfqNativeFeedAdView) findViewById(R.id.qfq_native_feed)).loadAd();
        } else {
            final FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }
        updateDoubleCheckinView();
    }

    /**
     * A doubled check-in caches the full-screen or rewarded video that showRewardVideo will load,
     * using the same place key, and caches nothing for type none. A plain check-in caches the
     * "checkin_multiple_feed" ad.
     */
    private void updateDoubleCheckinView() {
        if (rewardModel.isDoubleCheckin) {
            if (!rewardModel.isCheckVideoTypeNone()) {
                useFullscreenAd = rewardModel.isCheckVideoTypeTwo();
                if (useFullscreenAd) {
                    AdCacheUtil.cacheFullscreenAd(weakSelf.get(), getMultipleFullscreenPlace());
                } else {
                    AdCacheUtil.cacheVideoAd(weakSelf.get(), getMultipleRewardPlace());
                }
            }
        } else {
            AdCacheUtil.cacheFeedAd(weakSelf.get(), "checkin_multiple_feed");
        }
    }

    /**
     * checkinType is 1 when doubled (isNotDouble false) and 0 otherwise. adcode, adtype 4 and its
     * converted type are sent only for a non-empty adcode.
     */
    private void requestCheckin(boolean isNotDouble, String adcode) {
        HttpRequest httpRequest = HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Home/Checkin");
        httpRequest = httpRequest.addParam("checkinType", !isNotDouble ? 1 : 0);
        if (!TextUtils.isEmpty(adcode)) {
            httpRequest.addParam("adcode", adcode);
            httpRequest.addParam("adtype", 4);
            httpRequest.addParam("tadc", AdFacade.convertAdType(4));
        }
        httpRequest.execute(new HttpRequest.ResponseCallback<org.json.JSONObject>(org.json.JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    final int coin = response.optInt("coin");
                    reportCheckinEvent(coin, "签到成功");
                    // A plain check-in opens the double-offer result with the multiplier and key
                    // from "mutiple", which default to 0 and "" when absent. A doubled check-in
                    // opens the plain result showing the coins.
                    if (isNotDouble) {
                        org.json.JSONObject mutipleObj = response.optJSONObject("mutiple");
                        int mutiple = 0;
                        String multipleKey = "";
                        if (mutipleObj != null) {
                            mutiple = mutipleObj.optInt("mutiple");
                            multipleKey = mutipleObj.optString("key");
                        }
                        NewcomerCheckinResultDoubleDialogV2.start(weakSelf.get(), coin, mutiple, multipleKey);
                    } else {
                        NewcomerCheckinResultDialogV2.startWithCoinUnit(weakSelf.get(), String.valueOf(coin));
                    }
                } else {
                    ToastUtils.showMessage(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showMessage(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }

            @Override
            public void onFinish(boolean success) {
                // Finishes this screen whatever the success flag, after any result screen was
                // started in onSuccess.
                super.onFinish(success);
                finish();
            }
        });
    }

    /**
     * The place keys are shared by caching and loading, so the ad loaded in showRewardVideo is the
     * one cached in updateDoubleCheckinView.
     */
    private String getMultipleFullscreenPlace() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardPlace() {
        return "checkin_multiple_reward";
    }

}
