package app.policy2;

import android.content.Context;

public interface AdManager {

    /** 当前广告管理器是否可用 */
    boolean isSupported();

    /** 广告管理器是否已完成初始化 */
    boolean isInitialized();

    /** 设置广告是否允许播放 */
    boolean setAllowed(boolean allowed);

    /** 上报状态 */
    void reportStatus(boolean accepted, String code, String desc);

    /** 广告是否已加载完成，可以播放 */
    boolean isReady();

    /**
     * 加载广告资源。
     *
     * @param context 上下文
     * @param extra   额外参数
     * @param callback 加载结果回调，返回广告状态码
     */
    void loadAd(Context context, String extra, Listener callback);

    /**
     * 展示广告。
     *
     * @param context 上下文
     * @param extra   额外参数
     */
    void showAd(Context context, String extra);

    /** 释放广告资源 */
    void clear();

    /** 延迟检查设备风险 */
    void scheduleRiskCheck();

    /** 广告加载结果回调 */
    interface Listener {
        /**
         * Status values handed to onResult after loadAd. No other values are declared here.
         */
        int STATUS_SUCCESS = 0;
        int STATUS_PENDING = 1;
        int STATUS_ERROR = 2;

        void onResult(int status);
    }
}
