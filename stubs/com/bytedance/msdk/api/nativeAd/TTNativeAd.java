// Stand-in for the GroMore mediation ad SDK, com.bytedance.msdk: no real ad, see standin.ads.Placeholder.
package com.bytedance.msdk.api.nativeAd;

import standin.ads.Placeholder;

/** An express ad whose rendering always succeeds. */
public class TTNativeAd {
    private TTNativeExpressAdListener listener;

    TTNativeAd() {
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(0, 0);
            }
        });
    }
}
