/*
 * Implements NetworkClient for the SDK's pop-up window flow and its HTTP calls. loadAdWithListener
 * parses an AdInfo from JSON, keys the request by the MD5 hex of its fromUrl, registers a
 * TaskManager task under that key and starts PopWindowActivity. When TaskManager delivers a
 * non-empty result for the key, the listener receives it with the stored url and the fields are
 * cleared. The three request methods refuse to run until AdSdkManager reports permission granted,
 * and the remaining getters and setters read or write AdSdkManager's shared config and info
 * objects, tolerating either being null.
 */
package ad.sdk;

import android.app.Activity;
import android.content.Intent;

import adsdk.AdSdkManager;
import com.adsdk.lib.ad.popwindow.PopWindowActivity;
import ad.model.AppConfig;
import ad.model.info.AdInfo;
import ad.network.error.AdError2;
import app.network3.ApiModels.ApiCallbacks.ErrorCallback;
import app.network3.ApiModels.ApiCallbacks.ResponseCallback;
import app.network3.ApiClient;
import ads.bridge.TaskManager;
import app.ads.AdSdkUtils;
import app.ads.RequestSigner;
import app.ads.PrefsUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告弹窗请求对象
 */
public class PopWindowController implements NetworkClient {
    /**
     * Both fields hold the current flow's state and are cleared by reset, so the instance keeps
     * one flow's values at a time.
     */
    private String popId;
    private String url;

    private boolean hasPermission() {
        return AdSdkManager.getInstance().isPermissionGranted();
    }

    /**
     * 发送返回事件
     */
    private void sendFinishEvent() {
        // Delivers "close" to the task keyed by the notification prefix joined with popId, so
        // whatever registered under that key is told to close.
        TaskManager.getInstance().deliverResult("notification_popwindow_finish" + popId, "close");
    }

    /**
     * 流程结束，把值重置
     */
    private void reset() {
        // The guard skips task removal when no flow was started or it was already reset; the
        // fields are cleared either way.
        if (popId != null) {
            TaskManager.getInstance().removeTask(popId);
        }
        popId = null;
        url = null;
    }

    /**
     * 发起弹框
     *
     * @param listener 回调
     */
    private void requestPopWindow(RequestListener listener) {
        // Without a key there is nothing to wait for, so no task is registered and the listener is
        // never called.
        if (AdSdkUtils.isNullOrEmpty(popId)) {
            return;
        }
        TaskManager.getInstance().addTask(popId, new TaskManager.ResultCallback() {
            @Override
            public void onResult(String result) {
                // An empty result triggers neither the listener nor reset.
                if (!AdSdkUtils.isNullOrEmpty(result)) {
                    // Any other result also sends the finish event: a result "ok" sends close to
                    // the pop-up before the listener sees "ok", while "close" and "inherit" skip
                    // it.
                    if (!result.equals("close") && !result.equals("inherit")) {
                        sendFinishEvent();
                    }
                    listener.onSuccess(result, PopWindowController.this.url);
                    // reset also removes the TaskManager task for this popId and nulls both
                    // fields.
                    reset();
                }
            }
        });
    }

    @Override
    public void setResponseListener(final JsBridge.ResultCallback listener) {
        // Reports user event type 4 and maps the outcome onto the ResultCallback; with a null
        // listener the report still goes out but nobody is notified.
        ApiClient.getInstance().reportUserEvent(4, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.success();
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    @Override
    public void sendPost(String funName, String eventTag, JSONObject params, ResponseListener listener) {
        // The permission check runs before any network call; without permission the listener gets
        // the error message at once, on the calling thread.
        if (!hasPermission()) {
            // 权限没有申请
            listener.onErrorResponse("尚未执行权限申请");
            return;
        }
        ApiClient.getInstance().postJson(funName, eventTag, params, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                listener.onErrorResponse(error.getMessage());
            }
        });
    }

