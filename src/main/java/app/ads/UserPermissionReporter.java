/*
 * Sends one-time user events to the server through ApiClient and uses MMKV boolean flags to skip
 * events already acknowledged. Each flag is written only in the success callback, so a failed
 * request leaves it unset and the next call sends again. A call made before the response arrives
 * also sends again.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.network3.ApiClient;
import app.network3.ApiModels;

public class UserPermissionReporter {

    /**
     * 上报 UserOpenMatch 状态（类型 2），成功后本地记录
     */
    public static void reportOpenMatch() {
        // Event type 2 is guarded by its own flag key.
        if (!MMKV.defaultMMKV().getBoolean("UserOpenMatch", false)) {
            ApiClient.getInstance().reportUserEvent(2,
                    new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Set only when a response arrives, so later calls skip this event.
                            MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                        }
                    }, null);
        }
    }

    /**
     * 上报用户授权拒绝，每个类型只上报一次
     * @param type 上报类型
     */
    public static void reportAuthReject(int type) {
        // The flag key includes the type, so each type keeps being sent until one request
        // succeeds; passing 1 or 2 here uses flags separate from reportOpenRecord and
        // reportOpenMatch even though the same event type is sent.
        if (!MMKV.defaultMMKV().getBoolean("UserAuthReject" + type, false)) {
            ApiClient.getInstance().reportUserEvent(type,
                    new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MMKV.defaultMMKV().putBoolean("UserAuthReject" + type, true);
                        }
                    }, null);
        }
    }
    /**
     * 上报 UserOpenRecord 状态（类型 1），成功后本地记录
     */
    public static void reportOpenRecord() {
        // Event type 1 is guarded by its own flag key, on the same pattern as reportOpenMatch.
        if (!MMKV.defaultMMKV().getBoolean("UserOpenRecord", false)) {
            ApiClient.getInstance().reportUserEvent(1,
                new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MMKV.defaultMMKV().putBoolean("UserOpenRecord",true);
                    }
            }, null);
        }
    }

}
