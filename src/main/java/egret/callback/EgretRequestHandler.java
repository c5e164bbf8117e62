/*
 * A handler takes a request and delivers its result through the given response handler.
 */
package egret.callback;

import pub.core.egret.storage.EgretRequest;

/**
 * 描述 js请求java接口处理
 *
 */

public interface EgretRequestHandler {
    void handle(EgretRequest request, EgretResponseHandler responseHandler);

}
