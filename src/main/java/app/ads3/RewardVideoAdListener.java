/*
 * Load-result listener delivering a loaded reward video ad or an error code with message.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoAdListener extends AdListener {
    // 视频广告加载成功
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onAdLoadError(int errorCode, String errorMsg);
}
