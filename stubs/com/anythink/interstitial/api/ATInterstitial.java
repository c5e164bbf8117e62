// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import standin.ads.Placeholder;

/** Loading always succeeds. Showing plays no picture for a video's length: shown, video start and end, closed. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ATInterstitialExListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        ready = false;
        if (l != null) {
            Placeholder.post(() -> l.onInterstitialAdShow(info), () -> l.onInterstitialAdVideoStart(info),
                    Placeholder.VIDEO, () -> l.onInterstitialAdVideoEnd(info), () -> l.onInterstitialAdClose(info));
        }
    }
}
