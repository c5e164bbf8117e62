package app.ads.sdk;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Ad SDK loader interface.
 */
public interface SdkLoader {

    /**
     * Callback interface for ad load results.
     */
    interface AdResultCallback {
        /**
         * Called when ad load result is available.
         *
         * @param success result flag
         * @param message result message
         */
        void onAdResult(boolean success, String message);
    }

    /**
     * Initializes the ad SDK.
     *
     * @param sdkInfo SDK info
     */
    void initSdk(QfqSdkInfo sdkInfo);

    /**
     * Loads an ad without callback.
     *
     * @param activity the source activity
     * @param posId    ad placement ID
     * @param adType   ad type
     */
    void loadAd(Activity activity, String posId, int adType);

    /**
     * Loads an ad with result callback.
     *
     * @param activity the source activity
     * @param posId    ad placement ID
     * @param adType   ad type
     * @param callback result callback
     */
    void loadAd(Activity activity, String posId, int adType, AdResultCallback callback);
}
