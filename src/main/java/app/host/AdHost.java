package app.host;

import android.app.Activity;

/**
 * The page that hosts the ad JS bridges (AdJsBridge, app.ad.bridge.WebJsBridge): it gives the
 * bridges its activity, and hands the ad results and the page's own requests back to the page.
 */
public interface AdHost {

    Activity getHostActivity();

    /** The video ad failed. */
    void onAdFailed();

    /** The video ad closed after it was shown; the page hears the reward info and the ad code. */
    void onAdSuccess(String rewardInfo, String adCode);

    /** The reward video closed. */
    void onRewardAction();

    /** The page's script is ready. */
    void onReady();

    void showPullVideoDialog(int type, String json);

    /** The page sends a new WebPageConfig as JSON. */
    void setWebPageConfig(String config);
}
