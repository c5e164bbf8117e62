// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;

import java.util.Collections;

import standin.ads.Placeholder;

public class TTUnifiedNativeAd {

    public TTUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(AdSlot adSlot, final TTNativeAdLoadCallback callback) {
        final TTNativeAd ad = new TTNativeAd();
        Placeholder.post(() -> callback.onAdLoaded(Collections.singletonList(ad)));
    }
}
