/*
 * Implements AdManagerApi as a client for a coin and member account, where each request goes
 * through ApiClient.post with JSON params and reports back through the caller's callback. The
 * binding entry points (requestConfig, sendRequest, setCallback) all end in bindUserInfo, which
 * stores the parsed UserInfoResponse in AdSdkManager. That cached user is shared state: getAdInfo
 * and openAd read it, the coin requests update its balance, and logout clears it. So a successful
 * bind must come before getAdInfo or openAd give anything useful. Almost every network path first
 * checks AdSdkManager.isConfigReady and fails through the callback when the SDK is not ready.
 */
package ads.splash;

import android.app.Activity;

import com.google.gson.Gson;

import ad.network.error.AdError2;
import ad.model.MemberInfo;
import ad.model.RewardPreviewBean;
import ad.model.UserInfoResponse;
import ad.model.RewardInfoBean;
import model.CoinChangeBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.core.AdManagerApi;
import app.ad.core.AdSdkFacade;

import app.ads.AdConstants;
import app.ads.AdSdkUtils;
import app.ads.PromoNavigator;
import app.support.ToastUtils;

import adsdk.AdSdkManager;

import app.network3.ApiModels;
import app.network3.ApiClient;

/**
 * 提供 AdManagerApi 默认实现
 */
public class RewardSdkImpl implements AdManagerApi {
    /**
     * Receives every saveValue call; stays null until setResultListener is called.
     */
    private ResultListener listener;

    /**
     * Shared failure text for the readiness checks in the coin and preview methods.
     */
    private static final String NOT_INIT_MSG = "sdk尚未初始化";
    /**
     * Shared failure text for when building the request JSON throws JSONException.
     */
    private static final String PARSE_ERROR_MSG = "参数解析出错";

