/*
 * Load-result listener delivering a loaded full video ad or a load error with message.
 */
package app.ads3;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoAdListener extends AdListener {

    void onFullVideoAdLoad(TTFullVideoAd ad);

    void onAdLoadError(int error, String errorMsg);
}
