package egret.callback;

import pub.core.egret.storage.EgretResponse;

/**
 * 描述 js请求java接口结果返回回调定义
 *
 */
public interface EgretResponseHandler {

    /**
     * js请求java的Message结果返回时回调
     * @param response
     */
    void onResponse(EgretResponse response);
}
