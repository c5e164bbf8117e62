/*
 * Reward-ad contract: one listener is registered with setRewardListener, and loadReward takes its
 * own callback plus a cache flag. RewardAdCallback reports show with scene details, close,
 * verification, errors, clicks, downloads, installs and skips; only onRewardShow and
 * onRewardClosed carry the main-thread annotation.
 */
package app.ad.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdApi {
    void setRewardListener(@NonNull RewardAdCallback rewardListener);
    void loadReward(@NonNull RewardAdCallback callback, boolean facebookCacheLoad);

    interface RewardAdCallback {
        @MainThread
        void onRewardShow(int scene, String triggerKey, String fullScreenDuration, String readyState);

        @MainThread void onRewardClosed(String sceneName);
        void onRewardVerify();
        void onRewardError(String reason);
        void onAdVideoBarClick();
        void onRewardFail(int rewardType, String msg);
        void onDownloadFinished();
        void onInstalled();
        void onSkippedVideo();
    }


}
