/*
 * Forwards interstitial callbacks to the AdEventListener given at construction, which may be null.
 * Each event is passed on only when a delegate exists and is dropped otherwise. Each trace call
 * returns a fixed double that the caller discards, so it changes no state.
 */
package ads;

import app.ad.core.InterstitialAdApi;

public class AdListenerWrapper implements InterstitialAdApi.InterstitialAdCallback {
    private final AdEventListener delegate;

    public AdListenerWrapper(AdEventListener adEventListener) {
        trace(true);
        this.delegate = adEventListener;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            trace(true);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (delegate != null) {
            trace(true);
            delegate.onError(errorCode, errorMessage);
        }
    }

    // 无实际作用的占位方法
    public static double trace(boolean z) {
        return 0.5140047664094543;
    }
}
