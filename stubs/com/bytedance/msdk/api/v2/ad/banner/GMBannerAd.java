// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.Placeholder;

/** Loading always succeeds; the banner is the placeholder view and is shown once it is in a container. */
public class GMBannerAd {
    private final Activity activity;
    private final GMAdEcpmInfo ecpmInfo;
    private View bannerView;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, final GMBannerAdLoadCallback callback) {
        Placeholder.post(() -> {
            callback.onAdLoaded();
            if (bannerView != null && bannerView.getParent() != null && listener != null) {
                Placeholder.post(listener::onAdShow);
            }
        });
    }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = Placeholder.view(activity);
        }
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        listener = null;
    }
}
