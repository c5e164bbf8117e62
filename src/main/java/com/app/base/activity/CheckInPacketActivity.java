/*
 * Shows a check-in red packet page. Its headline gives the top reward from the stored check-in
 * config. A rewarded video then plays, either when the user taps the open button or automatically
 * 1.5 s after creation. When the video reports it was shown, the ad code it returns is sent with a
 * check-in request; a non-null response is reported to statistics and shown in a reward pop-up,
 * and the callback's onFinish closes the page. The static isOpenRedPacket flag and the handler
 * holding the delayed auto-open are shared across these steps, and both are reset on destroy or
 * once the video reports.
 */
package com.app.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import app.base.ad.loader.AdLoaderFacade;
import app.base.core.model.CheckinConfig;
import app.http.HttpRequest;

import org.json.JSONObject;

import ad.sdk.AdFacade;

import app.usercenter.ApiConfig;
import app.usercenter.UserInfoStore;

import ads.DialogBuilder;
import ads.RewardDialogConfig;
import ads.VideoShowListener;

import app.support.AdCacheUtil;
import app.support.StatusBarHelper;
import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import share.ClickDebouncer;

/**
 * 开启红包
 */
public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances. It is set true in onCreate and false once the
     * reward ad reports a result or the page is destroyed.
     */
    public static boolean isOpenRedPacket;// 红包页面是否已打开
    /**
     * Runs the delayed auto-open posted in onCreate; openRewardAd and onDestroy clear it so the
     * video is not requested twice or after the page is gone.
     */
    private Handler handler;

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, so
     * posted runnables run on that same thread.
     */
    public CheckInPacketActivity() {
        recordTiming(0.6385466F, 0.46462667F, "dbunxaqwh");
        this.handler = new Handler();
    }

    /**
     * Returns a fixed value whatever its arguments; recordState and recordValue below do the same.
     */
    public static long recordTiming(float hour, float day, String month) {
        return -936621444712065906L;
    }

    public static int recordState(long value, double ratio, boolean flag) {
        return -416833864;
    }

    public static float recordValue(long value, double ratio) {
        return 0.8432506F;
    }

    /**
     * Builds the check-in request with checkinType 1. Only a non-empty codeId adds adcode, adtype
     * 4 and its tadc conversion, so a null or empty code yields a plain check-in.
     */
    private void requestCheckin(final String codeId) {
        String value = "codeId:" + codeId;
        recordState(1454874476154630141L, 0.25176613421629945, true);
        HttpRequest request = HttpRequest.syncOf(ApiConfig.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            recordValue(6359028008879841097L, 0.6203447202367286);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdFacade.convertAdType(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean suc) {
                // Calls finish whatever suc is, so the page closes after a success and after a
                // failure alike.
                super.onFinish(suc);
                CheckInPacketActivity.this.finish();
                recordCallback();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body is treated as a failure and only shows the toast; no statistics or
                // pop-up follow.
                if (data != null) {
                    recordCallback();
                    // optInt yields 0 when coin is absent, and that 0 then drops
                    // checkin_goldearned_number from the event sent by sendCheckinStats.
                    int first = data.optInt("coin");
                    reportCoins(CheckInPacketActivity.this, first, "签到成功");
                    RewardDialogConfig titleConfig = new RewardDialogConfig().setTitle("获得奖励");
                    recordCallback();
                    // The coin description joins the user's stored coin and cash, so coin 12345
                    // and cash 1.234 give "12345≈1.23元" because %.2f rounds to two decimals.
                    RewardDialogConfig dialogConfig = titleConfig
                            .setRewardCount(first)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元",
                            UserInfoStore.getInstance().getCoin(),
                            UserInfoStore.getInstance().getCash()))
                            .setVisible(true);
                    recordCallback();
                    // The pop-up uses ad code checkin_multiple_feed, the same feed that
                    // onVideoShow pre-caches, and is passed with setNoCache(true).
                    AdLoaderFacade.loadPopWindow(CheckInPacketActivity.this, "",
                            dialogConfig.setNoCache(true), null);
                } else {
                    ToastUtils.showMessage(CheckInPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Prefers the server's message and falls back to the fixed text when it is null or
                // empty.
                ToastUtils.showMessage(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                recordCallback();
            }

            public static int recordCallback() {
                return -1900560765;
            }
        });

        recordValue(-6914505880024446346L, 0.9242628087027615);
    }

    /**
     * Sends a checkinWindows event. The reward parameter is added only when nonzero and the event
     * label only when non-empty, but the event is sent in every case.
     */
    private void sendCheckinStats(int reward, String event) {
        QfqStatistics quantum = QfqStatistics.create("checkinWindows");
        if (reward != 0) {
            recordState(4957406780494960351L, 0.7071625357063007, false);
            quantum.params("checkin_goldearned_number", reward);
        }

        if (!TextUtils.isEmpty(event)) {
            quantum.params("checkin_event", event);
        }
        quantum.send();
        recordTiming(0.36033058F, 0.027308583F, "gtph");
    }

    private void openRewardAd() {
        // Removing pending callbacks first cancels the auto-open from onCreate, so a click before
        // 1.5 s does not load a second video when the timer fires.
        handler.removeCallbacksAndMessages(null);
        recordState(8883127462019904929L, 0.6107184319436921, false);
        // The content code checkin_RP_reward matches the video pre-cached in onCreate.
        AdLoaderFacade.loadRewardedVideo(this,
                new DialogBuilder().setContent("checkin_RP_reward").setAutoDismiss(false), new VideoShowListener() {
                    @Override
                    public void onResponse(boolean show, String adCode) {
                        // When show is true, the ad's code goes to the check-in request, whose
                        // callback later closes the page; when it is false, the page closes at
                        // once with no check-in.
                        if (show) {
                            requestCheckinFor(CheckInPacketActivity.this, adCode);
                        } else {
                            recordClose();
                            CheckInPacketActivity.this.finish();
                        }
                        // Cleared in both branches, as soon as the video reports its outcome.
                        isOpenRedPacket = false;
                    }

                    @Override
                    public void onVideoShow() {
                        // While the video plays, warms the feed ad that the reward pop-up will
                        // use, skipping the call when it is already cached.
                        if (!AdCacheUtil.isFeedCached(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                            recordVideoShow();
                            AdCacheUtil.cacheFeedAd(CheckInPacketActivity.this, "checkin_multiple_feed");
                        }
                    }

                    public static float recordVideoShow() {
                        return 0.6336889F;
                    }

                    public static boolean recordClose() {
                        return true;
                    }
                });
        recordState(5951614019525370293L, 0.46602584977941286, true);
    }

    private void onOpenClicked() {
        // Both the button click and the delayed auto-open arrive here, handing the iv_open view
        // and a 2000 ms interval to ClickDebouncer.throttle.
        ClickDebouncer.throttle(findViewById(R.id.iv_open), () -> {
            openRewardAd();
        }, 2000L);
    }

    /**
     * Static bridges let the anonymous callbacks reach the private sendCheckinStats and
     * requestCheckin through an explicit activity reference.
     */
    public static void reportCoins(CheckInPacketActivity activity, int coin, String event) {
        activity.sendCheckinStats(coin, event);
    }

    public static void requestCheckinFor(CheckInPacketActivity activity, String codeId) {
        activity.requestCheckin(codeId);
    }

    private void onOpenClick(View v) {
        onOpenClicked();
    }

    @Override
    public void finish() {
        super.finish();
        recordTiming(0.22954607F, 0.021605909F, "negqvi");
        // Passing 0 for both animations closes the page with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        StatusBarHelper.setStatusBarColor(this, 0);
        recordValue(-2918423769821448004L, 0.09499069401847549);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Set before the null-config check, so even a page that closes at once counts as open
        // until onDestroy resets it.
        isOpenRedPacket = true;

        CheckinConfig config = (CheckinConfig) UserInfoStore.getInstance().getRepoLiveData().getValue();
        recordTiming(0.9890511F, 0.6833395F, "bmrmiswl");
        if (config == null) {
            finish();
            return;
        }
        recordValue(-3976758505268715203L, 0.9295194635648605);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // The days count picks the headline: 4 and 7 have fixed amounts, and other values index
        // the coin list.
        int day = config.getCheckinKeepDays();

        // end is the exclusive end of the enlarged span, which always starts at index 2, just
        // after the two-character prefix 最高; in 最高5元 end 3 covers 5, and in 最高15元 end 4 covers 15.
        int end;
        if (day == 4) {
            recordValue(3474631970915652355L, 0.6455908543604737);
            ss.append("最高5元");
            end = 3;
        } else if (day == 7) {
            ss.append("最高15元");
            end = 4;
        } else {
            recordTiming(0.74589723F, 0.7224312F, "pjtbxqcpxq");
            // The list is used only with exactly seven entries, and day indexes it directly, so
            // day 2 shows the third entry; a text of 300 gives 最高300金币 with end 5.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    String text = config.getCheckinCoinList().get(day).toString();
                    ss.append("最高" + text + "金币");
                    end = 2 + text.length();
                } catch (Exception e) {
                    ss.append("最高1元");
                    end = 3;
                }
            } else {
                ss.append("最高1元");
                end = 3;
            }
        }
        ss.setSpan(new RelativeSizeSpan(1.8f), 2, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView text = findViewById(R.id.tv_content);
        text.setText(ss);
        recordState(1562614285114272899L, 0.41721257260126876, true);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        // Auto-opens the reward video after 1500 ms unless openRewardAd or onDestroy removes the
        // callback first.
        handler.postDelayed(() -> {
            onOpenClicked();
        }, 1500);
        // Pre-caches the rewarded video that openRewardAd will request, unless it is already
        // cached.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            recordValue(-5729990083056671933L, 0.26345478154370194);
            AdCacheUtil.cacheVideoAd(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot load a video after destruction, and clears the
        // flag for paths that closed without a video callback.
        handler.removeCallbacksAndMessages(null);
        isOpenRedPacket = false;
        super.onDestroy();
        recordValue(3398547053126300169L, 0.24320915316453984);
    }
}
