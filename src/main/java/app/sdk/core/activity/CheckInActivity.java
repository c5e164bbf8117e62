/*
 * Shows a daily check-in window driven by the CheckinConfig that UserInfoStore publishes through
 * LiveData: each accepted value is stored, then bindCheckinViews redraws the seven day tiles, the
 * two buttons and the countdown, and may schedule an automatic check-in five seconds later. A
 * normal check-in posts checkinType 0 and can offer a doubled reward through a rewarded video
 * followed by Charge/MultipleDo. The red-packet path opens VideoRewardActivity, and two seconds
 * later plays a rewarded video whose ad code is posted with checkinType 1. One Handler runs both
 * the rotating broadcast line and the auto check-in, and onDestroy clears it together with the
 * countdown timer, while the static sActive flag blocks a second window as long as one is alive.
 */
package app.sdk.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import app.ui.roundlayout.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import cn.talrolor.promotion.R;
import app.base.ad.loader.AdLoaderFacade;
import app.http.HttpRequest;
import app.sdk.coin.dialog.RewardResultDialog;
import com.app.base.activity.VideoRewardActivity;
import app.base.core.model.CheckinConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdFacade;
import ad.sdk.NetworkClient;
import ad.sdk.SdkSwitches;

import app.usercenter.ApiConfig;
import app.usercenter.UserInfoStore;

import ads.DialogBuilder;
import ads.RewardDialogConfig;
import ads.VideoShowListener;

