/*
 * Shows a portrait pop-up with a reward or description, an optional top action row and extra
 * button, an embedded ad, and a close control that unlocks after a countdown. onCreate reads the
 * AdInfo extra in initData, then binds views, registers a finish receiver and fills the views in
 * updateContent, which ends by loading the ad. The base class drives later steps through
 * onPrepare, startCountdown, showCloseButton and releaseResources. These share countDownTimer,
 * adContainer and the inherited flags shown, clicked, retried and retryCount. Each click goes to
 * handleAction with the action string configured for the pressed control.
 */
package com.adsdk.lib.ad.popwindow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import ad.model.AdParams;
import ad.model.info.AdInfo;
import app.popwindow.base.BasePopWindowActivity;
import app.ads.views.NumberTextView;

import app.ad.core.AdSdkFacade;
import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import share.ImageLoader;
import app.ads.RequestSigner;
import app.support.ScreenUtils;
import app.span.IconSpan;

 public class PopWindowActivity extends BasePopWindowActivity implements View.OnClickListener {

    private TextView titleText;
    private TextView rewardText;
    private TextView topButtonText;
    private TextView extraButtonText;
    private TextView multipleText;

    /**
     * Holds this activity; updateContent uses it for the dp-to-pixel margin conversion.
     */
    private Context context;

    /**
     * Target view for loadAd; showAdContainer also reads its measured size.
     */
    private RelativeLayout adContainer4;
    private NumberTextView descText;
    private RelativeLayout topRowLayout;

    private ImageView topVideoIcon;

    private TextView titleTextView;
    private ImageView closeIcon;
    private ImageView topCloseIcon;
    private ImageView topIcon;
    private ImageView lightIcon;


    /**
     * Rotates lightIcon without end; onPrepare starts it and releaseResources cancels and clears
     * it.
     */
    private ObjectAnimator animator;


    /**
     * Reads the pop-up model from the intent and picks an ad. If the model is missing it finishes
     * and leaves cacheConfig null, which is how onCreate knows to stop.
     */
    private void initData() {
        Intent intent = getIntent();

        cacheConfig = (AdInfo) intent.getSerializableExtra("ext_popwindow_model");

        if (cacheConfig == null) {//为空，则直接finish;
            finish();
            return;
        }

        // popId is set to the MD5 hex of fromUrl only when fromUrl is non-empty; otherwise it
        // keeps its inherited value.
        if (cacheConfig.fromUrl != null && !cacheConfig.fromUrl.equals("")) {
            popId = RequestSigner.md5Hex(cacheConfig.fromUrl);
        }

        // 拉广告，没有广告就直接关闭掉activity.
        int w = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
        // Accepted width is the screen width minus 76dp; for example, 1080px at density 3 gives
        // 1080 - 228 = 852px. Height is passed as 0.
        int h = 0;
        AdParams.Builder builder = new AdParams.Builder().adCode(cacheConfig.adCode)
                .adViewAcceptedSize(w, h);
        adRequest = builder.build();
        adInfo = AdSelector.getUnitedAd(adRequest.getAdCode(), 0);

        // With no usable ad (null, or an empty id) the "inherit" action runs and the retry setup
        // below is skipped, so retryCount keeps its inherited value.
        if (adInfo == null || AdSdkUtils.isNullOrEmpty(adInfo.getAdId())) {
            // 出现异常，没有得到广告内容。
            handleAction("inherit");
            return;
        }
        // retryCount takes the style value for this ad code and channel. onClick treats 0 as
        // "close without a retry".
        if (!AdSdkUtils.isNullOrEmpty(adInfo.getChannel())) {
            retryCount = AdSelector.getStyle(cacheConfig.adCode, adInfo.getChannel());
        }
    }

    /**
     * Builds, but does not start, a timer that ticks every second. The timer is stored in
     * countDownTimer so showCloseButton can cancel it, and adContainer stays disabled until the
     * countdown ends.
     */
    private CountDownTimer createCloseCountdown(int countdown) {

        adContainer.setEnabled(false);
        // A countdown of 0 or less falls back to 4000ms, the same as countdown 3: (3 + 1) * 1000.
        // The extra second makes the first tick show the full count, since about 3999ms left /
        // 1000 = 3.
        long count = 4000;
        if (countdown > 0) {
            count = (countdown + 1) * 1000;
        }
        countDownTimer = new CountDownTimer(count, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The number and the bottom close icon are driven only when no top close button is
                // configured; in that case onFinish just reveals the top close icon.
                if (cacheConfig.topCloseButton == null) {
                    // The cast applies before the division, so this is integer division and
                    // truncates, e.g. 999ms gives 0.
                    int leftSecond = (int) (millisUntilFinished) / 1000;
                    if (leftSecond > 0) {
                        titleTextView.setText(leftSecond + "");
                        closeIcon.setVisibility(View.GONE);
                    } else {
                        titleTextView.setText("");
                        adContainer.setEnabled(true);
                        closeIcon.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onFinish() {
                if (cacheConfig.topCloseButton == null) {
                    titleTextView.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    adContainer.setEnabled(true);
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    topCloseIcon.setVisibility(View.VISIBLE);
                }
            }
        };

        return countDownTimer;
    }

    /**
     * Fills every view from cacheConfig, so bindViews must already have run; the ad is loaded
     * last.
     */
    private void updateContent() {
        //加载图标
        loadIcon();
        if (!AdSdkUtils.isNullOrEmpty(cacheConfig.coinDesc)) {
            IconSpan span = new IconSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString textSpanned = new SpannableString("我的金币 " + cacheConfig.coinDesc);
            // The four-character label occupies indices 0 to 3, so the span replaces the space at
            // index 4 with the coin icon.
            textSpanned.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(textSpanned);
        } else {
            // Without a coin description, the coin count from the banner API's AdInfo is shown
            // instead; if neither exists the reward line is hidden.
            if (AdSdkFacade.getBannerApi() != null && AdSdkFacade.getBannerApi().getAdInfo() != null) {
                IconSpan span = new IconSpan(this, R.mipmap.qfq_pop_scoin);
                SpannableString textSpanned = new SpannableString("我的金币 " + AdSdkFacade.getBannerApi().getAdInfo().getCoin());
                textSpanned.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                rewardText.setText(textSpanned);
            } else {
                rewardText.setVisibility(View.GONE);
            }
        }

        // An extra button with text takes the reward line's place and hides it.
        if (cacheConfig.extraButton != null && !AdSdkUtils.isNullOrEmpty(cacheConfig.extraButton.text)) {
            rewardText.setVisibility(View.GONE);
            extraButtonText.setVisibility(View.VISIBLE);
            extraButtonText.setText(cacheConfig.extraButton.text);
            extraButtonText.setOnClickListener(this);
        } else {
            extraButtonText.setVisibility(View.GONE);
        }

        // With a top close button, the bottom close container is hidden and only the top icon gets
        // the click listener; otherwise only the bottom container does.
        if (cacheConfig.topCloseButton != null) {
            adContainer.setVisibility(View.GONE);
            topCloseIcon.setOnClickListener(this);
        } else {
            topCloseIcon.setVisibility(View.GONE);
            adContainer.setOnClickListener(this);
        }

        titleText.setText(cacheConfig.title);

        if (cacheConfig.hasReward == 1) {
            descText.setDuration(1000);//1秒之内动画执行结束
            if (cacheConfig.rewardCount != null) {
                // Spaces are stripped so that, e.g., "+ 100" becomes "+100" before the prefix and
                // number are split.
                cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ","");
            }
            if (!AdSdkUtils.isNullOrEmpty(cacheConfig.rewardCount)) {
                // With rewardCount "+100" and unit "金币", finalCount is "+100 金币", the prefix is
                // "+", unitLen is 3 so the postfix is " 金币", and the animated number is "100".
                String finalCount = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;
                if (finalCount.startsWith("+")) {
                    descText.setPrefixString(finalCount.subSequence(0, 1).toString());
                }
                int unitLen = (" " + cacheConfig.rewardUnit).length();
                descText.setPostfixString(finalCount.subSequence(finalCount.length() - unitLen, finalCount.length()).toString());
                String numberStr = cacheConfig.rewardCount;
                if (numberStr.startsWith("+")) {
                    numberStr = numberStr.substring(1, numberStr.length());
                }
                descText.setNumberString(numberStr);
            }
        } else {
            // Without a reward, the plain description is shown at 30sp (TextView's default unit)
            // in yellow.
            descText.setTextSize(30);
            descText.setTextColor(Color.parseColor("#ffd329"));
            descText.setText(cacheConfig.desc);
        }

        //TopButtonInfo
        if (cacheConfig.topButtonInfo != null) {
            topRowLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(cacheConfig.topButtonInfo.text);

            // A positive multiplier shows text such as "X2倍" and always shows the video icon;
            // otherwise the icon follows isVideo.
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText("X" + cacheConfig.topButtonInfo.multipleCount + "倍");
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleText.setVisibility(View.GONE);
                if (cacheConfig.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            // 设置为38dp
            int newHeight = ScreenUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams params = topRowLayout.getLayoutParams();
            params.height = newHeight;
            topRowLayout.setLayoutParams(params);
        } else {
            // Without a top row, the description gets a 15dp top margin; this assumes its parent
            // is a RelativeLayout, as the cast requires.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descText.getLayoutParams();
            params.setMargins(0, ScreenUtils.dpToPx(context, 15), 0, 0);
            descText.setLayoutParams(params);
            topRowLayout.setVisibility(View.GONE);
        }
        loadAd(adContainer4);
    }

    /**
     * Before the ad is shown, the action runs after 500ms on a Handler for the calling thread,
     * which is the UI thread when called from onClick.
     */
    private void showAdContainer(String actionData) {
        if (!shown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(actionData);
                }
            }, 500);
        } else {
            // After the ad is shown, the action is stored instead; onResume runs it because
            // retried is already true.
            pendingAction = actionData;
            try {
                int mapWidth = adContainer4.getMeasuredWidth();
                int mapHeight = adContainer4.getMeasuredHeight();

                int pivotX = mapWidth / 2;
                Math.random();
                int pivotY = mapHeight / 2;
                Math.random();

                int[] location = new int[2];
                adContainer4.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 加载LOGO
     */
    private void loadIcon() {
        // A loading failure is caught and printed, and topIcon is left unchanged.
        if (!AdSdkUtils.isNullOrEmpty(cacheConfig.iconUrl)) {
            //加载图标
            try {
                ImageLoader.loadImage(this, cacheConfig.iconUrl, topIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //使用默认内容
            topIcon.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin)); // 使用默认logo
        }
    }

    /**
     * 初始化内容
     */
    private void bindViews() {
        titleText = findViewById(R.id.qfq_popwindow_title_tv);
        descText = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer4 = findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = findViewById(R.id.qfq_popwindow_close_rl);
        // The close container starts disabled, so it cannot be pressed before a countdown or
        // showCloseButton enables it.
        adContainer.setEnabled(false);
        topCloseIcon = findViewById(R.id.qfq_popwindow_top_close_iv);
        closeIcon = findViewById(R.id.qfq_popwindow_close_iv);
        titleTextView = findViewById(R.id.qfq_popwindow_count_tv);
        lightIcon = findViewById(R.id.qfq_popwindow_light_iv);
        topIcon = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topRowLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topButtonText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonText = findViewById(R.id.qfq_popwindow_extra_tv);
        topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        topRowLayout.setOnClickListener(this);

        // One turn every 5 seconds at a constant speed; ending at 359 rather than 360 avoids
        // repeating the 0-degree frame on each loop.
        animator = ObjectAnimator.ofFloat(lightIcon, "rotation", 0f, 359f);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless noIntercept is 1. super is never called, so the default back
        // handling never runs.
        if (cacheConfig.noIntercept == 1) {
            finishPopWindow();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This listener is set in bindViews, but the row is only visible when topButtonInfo is
        // non-null.
        if (id == R.id.qfq_popwindow_top_rl) {
            //顶部广告条点击
            handleAction(cacheConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            //关闭按钮点击
            String action = null;
            // The top close button's data wins over the close button's data; if neither has data,
            // the click does nothing.
            if (cacheConfig.topCloseButton != null && !AdSdkUtils.isNullOrEmpty(cacheConfig.topCloseButton.data)) {
                action = cacheConfig.topCloseButton.data;
            } else if (cacheConfig.closeButton != null && !AdSdkUtils.isNullOrEmpty(cacheConfig.closeButton.data)) {
                action = cacheConfig.closeButton.data;
            }

            if (!AdSdkUtils.isNullOrEmpty(action)) {
                // "inherit" closes at once if the ad was clicked, if retryCount is 0, or on a
                // second press; the first press otherwise goes once through showAdContainer.
                if (action.equals("inherit")) {
                    if (clicked) {
                        handleAction("inherit");
                    } else {
                        if (retryCount == 0) {
                            handleAction("inherit");
                        } else {
                            if (!retried) {
                                retried = true;
                                showAdContainer(action);
                            } else {
                                handleAction("inherit");
                            }
                        }
                    }
                } else {
                    handleAction(action);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            // The listener is only attached when extraButton exists with text, so extraButton is
            // non-null here.
            handleAction(cacheConfig.extraButton.data);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle persistentState) {
        // The fade transition is set before super.onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(persistentState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);
        initData();
        // initData may already have called finish; returning here keeps the null model from
        // reaching the view code.
        if (cacheConfig == null) {
            return;
        }
        bindViews();//初始化内容

        registerFinishReceiver();
        updateContent();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a retry has been started, each return to the foreground runs the stored action.
        if (retried) {
            handleAction(pendingAction);
        }
    }

    @Override
    public void onPrepare() {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void startCountdown() {
        adContainer.setVisibility(View.INVISIBLE);
        CountDownTimer timer;
        if (cacheConfig.closeButton != null) {
            if (cacheConfig.closeButton.time > 0) {
                timer = createCloseCountdown(cacheConfig.closeButton.time);
                timer.start();
            } else {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {
            timer = createCloseCountdown(3);
            timer.start();
        }
    }

    @Override
    public void showCloseButton() {
        if (cacheConfig.topCloseButton != null) {
            topCloseIcon.setVisibility(View.INVISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (cacheConfig.topCloseButton.time > 0) {
                countDownTimer = createCloseCountdown(cacheConfig.topCloseButton.time);
                countDownTimer.start();
            } else {
                topCloseIcon.setVisibility(View.VISIBLE);
                adContainer.setEnabled(true);
            }
        } else {
            // The bottom close container is shown when there is no close button config or visible
            // is 1; otherwise it is gone and offers no close control.
            if (cacheConfig.closeButton == null || cacheConfig.closeButton.visible == 1) {
                adContainer.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (cacheConfig.closeButton == null || cacheConfig.closeButton.time > 0) {
                    countDownTimer = createCloseCountdown(cacheConfig.closeButton != null ? cacheConfig.closeButton.time : 3);
                    countDownTimer.start();
                } else {
                    adContainer.setEnabled(true);
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void releaseResources() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
