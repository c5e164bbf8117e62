package app.ad;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Has the same view and listener shape as AdHost, but the listener only has show, click and error
 * callbacks.
 */
public interface AdContainer {

    /**
     * 获取广告View
     *
     * @return ad view
     */
    @NonNull
    View getAdView();

    /**
     * 设置广告交互监听器
     *
     * @param listener 广告监听器
     */
    void setAdInteractionListener(AdEventListener listener);

    /**
     * 广告交互监听器
     */
    interface AdEventListener {

        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告点击
         */
        void onAdClicked();

        /**
         * 广告出错
         *
         * @param errorCode 错误码
         * @param errorMessage 错误信息
         */
        void onError(int errorCode, String errorMessage);
    }
}