import app.support.AdCacheUtil;
import app.support.DurationFormatter;
import app.support.ScreenUtils;
import app.support.StatusBarHelper;
import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Weak reference to this window, handed to the ad, cache and dialog helpers in place of a
     * strong reference to the activity.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Latest accepted config; null until the first LiveData value arrives, and every button and
     * text update reads it.
     */
    private CheckinConfig checkinInfo;

    /**
     * Seven entries each, index 0 being day 1, filled in initViews in layout order; updateDayViews
     * walks them by day index.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;

    private TextView broadcastText;
    private TextView checkinInfoText;

    private ImageButton redPacketButton;
    private Button normalButton;

    private CountDownTimer countDownTimer;
    private ImageButton closeButton;

    /**
     * Despite its name, this holds the random 2 to 5 second delay before the next broadcast line.
     */
    private int checkinFromGeneralDays = 0;
    private java.lang.Runnable broadcastRunnable;
    /**
     * Created on the thread that builds the activity, so its posted runnables run on the main
     * thread; onDestroy and onCloseClick wipe all of them at once.
     */
    private Handler handler = new Handler();

    /**
     * True when the caller already supplied fresh data; when false, onCreate requests a refresh
     * and the observer drops the first emitted value.
     */
    private boolean isLatestData = false;

    /**
     * Kept so a later bind or a manual click can cancel a pending automatic check-in before it
     * fires.
     */
    private java.lang.Runnable autoCheckinRunnable;
    private final String feedTag = "checkin_multiple_feed";
    private final String rewardTag = "checkin_multiple_reward";

    private boolean displayRedPacket;
    private RoundFrameLayout adContainer;

    /**
     * Static, so it is shared by every instance: set in onCreate and cleared in onDestroy.
     */
    private static boolean sActive;

    /**
     * Does nothing while a window is already alive. Passes isLatestData=true so the new window
     * trusts the cached config and does not ask for a refresh. The no-animation flag pairs with
     * the zero transition in finish.
     */
    public static void startCheckinActivity(Activity ac, int requestCode){
        if(sActive) return;
        Intent intent = new Intent(ac, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ac.startActivityForResult(intent, requestCode);
    }
  

    /**
     * Red-packet check-in, type 1. With a non-empty ad code the request also carries that code and
     * ad type 4; with an empty code only the type is sent.
     */
    private void checkinWithAdCode(String adCode){
        HttpRequest request = HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdFacade.convertAdType(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String s) {
                // Shows the server message, or a fixed fallback text when the message is empty.
                ToastUtils.showMessage(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(s) ? "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : s);
                
            }

            @Override
            public void onSuccess(JSONObject data) {

                if(null != data){
                    
                    // A missing coin field reads as 0, and the result dialog still opens showing
                    // that 0.
                    int reward = data.optInt("coin");
                    trackCheckinEvent(reward, "\u7b7e\u5230\u6210\u529f");
                    // The dialog's description pairs the stored coin balance with its cash value,
                    // which is formatted to two decimals.
                    RewardResultDialog.start(CheckInActivity.this.activityRef.get(), new RewardDialogConfig().setRewardCount(reward).setAdCode(feedTag)
                            .setCoinDesc(String.format("%d\u2248%.2f\u5143", UserInfoStore.getInstance().getCoin(), UserInfoStore.getInstance().getCash()))
                            .setNoCache(true));
                }else{
                    ToastUtils.showMessage(CheckInActivity.this.getApplicationContext(), "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit transition, matching the no-animation launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        showRandomBroadcast();
        // Set only after the views exist, so a second launch is refused from here until onDestroy.
        sActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // No fresh data was passed in, so a refresh is requested from UserInfoStore; the
            // observer below skips the value that is already cached.
            UserInfoStore.getInstance().startForResult(null, 0);
        }
        // Bound to this activity's lifecycle, so every later config change redraws the window
        // while it is active.
        UserInfoStore.getInstance().getRepoLiveData().observe(this, response -> {
            // When a refresh was requested, the first emitted value is the stale one; skip it
            if (!isLatestData) {
                isLatestData = true;
                return;
            }
            applyCheckinInfo(response);
        });
    }

    /**
     * A null value is ignored and leaves the current views as they are. If check-in is switched
     * off the window closes. displayRedPacket has to be set before bindCheckinViews, because the
     * button methods read it.
     */
    private void applyCheckinInfo(CheckinConfig response) {
        if (response != null) {
            checkinInfo = response;
            if (!checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRedPacket = checkinInfo.isDisplayRPBtn();
            bindCheckinViews();
        }
    }

    /**
     * When no check-in is available the click only closes the window. Otherwise the pending auto
     * check-in is cancelled first, so the timer cannot start a second red-packet flow.
     */
    private void onRedPacketButtonClick(View v) {
        if (!canCheckinNow()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckinNow()) {
            trackCheckinEvent(0, "\u7ea2\u5305\u7b7e\u5230\u70b9\u51fb");
            throttleRedPacketCheckin();
        } else {
            trackCheckinEvent(0, "\u8d5a\u53d6\u66f4\u591a\u91d1\u5e01\u70b9\u51fb");
            finish();
        }
    }

    /**
     * Runs on every accepted config and again when the countdown timer finishes, so the steps here
     * must be safe to repeat: the feed ad is reloaded and the auto check-in runnable is replaced,
     * not stacked.
     */
    private void bindCheckinViews() {
        if (checkinInfo == null) {
            return;
        }
        AdLoaderFacade.loadFeed(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button is shown only when getCheckinCloseAble() returns exactly 1.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1?View.VISIBLE:View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        refreshCheckinProgress(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdownText();
        updateNormalButton();
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            // The runnable is stored in the field as it is posted, so a later bind or click can
            // remove this exact instance.
            handler.postDelayed(autoCheckinRunnable = this::onAutoCheckinTimer, 5_000);
        }
        trackCheckinEvent(0, "\u7b7e\u5230\u5f39\u7a97\u5c55\u793a");

        // Preloads the feed that the result dialogs use under feedTag.
        AdCacheUtil.cacheFeedAd(activityRef.get(), "checkin_multiple_feed");
    }

    private void onAutoCheckinTimer() {
        // When the red packet is shown and a check-in is available this takes the red-packet path.
        // Otherwise it only records an event and leaves the window open.
        if (displayRedPacket && canCheckinNow()) {
            trackCheckinEvent(0, "\u7ea2\u5305\u7b7e\u5230\u70b9\u51fb");
            throttleRedPacketCheckin();
        } else {
            trackCheckinEvent(0, "\u8d5a\u53d6\u66f4\u591a\u91d1\u5e01\u70b9\u51fb");
        }
    }

    private void onCloseClick(View v) {
        if (handler != null) {
            // Removing every callback stops the broadcast loop and any pending auto check-in
            // before the window closes.
            handler.removeCallbacksAndMessages(null);
        }
        trackCheckinEvent(0, "\u5173\u95ed\u6309\u94ae\u70b9\u51fb");
        finish();
    }

    /**
     * Hands showRedPacketResult to ClickDebouncer under a fixed key with a 2000 ms window, then
     * closes this window right away.
     */
    private void throttleRedPacketCheckin() {
        ClickDebouncer.throttle("doCheckInPacket", this::showRedPacketResult, 2000L);
        finish();
    }

    /**
     * When isIscheckin is false the button is hidden and no click listener is attached. When the
     * red packet is shown, this button turns into a plain text link with a 2 dp margin, and only
     * while a check-in is available. Otherwise it is the main button with an 18 dp margin: it
     * pulses with normal_btn when a check-in is available and shows sign_more_btn when not.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
        } else {
            if (displayRedPacket) {
                if (!canCheckinNow()) {
                    normalButton.setVisibility(View.GONE);
                } else {
                    normalButton.setBackground(null);
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        // For example, getCheckinFromGeneral() of 30 puts 30 inside the
                        // parentheses; a value of 0 or less leaves the count out.
                        normalButton.setText("\u666e\u901a\u7b7e\u5230(" + checkinInfo.getCheckinFromGeneral() + "\u91d1\u5e01)");
                    } else {
                        normalButton.setText("\u666e\u901a\u7b7e\u5230");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils.dpToPx(this, 2.0f);
                    normalButton.setLayoutParams(layoutParams);
                }
            } else {
                if (!canCheckinNow()) {
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 18.0f);
                normalButton.setLayoutParams(layoutParams);
                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
            ClickDebouncer.setThrottledClickListener(normalButton, this::doNormalCheckin);
        }
    }

    /**
     * The window closes without a request only when the red packet is hidden and no check-in is
     * available.
     */
    private void doNormalCheckin() {
        if (!(displayRedPacket || canCheckinNow())) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Records in preferences that a normal check-in was made.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        trackCheckinEvent(0, "\u666e\u901a\u7b7e\u5230\u70b9\u51fb");
        // Starts caching the reward video now, so the doubling offer in the result dialog can play
        // it without waiting.
        AdCacheUtil.cacheVideoAd(activityRef.get(), rewardTag);
        HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String s) {
                        ToastUtils.showMessage(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(s) ? "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : s);
                    }

                    @Override
                    public void onFinish(boolean isOk) {
                        super.onFinish(isOk);
                        CheckInActivity.this.finish();
                    }

                    // Called by the result dialog with its click data. Only the "double" value set
                    // on the dialog below starts the doubling video.
                    private void handleDoubleReward(String ratio, int reward, String status) {

                        if ("double".equals(status)) {
                            showRewardVideo(ratio, rewardTag, feedTag);
                            trackCheckinEvent(reward, "\u666e\u901a\u7b7e\u5230-\u7ffb\u500d\u5956\u52b1\u70b9\u51fb");
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (null != data) {
                            int reward = data.optInt("coin");
                            // A missing mutiple object gives a multiple of 0 and an empty key;
                            // that key is the code later sent to Charge/MultipleDo.
                            JSONObject reward2 = data.optJSONObject("mutiple");
                            int mutiple = reward2 != null ? reward2.optInt("mutiple") : 0;
                            String ratio = reward2 != null ? reward2.optString("key") : "";
                            trackCheckinEvent(reward, "\u7b7e\u5230\u6210\u529f");
                            RewardResultDialog.startFrom(CheckInActivity.this.activityRef.get(),
                                    new RewardDialogConfig()
                                            .setTitle("\u83b7\u5f97\u5956\u52b1")
                                            .setRewardCount(reward)
                                            .setAdCode(feedTag)
                                            .setCoinDesc(String.format("%d\u2248%.2f\u5143", UserInfoStore.getInstance().getCoin(), UserInfoStore.getInstance().getCash()))
                                            .setTopButtonText("\u5956\u52b1\u7ffb\u500d")
                                            .setMultipleCount(mutiple)
                                            .setClickData("double")
                                            .setTopClose(true)
                                            .setNoCache(true),
                                    CheckInActivity.this.getActivityName(), status -> handleDoubleReward(ratio, reward, status));
                            // Clears the MMKV flag need_cache_checkin_feed once a check-in has
                            // been shown.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            ToastUtils.showMessage(CheckInActivity.this.getApplicationContext(), "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                        }
                    }
                });
        
    }

    private String getActivityName() {
        return this.getClass().getSimpleName();
    }

    /**
     * The reward is charged only when the ad reports a valid result; when the video is shown, the
     * feed for the follow-up dialog is cached.
     */
    private void showRewardVideo(String ratio, String adcode, String rewardFromTag) {
        AdLoaderFacade.loadRewardedVideo(activityRef.get(), new DialogBuilder().setContent(adcode).setAutoDismiss(false), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.cacheFeedAd(activityRef.get(), rewardFromTag);
            }

            @Override
            public void onResponse(boolean valid, String codeId) {
                if (valid) {
                    requestMultipleCharge(ratio, rewardFromTag);
                }
            }
        });
    }

    /**
     * Plays the video cached under checkin_RP_reward. Its code ID becomes the ad code for the type
     * 1 check-in.
     */
    private void showRedPacketRewardAd() {
        AdLoaderFacade.loadRewardedVideo(activityRef.get(), new DialogBuilder().setContent("checkin_RP_reward").setAutoDismiss(false), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.cacheFeedAd(activityRef.get(), feedTag);
            }

            @Override
            public void onResponse(boolean valid, String codeId) {
                if (valid) {
                    checkinWithAdCode(codeId);
                }
            }
        });
    }

    /**
     * Posts the ratio key as the code parameter. A dialog appears only when status is 0 and the
     * model holds more than 0 coins. A missing ext object or coin field throws inside the try, and
     * then no dialog is shown.
     */
    private void requestMultipleCharge(String ratio, String rewardFromTag) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", ratio);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkSwitches.getPopWindowApi().sendGet(ApiConfig.getV2ApiUrl(), "Charge/MultipleDo", params, new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                int code = response.optInt("status");
                JSONObject reward = response.optJSONObject("model");
                int rewardCoin = 0;
                if (reward != null) {
                    rewardCoin = reward.optInt("coin");
                }
                if (code == 0 && reward != null && rewardCoin > 0) {
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        RewardResultDialog.start(CheckInActivity.this.activityRef.get(),
                                new RewardDialogConfig()
                                        .setTitle("\u83b7\u5f97\u5956\u52b1")
                                        .setRewardCount(rewardCoin)
                                        .setAdCode(rewardFromTag)
                                        .setCoinDesc(String.format("%d\u2248%.2f\u5143", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
            }
        });
    }

    /**
     * Needs checkinInfo to be set, because it reads four fields of it without a null check. The
     * windows_type value is one fixed label when the countdown is non-zero and another when it is
     * zero. The reward and event name are added only when they are non-zero and non-empty.
     */
    private void trackCheckinEvent(int rewardCoin, String eventName) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserInfoStore.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "\u4e0d\u53ef\u7b7e\u5230" : "\u53ef\u7b7e\u5230");
        if (rewardCoin != 0) {
            qfqStatistics.params("checkin_goldearned_number", rewardCoin);
        }
        if (!TextUtils.isEmpty(eventName)) {
            qfqStatistics.params("checkin_event", eventName);
        }
        qfqStatistics.send();
    }

    private void showRedPacketResult() {
        // Reads the LiveData value directly; this local hides the field. A null value stops the
        // flow here before any ad is scheduled.
        final CheckinConfig checkinInfo = UserInfoStore.getInstance().getRepoLiveData().getValue();
        if (checkinInfo == null) {
            return;
        }
        AdCacheUtil.cacheVideoAd(activityRef.get(), "checkin_RP_reward");
        // The rewarded ad opens two seconds after the hint screen starts. Its video is cached on
        // the line above so it can be ready by then. The window has finished by then, so the
        // delay runs on the main looper, not on the handler that onDestroy clears.
        new Handler(Looper.getMainLooper()).postDelayed(this::showRedPacketRewardAd, 2000L);

        String hintText;
        // Streaks of 4 and 7 days get fixed hints. Any other streak reads the coin list at the
        // index equal to the streak, which is the next day's entry. For example, a streak of 2
        // with a seven-entry list uses entry 2, day 3's coins. An out-of-range index or an amount
        // of 0 falls back to a fixed hint.
        switch (checkinInfo.getCheckinKeepDays()) {
            case 4:
                hintText = "\u6700\u9ad85\u5143";
                break;
            case 7:
                hintText = "\u6700\u9ad815\u5143";
                break;
            default:
                int amount = 0;
                if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() > checkinInfo.getCheckinKeepDays()) {
                    amount = checkinInfo.getCheckinCoinList().get(checkinInfo.getCheckinKeepDays());
                }
                if (amount > 0) {
                    hintText = String.format("\u6700\u9ad8%d\u91d1\u5e01", amount);
                } else {
                    hintText = "\u6700\u9ad81\u5143";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", hintText);
        startActivity(intent);
    }

    /**
     * The red-packet button is hidden when displayRedPacket is false; otherwise it pulses while a
     * check-in is available. The click listener is attached in both cases.
     */
    private void updateRedPacketButton() {
        if (displayRedPacket) {
            if (!canCheckinNow()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketButtonClick);
    }

    /**
     * True only with a loaded config, a countdown of 0 and at least one check-in remaining. For
     * example, countdown 0 with remain 0 gives false, meaning today is already used up.
     */
    public boolean canCheckinNow() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    private void setCoinTexts() {
        // Applies only when the list has exactly seven entries; only the day 1, 2, 4, 5 and 6
        // labels get their coin counts from it.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            
            setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            
            setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * With remain at 0 a fixed text is shown. Otherwise a live countdown runs: the countdown value
     * is taken as seconds and scaled to milliseconds, and any earlier timer is cancelled first, so
     * only one timer updates the text.
     */
    private void updateCountdownText() {
        if (!canCheckinNow()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("\u660e\u65e5\u518d\u6765\u5427");
            } else {
                checkinInfoText.setText("\u8ddd\u79bb\u4e0b\u6b21\u7b7e\u5230\uff1a" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so for example 90500 ms left
                        // displays 90 seconds.
                        checkinInfoText.setText("\u8ddd\u79bb\u4e0b\u6b21\u7b7e\u5230\uff1a" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes canCheckinNow re-evaluate; the rebind then
                        // switches the buttons to their available state.
                        checkinInfo.setCheckinCountdown(0);
                        bindCheckinViews();
                    }
                }.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    private void updateDayViews(int keppDays) {
        boolean allGot = checkinInfo.getCheckinRemain() == 0;
        // Caps the loop at the seven tiles, so a streak above 7 cannot index past the arrays.
        final int checkedDays = keppDays > dayStateViews.length? dayStateViews.length: keppDays;
        for (int i = 0; i < checkedDays; i++) {
            boolean isAward = i + 1 == 7;
            final TextView dayStateView = dayStateViews[i];
            
            // Only today's tile, at index keppDays-1, gets the green style, a claim count and a
            // looping Lottie animation, and only while checks remain. For example, keppDays 3 with
            // remain 1 greys days 1 and 2 and highlights day 3; with remain 0 all three are
            // greyed.
            if (i + 1 == keppDays && !allGot) {
                dayStateView.setBackgroundResource(isAward ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayStateView.setText("\u53ef\u9886" + checkinInfo.getCheckinRemain() + "\u6b21");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 use their own grey backgrounds; every other day uses tian_dark.
                dayBgViews[i].setBackgroundResource(i + 1 == 3 ? R.drawable.five_gray : (isAward ? R.drawable.ten_gray : R.drawable.tian_dark));
                dayStateView.setBackgroundResource(isAward ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateView.setText("\u5df2\u9886\u53d6");
            }
        }
    }

    private void refreshCheckinProgress(int keepDays) {
        if (checkinInfo == null) {
            return;
        }
        setCoinTexts();
        updateDayViews(keepDays);
    }

    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView target = findViewById(id);
        target.setText(text);
        return target;
    }

    /**
     * Builds one fake winner line, then reposts itself on the shared handler, so it keeps looping
     * until the handler is cleared.
     */
    private void showRandomBroadcast() {
        Random random = new Random();
        StringBuilder randomName = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // 97 plus a value in [0, 26) truncates to a lowercase letter from a to z.
            randomName.append((char) (97 + 26 * Math.random()));
        }
        // nextInt(899)+100 gives 100 to 998, always three digits, which keeps the later span
        // offset fixed.
        int suffix = random.nextInt(899) + 100;
        String rewardAmount;
        // s is a whole number from 0 to 99, so the first bucket covers 16 values. For example, s =
        // 50 passes 41.25, stops at 61.25 and gives 2.16.
        double s = random.nextInt(100);
        if (s <= 15.0) {
            rewardAmount = "6";
        } else if (s <= 23.75) {
            rewardAmount = "5.25";
        } else if (s <= 32.5) {
            rewardAmount = "4.12";
        } else if (s <= 41.25) {
            rewardAmount = "3.88";
        } else if (s <= 61.25) {
            rewardAmount = "2.16";
        } else if (s <= 70) {
            rewardAmount = "2.24";
        } else if (s <= 80) {
            rewardAmount = "1.88";
        } else {
            rewardAmount = "1";
        }
        String text = "\u8da3\u53cb" + randomName + suffix + " \u83b7\u5f97" + rewardAmount + "\u5143\u7ea2\u5305";
        SpannableStringBuilder spannedText = new SpannableStringBuilder(text);
        // The amount always starts at offset 14, after the fixed-length name prefix
        spannedText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + rewardAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannedText);

        // nextInt(4)+2 gives 2 to 5; multiplied by 1000 that is a delay of 2000 to 5000 ms.
        checkinFromGeneralDays = random.nextInt(4) + 2;
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        handler.postDelayed(broadcastRunnable = this::showRandomBroadcast, checkinFromGeneralDays * 1000);
    }

    /**
     * Looks up all views once. Each array lists days 1 to 7 in order, and the info text starts
     * hidden until updateCountdownText decides otherwise.
     */
    private void initViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg),};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7),};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state),};

        checkinInfoText = findViewById(R.id.tv_check_in_info);
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public void onDestroy() {
        // Clearing every handler message stops the broadcast loop and the auto check-in.
        // Releasing sActive lets a new window be launched.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sActive = false;
    }

    /**
     * Pulses a view forever: the scale goes from 1.0 to 1.1 around its centre and the alpha from
     * 1.0 to 0.9, each over 500 ms and reversing. The final repeat count is INFINITE. A null view
     * is skipped.
     */
    public static void animScaleIn(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (v != null) {
            v.startAnimation(animationSet);
        }
    }

    /**
     * Warms the checkin_feed ad cache, which bindCheckinViews later loads into the ad container.
     */
    public static void openCheckinFeed(Activity ac) {
        AdCacheUtil.cacheFeedAd(ac, "checkin_feed");
    }
}