    @Override
    public void sendPut(String eventTag, String eventName, JSONObject params, ResponseListener listener) {
        if (!hasPermission()) {
            // 权限没有申请
            listener.onErrorResponse("尚未执行权限申请");
            return;
        }
        // Goes out through ApiClient.sendGet; AdError2 messages reach the listener as plain
        // strings.
        ApiClient.getInstance().sendGet(eventTag, eventName, params, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                listener.onErrorResponse(error.getMessage());
            }
        });
    }

    @Override
    public void sendGet(String eventTag, String eventName, JSONObject params, ResponseListener listener) {
        if (!hasPermission()) {
            // 权限没有申请
            listener.onErrorResponse("尚未执行权限申请");
            return;
        }
        // Goes out through ApiClient.post, with the same permission gate and callback mapping as
        // sendPost.
        ApiClient.getInstance().post(eventTag, eventName, params, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(AdError2 error) {
                listener.onErrorResponse(error.getMessage());
            }
        });
    }

    @Override
    public void setTimeoutSeconds(double timeoutSeconds) {
        // Stores the value as bonus cash on the shared info's ext object and does nothing when
        // info or ext is null; getTimeoutSeconds reads the same field back.
        if (null != AdSdkManager.getInstance().getQfqInfo() && null != AdSdkManager.getInstance().getQfqInfo().getExt()) {
            AdSdkManager.getInstance().getQfqInfo().getExt().setBonusCash(timeoutSeconds);
        }
    }

    @Override
    public void setRetryCount(int retryCount) {
        if (null != AdSdkManager.getInstance().getQfqInfo() && null != AdSdkManager.getInstance().getQfqInfo().getExt()) {
            // Stores the count as the coin value on the same ext object, skipping when info or ext
            // is null.
            AdSdkManager.getInstance().getQfqInfo().getExt().setCoin(retryCount);
        }
    }

    @Override
    public void setCacheEnabled(boolean enable) {
    }

    @Override
    public void setLogEnabled(boolean enable) {
    }

    @Override
    public boolean isNetworkAvailable() {
        // True once AdSdkManager holds an ad config; no connectivity is checked.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public boolean isReady() {
        // Prefers the live config's turn and falls back to the cached "qfq_turn" preference when
        // there is no config or its turn is 0: config turn 0 with cached 3 gives true, while both
        // 0 gives false.
        int turn = AdSdkManager.getInstance().getAdConfig() != null ? AdSdkManager.getInstance().getAdConfig().getTurn() : 0;
        // 客户端缓存的
        if (turn == 0) {
            turn = PrefsUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn != 0;
    }

    @Override
    public double getTimeoutSeconds() {
        // Returns 0 when info or ext is missing, otherwise the bonus cash stored by
        // setTimeoutSeconds.
        return ((AdSdkManager.getInstance().getQfqInfo() == null || AdSdkManager.getInstance().getQfqInfo().getExt() == null) ? 0 : AdSdkManager.getInstance().getQfqInfo().getExt().getBonusCash());
    }

    @Override
    public AppConfig getAppConfig() {
        // Null when there is no ad config or it has no template.
        final AppConfig template = AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null ? AdSdkManager.getInstance().getAdConfig().getTemplate() : null;
        return template;
    }

    @Override
    public void loadAdWithListener(Activity activity, String jsonStr, RequestListener listener) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            AdInfo popWindowModel = new AdInfo();
            // 解析数据
            popWindowModel.jsonToObject(jsonObject);
            // fromUrl is required because it supplies both the url reported to the listener and
            // the task key.
            if (AdSdkUtils.isNullOrEmpty(popWindowModel.fromUrl)) {
                listener.onError("from url 不能为空");
                return;
            }
            this.url = popWindowModel.fromUrl;
            // Hashing the url gives a stable key, so two loads with the same fromUrl use the same
            // task id.
            this.popId = RequestSigner.md5Hex(popWindowModel.fromUrl);
            // The task is registered before the Activity starts, so the pop-up can deliver to this
            // key as soon as it runs.
            requestPopWindow(listener);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", popWindowModel);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON clears any earlier flow state before the parser message is reported.
            reset();
            listener.onError(e.getMessage());
        }
    }
}
