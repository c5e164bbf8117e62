// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.fullVideo;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;

import standin.ads.Placeholder;

/** Loading always succeeds: loaded, then cached; the ad is ready from then on. */
public class TTFullVideoAd {
    private boolean ready;

    public TTFullVideoAd(Context context, String adUnitId) {
    }

    public void loadFullAd(AdSlot adSlot, final TTFullVideoAdLoadCallback callback) {
        Placeholder.post(() -> {
            ready = true;
            callback.onFullVideoAdLoad();
        }, callback::onFullVideoCached);
    }

    public boolean isReady() {
        return ready;
    }
}
