/*
 * Shows a banner ad in this layout and reloads it on a repeating timer while the hosting
 * FragmentActivity is resumed. loadAd throttles calls that come sooner than the interval by
 * rescheduling itself on a main-thread Handler. It creates the ad loader on first use, registers a
 * lifecycle observer, binds the ad into this view and queues the next reload. The observer
 * restarts loading on resume and clears queued reloads on pause. Detaching cancels queued reloads,
 * destroys the ad and removes the observer. The optional Listener receives each outcome as a
 * boolean.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.model.AdParams;

import cn.talrolor.promotion.R;

import ad.sdk.AdFacade;

import app.ad.core.AdSdkFacade;
import app.ad.core.NativeAdApi;

import app.support.ScreenUtils;

/**
 * ad banner place container
 */
public class BannerAdView extends RelativeLayout {
    /**
     * Ad code from the XML attribute; getString yields null when the attribute is absent.
     */
    private final String adCode;
    /**
     * Reload period in milliseconds; it is also the minimum gap between two real loads.
     */
    private long interval;
    /**
     * Main-looper handler that runs every scheduled reload; removeCallbacksAndMessages(null)
     * clears all of them at once.
     */
    private final Handler handler;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Created before the attributes are read because loadAd may run from this constructor and
        // post to it.
        this.handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Defaults to 30000 ms when the attribute is missing.
        this.interval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        this.adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean initLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        // Auto-loading is off unless the XML enables it.
        if (initLoad) {
            loadAd();
        }
    }

    /**
     * Created on the first loadAd that passes the activity checks, then reused for every later
     * reload.
     */
    private NativeAdApi adView;
    private LifecycleEventObserver lifecycleObserver;
    private Listener callback;
    /**
     * Uptime of the last real load; 0 means nothing has loaded yet, which disables the throttle.
     */
    private long lastLoadTime;

    @Override
    public void onDetachedFromWindow() {
        // Cancels the reload loop so no load fires after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Resume restarts loading through the throttle, and pause stops the loop by dropping queued
     * reloads.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setCallback(Listener callback) {
        this.callback = callback;
    }

    public static Listener getCallback(BannerAdView adView) {
        return adView.callback;
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load, so the call is deferred. Example: interval 30000,
        // lastLoadTime 100000, now 110000 gives delay 30000 - 110000 + 100000 = 20000, firing at
        // 130000.
        if (lastLoadTime != 0 && (now - lastLoadTime) < interval) {
            handler.removeCallbacksAndMessages(null);
            long delay = interval - now + lastLoadTime;
            handler.postDelayed(this::loadAd, delay);
            return;
        }
        Context context = getContext();
        // Returns without notifying the callback when the host is not a FragmentActivity.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (adView == null) {
            FragmentActivity activity1 = (FragmentActivity) context;
            int screenWidth = ScreenUtils.getScreenWidth(activity1.getApplicationContext());
            AdParams adParams = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(screenWidth, 0).userId(AdFacade.getMemberId()).build();
            this.adView = AdSdkFacade.getRewardApi().createDrawLoader(adParams, activity1);
        }
        // The observer is added once per attachment; detaching removes it.
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
        // Loader creation produced nothing, so failure is reported and no reload is scheduled.
        if (adView == null) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // Stamped before binding, so the throttle counts from this attempt whether it succeeds or
        // not.
        lastLoadTime = SystemClock.uptimeMillis();
        // Releases the previous ad before a new one is bound into this view.
        adView.destroy();
        adView.bindNative(this, new NativeAdApi.NativeAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onRendered() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {
            }
        });
        // reload after the interval
        handler.removeCallbacksAndMessages(null);
        // Queues the next reload one interval away, which keeps the loop running until a pause or
        // detach.
        handler.postDelayed(this::loadAd, interval);
    }


    /**
     * Applies the new period at once: loadAd either loads now or reschedules using the new
     * interval.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        loadAd();
    }

    /**
     * Receives true when an ad is shown and false when loading fails or no loader could be
     * created.
     */
    public interface Listener {
        void onResult(boolean result);
    }
}
