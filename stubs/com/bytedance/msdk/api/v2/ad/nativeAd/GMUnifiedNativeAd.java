// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

import standin.ads.Placeholder;

/** Loading always succeeds with one ad, express or self-rendered as the slot asks. */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        final GMNativeAd ad = new GMNativeAd(context, adUnitId, adSlot.getAdStyleType() == 1);
        Placeholder.post(() -> callback.onAdLoaded(Collections.singletonList(ad)));
    }
}
