package app.ad;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Supplies an ad view and a listener. Unlike the AdContainer listener, this one also reports skip
 * and countdown-finished events.
 */
public interface AdHost {

    /**
     * 获取广告View
     *
     * @return 广告视图
     */
    @NonNull
    View getAdView();

    /**
     * 设置广告交互监听器
     *
     * @param listener 广告监听器
     */
    void setAdInteractionListener(AdListener listener);

    /**
     * 广告交互监听器
     */
    interface AdListener {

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

        /**
         * 跳过广告
         */
        void onAdSkip();

        /**
         * 广告倒计时功能完成
         */
        void onAdTimeOver();
    }
}
