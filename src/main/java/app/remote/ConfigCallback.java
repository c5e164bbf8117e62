/*
 * Receives a configuration object, which can be null when none was available.
 */
package app.remote;

import org.json.JSONObject;

/**
 * 配置回调或接口
 */
public interface ConfigCallback {
    void onSuccess(JSONObject json);
}
