/*
 * Load-result listener delivering a loaded reward ad or an error code and message.
 */
package app.ads3;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdListener extends AdListener {
    // 广告加载成功
    void onRewardAdLoad(TTRewardAd ad);

    void onAdLoadError(int errorCode, String errorMsg);
}
