/*
 * Callback set for one ad's lifecycle: clicks, reward verification, video start and end, skips,
 * errors and dismissal.
 */
package app.ads3;

public interface AdEventListener {
    void onAdClicked();

    void onRewardVerify();

    void onError(int errorCode, String errorMsg);

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int errorCode, int errorMsg);

    void onSkippedVideo();

    void onPageDismiss();
}
