// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api: no real ad, see standin.ads.Placeholder.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.ads.Placeholder;

/** Showing plays no picture for a video's length: play start, play end, reward verified, page dismissed. */
public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        if (l != null) {
            Placeholder.post(l::onVideoPlayStart, Placeholder.VIDEO, l::onVideoPlayEnd, l::onRewardVerify, l::onPageDismiss);
        }
    }
}
