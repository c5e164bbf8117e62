/*
 * Contract for opening an ad from a host Activity and reporting the outcome to one listener:
 * errors with code and message, show, click, close, video completion, and web page start and end
 * with the page URL.
 */
package app.ad;

import android.app.Activity;

import ad.model.AdRecord;

public interface AdLauncher {

    /**
     * 打开广告
     *
     * @param host 宿主Activity
     * @param adInfo 广告信息
     */
    void openAd(Activity host, String port, AdRecord adInfo);

    /**
     * 设置广告打开结果监听器
     */
    void setAdListener(AdLaunchListener listener);

    interface AdLaunchListener {

        void onError(int errorCode, String errorMessage);

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();

        void onPageStart(String url);

        void onPageEnd(String url);
    }
}
