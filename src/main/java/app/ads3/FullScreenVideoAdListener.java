/*
 * Load-result listener for a full-screen video ad: delivers the loaded ad or an error.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoAdListener extends AdListener {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onAdLoadError(int error, String errorMsg);
}
