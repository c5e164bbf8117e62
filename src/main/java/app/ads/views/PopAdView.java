/*
 * Shows an interstitial ad inside a pop-up overlay whose close control unlocks after a short
 * countdown. The four-argument constructor runs its steps in a fixed order. `loadAd` stores the
 * code, sizes the ad for the current orientation and picks an ad record and style. `initViews`
 * inflates the layout and wires the close handler. `layoutAd` creates the ad, binds it into the
 * container and applies the width. Callbacks from the ad set `adLoaded` and `adClicked`, which the
 * close handler and `dismiss` read to decide whether a tap removes the view.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.model.AdParams;
import ad.model.AdRecord;
import cn.talrolor.promotion.R;

import app.ad.core.InterstitialAdApi;

import app.support.ScreenUtils;
import app.ads.AdSdkUtils;
import app.ads.AdFactory;
import app.ads.AdSelector;

public class PopAdView extends FrameLayout {
    private String adCode;
    private boolean closeVisible;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;
    private CountDownTimer countDownTimer;
    private RelativeLayout adContainer;
    private InterstitialAdApi adView;
    private int adType;
    private boolean adLoaded;
    private boolean adClicked;
    private boolean closeClicked;
    private Context context;
    private int adWidth;
    private int orientation;
    private AdParams adRequest;
    private AdRecord adInfo;
    private RelativeLayout rootLayout;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adLoaded = false;
        adClicked = false;
        orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean closeVisible) {
        this(context, attrs);
        // The context must be stored before `loadAd`, because `computeAdSize` passes it to
        // `ScreenUtils`.
        this.context = context;
        isPortrait();
        loadAd(adCode, closeVisible);
        initViews();
        layoutAd();
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return (ori == Configuration.ORIENTATION_PORTRAIT);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = (RelativeLayout) view.findViewById(R.id.qfq_pop_ad_root_rl);

        adContainer = (RelativeLayout) view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) view.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close control stays disabled until a countdown reaches its last second.
        closeLayout.setEnabled(false);
        closeIcon = (ImageView) view.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = (TextView) view.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An `adType` of 0 closes on the first tap. For other styles, a tap after an ad
                // click closes at once. Otherwise the first tap goes through `dismiss`, which
                // removes the view only if the ad never showed, and any later tap removes it.
                if (adType == 0) {
                    ((ViewGroup) (PopAdView.this.getParent())).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) (PopAdView.this.getParent())).removeView(PopAdView.this);
                        return;
                    }
                    if (!closeClicked) {
                        closeClicked = true;
                        dismiss();
                    } else {
                        ((ViewGroup) (PopAdView.this.getParent())).removeView(PopAdView.this);
                    }
                }
            }
        });

        applyTheme(closeVisible);
    }

    private void applyTheme(boolean closeVisible) {
        // In close-visible mode the root is made fully transparent and the close control gets the
        // dark countdown background.
        if (closeVisible) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void layoutAd() {
        showAd(adContainer);
        updateWidth();
    }

    private void loadAd(String adCode, boolean closeVisible) {
        this.adCode = adCode;
        this.closeVisible = closeVisible;
        if (AdSdkUtils.isNullOrEmpty(adCode)) {
            // During construction the view has no parent yet, so nothing is removed here and
            // construction continues.
            if (this.getParent() != null) {
                ((ViewGroup) this.getParent()).removeView(this);
            }
            return;
        }
        // This must run before the builder, because it sets the `adWidth` and `orientation` that
        // the request uses.
        computeAdSize();
        adRequest = new AdParams.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation).build();
        adInfo = AdSelector.getUnitedAd(adRequest.getAdCode(), 0);
        if (adInfo != null && !AdSdkUtils.isNullOrEmpty(adInfo.getAdId())) {
            if (!AdSdkUtils.isNullOrEmpty(adInfo.getChannel())) {
                // When the record has no channel, `adType` stays 0, so the close control removes
                // the view on the first tap.
                adType = AdSelector.getStyle(adCode, adInfo.getChannel());
            }
        } else {
            if (this.getParent() != null) {
                ((ViewGroup) (this.getParent())).removeView(PopAdView.this);
            }
        }
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // If the screen is 1080 px wide and `dpToPx` gives 228 px, the ad is 852 px wide. In
            // landscape, a 2340 px screen less 141 px gives 1170 - 141 = 1029 px.
            adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(context, 47);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private CountDownTimer createCountdown(int countDownSeconds) {
        closeLayout.setEnabled(false);
        // Three seconds become 4000 ms. The first tick arrives just under the full length, so
        // about 3999 ms displays as 3. A count of zero or less falls back to the same 4000 ms.
        long milliseconds = (countDownSeconds > 0) ? (countDownSeconds + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(milliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to the millisecond value before the integer division, which
                // floors the result. For example, 1997 ms shows 1.
                int time = (int) millisUntilFinished / 1000;
                if (time > 0) {
                    countText.setText("" + time);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // `onFinish` also shows the close layout, which `startCountdown` left invisible.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }


    public void showAd(RelativeLayout container) {
        // The stored context is cast to `Activity`, so this view must be built with an `Activity`
        // context.
        adView = AdFactory.createAd(adInfo, adRequest, (Activity) context);
        if (adView == null) {
            // Built before it is added (PopAdActivity), the view may have no parent yet, so the
            // removal waits until it is attached.
            post(() -> ((ViewGroup) this.getParent()).removeView(PopAdView.this));
            return;
        }
        adView.bindInterstitial(container, new InterstitialAdApi.InterstitialAdCallback() {
            @Override
            public void onAdShow() {
                // The countdown restarts when the ad actually appears, so the close control waits
                // another three seconds from that moment. Here the control is visible and shows
                // the count.
                adLoaded = true;
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String error) {
                // On an error the close layout becomes visible, but it stays disabled until the
                // running countdown ends.
                PopAdView.this.closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // The first countdown starts as soon as the ad is bound, with the close layout hidden.
        startCountdown();
    }

    private void updateWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        // Only the width changes, to the value from `computeAdSize`. The height keeps whatever the
        // layout set.
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }


    public void restartCountdown() {
        // The old timer is cancelled so that two timers don't both write to the count text.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // This method is public, so the guard covers a call made before `initViews` has found the
        // close layout.
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
    }

    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    private void dismiss() {
        // If the ad never showed, the first close tap removes the view immediately.
        if (!adLoaded) {
            ((ViewGroup) this.getParent()).removeView(this);
            return;
        }
        try {
            int locatioins[] = new int[2];
            adContainer.getLocationOnScreen(locatioins);
        } catch (Exception e) {
            return;
        }
    }

}