    // 查询用户信息
    @Override
    public void requestConfig(String id, final ActionCallback callback) {
        // An empty id is rejected before any request is made, so the callback fails at once with
        // no network call.
        if (AdSdkUtils.isNullOrEmpty(id)) {
            callback.onActionFailed("userId为空");
            return;
        }
        // The bind params start with only "id"; bindUserInfo then adds the device fields.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onActionFailed("参数出错");
            return;
        }
        bindUserInfo(params, callback);
    }

    /**
     * Unlike requestConfig, the id is optional here: a non-empty id is written into the caller's
     * own params object, replacing any "id" already there, and an empty id leaves params as given.
     */
    @Override
    public void sendRequest(String id, JSONObject params, ActionCallback callback) {
        if (params == null) {
            callback.onActionFailed("params为空");
            return;
        }
        if (!AdSdkUtils.isNullOrEmpty(id)) {
            try {
                params.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onActionFailed("参数出错");
                return;
            }
        }
        bindUserInfo(params, callback);
    }

    /**
     * Returns null when no bind has succeeded, after logout, or when toUserInfo finds the SDK not
     * ready.
     */
    @Override
    public MemberInfo getAdInfo() {
        if (AdSdkManager.getInstance().getQfqInfo() == null
                || AdSdkManager.getInstance().getQfqInfo().getModel() == null) {
            return null;
        }
        return toUserInfo(AdSdkManager.getInstance().getQfqInfo());
    }

    /**
     * Copies the coin balance from ext and the id, new-member flag and registration time from
     * model into a fresh MemberInfo.
     */
    private MemberInfo toUserInfo(UserInfoResponse result) {
        if (!AdSdkManager.isConfigReady().get()) {
            return null;
        }
        MemberInfo info = new MemberInfo();
        info.setCoin(result.getExt().getCoin());
        info.setId(result.getModel().getId());
        info.setNewMember(result.getModel().isNewMember());
        // The time string must match the pattern "yyyy-MM-dd HH:mm:ss"; if parsing fails the
        // exception is swallowed and the MemberInfo is returned without a registration time.
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date t = f.parse(result.getModel().getTime());
            info.setRegistTime(t);
        } catch (ParseException e) {
        }
        return info;
    }

    /**
     * Binds with no id at all, so the request carries only whatever device fields bindUserInfo
     * adds.
     */
    @Override
    public void setCallback(ActionCallback callback) {
        bindUserInfo(null, callback);
    }

    /**
     * Shared by all three bind entry points; a null params is replaced with an empty object, so
     * the device fields can always be added.
     */
    private void bindUserInfo(JSONObject params, final ActionCallback callback) {
        if (!AdSdkManager.isConfigReady().get()) {
            // 没有初始化就return
            callback.onActionFailed("SDK初始化失败");
            return;
        }
        if (params == null) {
            params = new JSONObject();
        }

        // Each device field is added only when non-empty; a JSONException here is only printed,
        // and the request is still sent with whatever fields were already added.
        try {
            String androidId = AdSdkUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String mac = AdSdkUtils.getBlankValue(AdSdkManager.getInstance().getContext());
            if (!AdSdkUtils.isNullOrEmpty(androidId)) {
                params.put("androidId", androidId);
            }
            if (!AdSdkUtils.isNullOrEmpty(mac)) {
                params.put("mac", mac);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Posts to "binduser"; the outcome is reported only through the two anonymous callbacks
        // below.
        ApiClient.getInstance().post(null, "binduser", params,
                new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            callback.onActionFailed("数据返回出错");
                            return;
                        }

                        Gson gson = new Gson();
                        UserInfoResponse result = gson.fromJson(response.toString(), UserInfoResponse.class);

                        // A reply counts as success only when it parses, has a model and has
                        // status 0; anything else reports the same generic failure.
                        if (result == null || result.getModel() == null || result.getStatus() != 0) {
                            callback.onActionFailed("数据返回出错");
                            return;
                        }


                        // Caches the user before notifying the caller, so getAdInfo already sees
                        // it inside onActionSuccess.
                        AdSdkManager.getInstance().setQfqInfo(result);

                        // The second argument is the raw response JSON text, passed along next to
                        // the converted MemberInfo.
                        callback.onActionSuccess(toUserInfo(result), response.toString());
                        //加载广告
                        if (AdSdkFacade.getNativeApi().isReady()) {
                            return;
                        }
                        if (AdSdkFacade.getNativeApi().setAllowed(true)) {
                            return;
                        }

                        AdSdkFacade.getNativeApi().scheduleRiskCheck();
                    }
                },
                new ApiModels.ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(AdError2 error) {
                        callback.onActionFailed("请求错误");
                    }
                });
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the pair to the registered listener and does nothing when none is set.
     */
    @Override
    public void saveValue(String key, String value) {
        if (this.listener != null) {
            this.listener.onResult(key, value);
        }

    }

    /**
     * Clearing the cache makes getAdInfo return null and openAd show the not-logged-in toast until
     * the next successful bind.
     */
    @Override
    public void logout() {
        AdSdkManager.getInstance().setQfqInfo(null);
    }

    /**
     * 申领奖励
     */
    @Override
    public void loadRewardAd(String adId, int coin, String title, ManagerLoadCallback callback) {
        if (!AdSdkManager.isConfigReady().get()) {
            callback.onLoadError(NOT_INIT_MSG);
            return;
        }
        // Posts to the "RewardDo" action through requestReward, which sends adId under "id".
        String action = "RewardDo";
        requestReward(adId, coin, title, action, callback);
    }

    /**
     * 扣除金币
     */
    @Override
    public void loadInterstitialAd(String adId, int coin, String title, ManagerLoadCallback callback) {
        if (!AdSdkManager.isConfigReady().get()) {
            callback.onLoadError(NOT_INIT_MSG);
            return;
        }
        // Posts to the "deduct" action through requestDeduct, which sends adId under "state" and
        // requires status 0 in the reply.
        String action = "deduct";
        requestDeduct(adId, coin, title, action, callback);
    }

    /**
     * 申领双倍奖励
     */
    @Override
    public void loadSplashAd(String adId, int coin, String title, ManagerLoadCallback callback) {
        if (!AdSdkManager.isConfigReady().get()) {
            callback.onLoadError(NOT_INIT_MSG);
            return;
        }
        // Same path as loadRewardAd, but posts to the "RewardDoubleDo" action.
        String action = "RewardDoubleDo";
        requestReward(adId, coin, title, action, callback);
    }

    /**
     * 通过 reward 接口变更金币
     */
    @Override
    public void loadBannerAd(String adId, int coin, String title, ManagerLoadCallback callback) {
        if (!AdSdkManager.isConfigReady().get()) {
            callback.onLoadError(NOT_INIT_MSG);
            return;
        }
        // Posts to the "reward" action, but through requestDeduct, so the reply is parsed as a
        // CoinChangeBean and not a RewardInfoBean.
        String action = "reward";
        requestDeduct(adId, coin, title, action, callback);
    }

    /**
     * 打开指定页面
     */
    @Override
    public void openAd(Activity activity, String url) {
        // Needs only a cached user, not the readiness flag; without one the user sees a toast and
        // no page opens.
        if (AdSdkManager.getInstance().getQfqInfo() == null) {
            ToastUtils.showMessage(activity, "用户尚未登录");
            return;
        }
        PromoNavigator.openWebPageModel(activity, url);
    }

    /**
     * 获取奖励预览列表
     */
    @Override
    public void showAd(int type, boolean show, DataCallback callback) {
        if (!AdSdkManager.isConfigReady().get()) {
            callback.onFail(NOT_INIT_MSG);
            return;
        }

        // type is sent as "count" and show as "necessary" to the "RewardPreview" action.
        String action = "RewardPreview";

        JSONObject params = new JSONObject();
        try {
            params.put("count", type);
            params.put("necessary", show);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFail(PARSE_ERROR_MSG);
            return;
        }
        ApiClient.getInstance().post(null, action, params,
                new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing or empty reward list is not a failure: the callback gets an
                        // empty list, and onFail is kept for a null response or a transport error.
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardPreviewBean result = gson.fromJson(response.toString(), RewardPreviewBean.class);
                            if (result != null && result.getModel() != null) {
                                if (result.getModel().getRewardList() != null
                                        && result.getModel().getRewardList().size() > 0) {
                                    callback.onRecordsLoaded(result.getModel().getRewardList());
                                    return;
                                }
                            }
                            callback.onRecordsLoaded(new ArrayList<>());
                        } else {
                            callback.onFail("数据返回出错");
                        }
                    }
                },
                new ApiModels.ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(AdError2 error) {
                        callback.onFail("请求错误");
                    }
                });
    }

    /**
     * Handles both reward actions; success depends only on a positive model coin, and the reply
     * status is not checked.
     */
    private void requestReward(String adId, int coin, String title, String action, final ManagerLoadCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", adId);
            params.put("coin", coin);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoadError(PARSE_ERROR_MSG);
            return;
        }


        ApiClient.getInstance().post(null, action, params,
                new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            RewardInfoBean result = gson.fromJson(response.toString(), RewardInfoBean.class);
                            if (result != null) {
                                // The reported value is the model coin, while the cache takes the
                                // ext coin; for example a reply with model coin 50 and ext coin
                                // 1200 sets the cached balance to 1200 and calls onLoaded("50").
                                if (result.getModel() != null && result.getModel().getCoin() > 0) {
                                    UserInfoResponse cached = AdSdkManager.getInstance().getQfqInfo();
                                    if (cached != null && result.getExt() != null) {
                                        cached.getExt().setCoin(result.getExt().getCoin());
                                    }
                                    callback.onLoaded(result.getModel().getCoin() + "");
                                } else {
                                    // A reply with no model or a coin of zero or less passes the
                                    // server's own msg to onLoadError.
                                    callback.onLoadError(result.getMsg());
                                }
                            } else {
                                callback.onLoadError("数据解析出错");
                            }
                        } else {
                            callback.onLoadError("数据解析出错");
                        }
                    }
                },
                new ApiModels.ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(AdError2 error) {
                        callback.onLoadError("请求错误");
                    }
                });
    }

    /**
     * Returns MEMBER_URL unless sdkConfig exists and isEnabled() is true, in which case
     * MEMBER_URL_TEST is returned.
     */
    private String getPlatformTag() {
        String url = AdConstants.MEMBER_URL;

        if (AdSdkManager.getInstance().sdkConfig != null) {
            if (AdSdkManager.getInstance().sdkConfig.isEnabled()) {
                url = AdConstants.MEMBER_URL_TEST;
            }
        }
        return url;
    }

    /**
     * Handles "deduct" and "reward"; adId goes under "state", not "id" as in requestReward.
     */
    private void requestDeduct(String adId, int coin, String title, String action, final ManagerLoadCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("state", adId);
            params.put("coin", coin);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoadError(PARSE_ERROR_MSG);
            return;
        }

        ApiClient.getInstance().post(null, action, params,
                new ApiModels.ApiCallbacks.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            CoinChangeBean result = gson.fromJson(response.toString(), CoinChangeBean.class);
                            // Success needs status 0 and both ext and model present; any other
                            // parsed reply falls through to the parse-error message below.
                            if (result != null && result.getStatus() == 0) {
                                if (result.getExt() != null && result.getModel() != null) {
                                    // The cached balance is updated only while a user is cached. A
                                    // logout before the response arrives leaves getQfqInfo() null.
                                    UserInfoResponse cached = AdSdkManager.getInstance().getQfqInfo();
                                    if (cached != null) {
                                        cached.getExt().setCoin(result.getExt().getCoin());
                                    }
                                    // As in requestReward, the callback gets the model coin as a
                                    // string, while the cached balance takes the ext coin.
                                    callback.onLoaded(result.getModel().getCoin() + "");
                                    return;
                                }
                            }
                            callback.onLoadError("数据解析出错");
                        } else {
                            callback.onLoadError("数据解析出错");
                        }
                    }
                },
                new ApiModels.ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(AdError2 error) {
                        callback.onLoadError("请求错误");
                    }
                });
    }
}
