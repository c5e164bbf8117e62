// Stand-in for the TopOn ad SDK, com.anythink: no real ad, see standin.ads.Placeholder.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import standin.ads.Placeholder;

/**
 * Loading always succeeds. Showing puts the placeholder in the container: shown, then dismissed.
 * The listener stays in the field mListener, which the project replaces by reflection before show.
 */
public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        Placeholder.post(() -> {
            if (mListener != null) {
                mListener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        container.removeAllViews();
        container.addView(Placeholder.view(activity), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final ATSplashExListener l = mListener;
        final ATAdInfo info = new ATAdInfo(placementId);
        if (l != null) {
            Placeholder.post(() -> l.onAdShow(info), () -> l.onAdDismiss(info, new ATSplashAdExtraInfo()));
        }
    }
}
