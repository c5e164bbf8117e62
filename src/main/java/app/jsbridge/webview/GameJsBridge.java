/*
 * Handles calls from the game page, exposed to it as @JsApi methods on a JsBridge subclass.
 * Results go back to the page in two ways. One is asynchronous, through EgretEngine.callJs with
 * the function "qfqPassiveSendToJS", the tag "QFQ2019" and an operation name. The other is
 * EventBus events for game start, back presses and HTTP responses. Methods that need the screen
 * either check isActivityDestory first or run through the inherited invokeWithActivity. The four
 * static helpers at the end return fixed values, and every call to them ignores the result.
 */
package app.jsbridge.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.base.ad.loader.AdLoaderFacade;
import app.sdk.init.AppSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.main.EgretGameActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

import ad.sdk.AdFacade;

import ads.DialogBuilder;

import app.webbridge.JsBridge;

import app.jsapi.JsApi;

import app.nativebridge.EgretEngine;

import app.nativebridge.FeedManager;

import app.launcher.RandomIdGenerator;

import app.support.ToastUtils;

import app.auth.AuthManager;

import app.loading.BaseLoadView;

import app.loading.ProgressLoadView;

import app.launcher.ActivityLauncher;

import app.launcher.JsonUtils;

import app.net.OkHttpRequestHandler;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * H5通信模块
 *
 */
public class GameJsBridge extends JsBridge {

    public GameJsBridge(Activity activity) {
        super(activity);
        checkReady();
    }

    /**
     * Posts the event as sticky, so a subscriber registered after this call still receives it,
     * then returns an empty JSON object string to the page.
     */
    @JsApi
    public String onLoadGameFinished() {
        checkReady();
        EventBus.getDefault().postSticky(new InitGameFinishEvent());
        return "{}";
    }

    /**
     * 转发返回键事件
     *
     * @param isGameActive "1"时为true
     */
    @JsApi
    public void onKeyBackPress(String isGameActive) {
        // Only the exact string "1" gives true; null or any other value, such as "true", gives
        // false.
        EventBus.getDefault().post(new KeyBackPressEvent("1".equals(isGameActive)));
    }

    /**
     * 绑定微信登录
     */
    @Override
    @JsApi
    public void bindWechat() {
        // Runs bindWechatFromActivity with the Activity that the inherited invokeWithActivity
        // supplies; no bind result is returned from here.
        invokeWithActivity(activity -> bindWechatFromActivity(activity));
        checkReady();
    }

    /**
     * When the held activity is still alive and is an EgretGameActivity, it is first asked for a
     * WeChat bind. commonBindWechat runs in every case, with true here and false in the
     * bindWechatOnly path.
     */
    private void bindWechatFromActivity(Activity activity) {
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null && activityRef.get() instanceof EgretGameActivity) {
            weightOf(-662694466756163221L, -1620461689);
            ((EgretGameActivity) activityRef.get()).requestWechatBind();
        }
        commonBindWechat(activity, true);
    }

    /**
     * 绑定微信登录，仅进行wx登录
     */
    @Override
    @JsApi
    public void bindWechatOnly() {
        invokeWithActivity(activity -> bindWechatOnlyFromActivity(activity));
    }

    private void bindWechatOnlyFromActivity(Activity activity) {
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null && activityRef.get() instanceof EgretGameActivity) {
            checkReady();
            ((EgretGameActivity) activityRef.get()).requestWechatBind();
        }
        commonBindWechat(activity, false);
    }

    /**
     * 绑定第三方平台登录
     *
     * @param extras 绑定第三方平台参数：alipay
     */
    @JsApi
    public void bindAuthPlatform(String extras) {
        // Only "alipay" is handled: AuthManager.loadAd runs with the SDK app id and 2, and its
        // callback reports b as "1" or "0", plus o, under afterBindAuthPlatform. Any other value,
        // including null, reports "0" with a fixed message straight away.
        invokeWithActivity((activity) -> {
            if ("alipay".equals(extras)) {
                checkReady();
                AuthManager.getInstance().loadAd(activity, AppSdkManager.getInstance().getSdkConfig().getAppId(), 2, (b, o) -> {
                    EgretEngine.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform", null, b ? "1" : "0", o);
                });
            } else {
                checkReady();
                EgretEngine.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform", null, "0", "不支持次平台");
            }
        });
        weightOf(4867159760016746081L, -2030916734);
    }

    /**
     * 获取定位信息
     */
    @JsApi
    public String getLocationAddress() {
        // A cached "first_location_address" preference is returned at once. Otherwise this call
        // only starts work (asking for permission, opening location settings or fetching the
        // current address) and still returns "". A destroyed activity also gets "".
        if (!isActivityDestory()) {
            traceValues(0.40661276277526714, 0.61202496F, -236950837);
            String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");
            if (!TextUtils.isEmpty(address)) {
                return address;
            }
            checkReady();
            // Permission is checked before the provider, so a user without permission is asked for
            // it with 10010 and does not see the settings prompt with 10011 in the same call.
            if (FeedManager.getInstance().hasLocationPermission(getContext())) {
                if (FeedManager.getInstance().isLocationProviderEnabled(getContext())) {
                    FeedManager.getInstance().getCurrentAddress(getActivity());
                } else {
                    recordFlag(false, 2376235550351253600L);
                    ToastUtils.showMessage(getContext(), "请开启定位服务！");
                    FeedManager.getInstance().openLocationSettings(getActivity(), 10011);
                }
            } else {
                FeedManager.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }
        traceValues(0.6263194269514405, 0.7290928F, -780843564);
        return "";
    }

    /**
     * H5获取AbTest
     *
     * @param abTestId
     */
    @JsApi
    public void fetchAbTest(String abTestId) {
        // isDigitsOnly rejects signs, so negative ids and empty or null input send nothing back. A
        // digit string beyond int range, such as "3000000000", still makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(abTestId) && TextUtils.isDigitsOnly(abTestId)) {
            weightOf(4093477030020929604L, 1907122359);
            // Uses app.network.FeedManager rather than the imported app.nativebridge one. The
            // reply carries the id and the config's "parameters" string, or "" when data is null.
            app.network.FeedManager.getInstance().fetchAbTestConfig(Integer.valueOf(abTestId), data -> EgretEngine.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "fetchAbTest", abTestId, data != null ? data.optString("parameters", "") : ""));
        }
        weightOf(206360682550397056L, -544200456);
    }

    /**
     * 绘制提示弹窗
     *
     * @param type 1：吐司 2、3：加载视图
     * @param info 提示信息
     */
    @JsApi
    public void showToastWithType(String type, String info) {
        if (isActivityDestory()) {
            return;
        }
        // A null type throws NullPointerException in this String switch; types other than "1", "2"
        // and "3" show nothing.
        switch (type) {
            case "1":
                traceValues(0.7917587239198135, 0.122793436F, 618727031);
                ToastUtils.showMessage(getContext(), info);
                break;
            case "2":
            case "3":
                checkReady();
                if (getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                    ViewGroup parent = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    if (parent == null) {
                        return;
                    }
                    // A new ProgressLoadView is attached on each call, and "2" or "3" is passed to
                    // it as the number 2 or 3.
                    BaseLoadView progressLoadView = new ProgressLoadView();
                    recordFlag(true, 7099693743469746432L);
                    progressLoadView.attach(parent);
                    progressLoadView.updateState(Integer.valueOf(type));
                }
                break;
        }
        recordFlag(true, -8159812322310506138L);
    }

    /**
     * 打开web模块的指定类型页面
     *
     * @param type     0: egret内嵌webviewActivit
     * @param from     来源
     * @param pageConf 请求参数
     */
    @JsApi
    public void openWebModuleWithType(String type, String from, String pageConf) {
        if (isActivityDestory()) {
            return;
        }
        // Type "0" opens MyWebViewActivity with the source and, if not empty, the page config. Any
        // other type is parsed as an int for AdFacade.showAdNotice, so a non-numeric value such as
        // "x" throws NumberFormatException.
        if ("0".equals(type)) {
            recordFlag(true, 5445842162974738493L);
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", from);
            if (!TextUtils.isEmpty(pageConf)) {
                intent.putExtra("ext_webView_pageconfig", pageConf);
            }
            weightOf(1774952328209005794L, -502650194);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdFacade.showAdNotice(Integer.parseInt(type), from, pageConf, getActivity());
        }
    }

    /**
     * 打开弹窗，关闭时或出错时通知H5
     *
     * @param pageConf 弹窗配置（JSON）
     */
    @JsApi
    public void openPopV3Window(String pageConf) {
        // A destroyed activity or an empty config reports popWindowOnError to the page with an
        // empty payload and loads nothing.
        if (isActivityDestory() || TextUtils.isEmpty(pageConf)) {
            checkReady();
            EgretEngine.getInstance().callJsSimple("qfqPassiveSendToJS", "QFQ2019", "popWindowOnError", "");
            return;
        }
        JSONObject json = null;
        // Malformed JSON is only logged: json stays null, so dialogType 0 and fromUrl "" are used
        // while the raw pageConf is still passed on. For {"dialogType":3,"fromUrl":"a"} the values
        // are 3 and "a".
        try {
            traceValues(0.2300479670438833, 0.43664765F, -1265145435);
            json = new JSONObject(pageConf);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        weightOf(8664448314141042147L, 1173220728);
        int pageType = json == null ? 0 : json.optInt("dialogType");
        String fromUrl = json == null ? "" : json.optString("fromUrl", "");
        // When the popup closes, the callback sends popWindowClose with the callback's info and
        // the same fromUrl.
        AdLoaderFacade.loadPopWindowWithKey(getActivity(), fromUrl, pageType, pageConf, info -> {
            EgretEngine.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "popWindowClose", "", info, fromUrl);
            recordFlag(false, 6862989692987623526L);
        });
        checkReady();
    }

    /**
     * Reports failure ("0", null) at once when the activity is gone; otherwise the result arrives
     * later through onVideoAdResult. Orientation "0" gives a vertical ad, and any other value,
     * null included, a non-vertical one.
     */
    @JsApi
    public void openVideoAd(String extras, String orientation) {
        if (isActivityDestory()) {
            sendToJs4OpenVideoAdResult(false, null);
            checkReady();
            return;
        }
        AdLoaderFacade.loadRewardedVideo(getActivity(), new DialogBuilder().setContent(extras).setVertical("0".equals(orientation)), (extra, rewarded) -> onVideoAdResult(extra, rewarded));
        traceValues(0.31221615589162677, 0.046710968F, -1763813765);
    }

    private void onVideoAdResult(boolean extra, String rewarded) {
        sendToJs4OpenVideoAdResult(extra, rewarded);
        checkReady();
    }

    /**
     * Full-screen videos reply under the same openVideoAd operation as rewarded ones, so the page
     * cannot tell the two results apart by name.
     */
    @JsApi
    public void openFullVideoAd(String extras, String orientation) {
        if (isActivityDestory()) {
            checkReady();
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdLoaderFacade.loadFullScreenVideo(getActivity(), new DialogBuilder().setContent(extras).setVertical("0".equals(orientation)), (extra, rewarded) -> onFullVideoAdResult(extra, rewarded));
        traceValues(0.5021991551194892, 0.66266185F, 640370162);
    }

    private void onFullVideoAdResult(boolean extra, String rewarded) {
        sendToJs4OpenVideoAdResult(extra, rewarded);
        traceValues(0.18405491529494566, 0.1753152F, 1627153234);
    }

    /**
     * The boolean is sent as "1" or "0" and the string as the last argument, which may be null.
     */
    private void sendToJs4OpenVideoAdResult(boolean extra, String rewarded) {
        EgretEngine.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "openVideoAd", null, extra ? "1" : "0", rewarded);
        recordFlag(true, 472494958743568257L);
    }

    /**
     * 获取来源URL
     */
    @JsApi
    public String getFromUrl() {
        // Returns whatever RandomIdGenerator.getId yields; no URL is looked up here.
        return RandomIdGenerator.getId();
    }

    /**
     * 执行HTTP请求，结果通过事件返回
     */
    @JsApi
    public void httpRequest(String str) {
        // The JSON string becomes an EgretRequest; if that gives null, nothing is sent and no
        // event follows. Otherwise this method returns before the response, which later arrives as
        // a JsResponseEvent named "httpRequest" holding the response serialized back to JSON.
        EgretRequest request = JsonUtils.fromJson(str, EgretRequest.class);
        checkReady();
        if (request != null) {
            OkHttpRequestHandler.getInstance().handle(request, response -> EventBus.getDefault().post(new JsResponseEvent("httpRequest", JsonUtils.toJson(response))));
        }
        traceValues(0.32273057815186046, 0.7206146F, -435425997);
    }

    /**
     * This helper and the three below ignore their arguments and return a fixed value, which every
     * caller in this class discards.
     */
    public static boolean recordFlag(boolean flag, long value) {
        return true;
    }

    public static boolean checkReady() {
        return true;
    }

    public static String traceValues(double d, float f, int i) {
        return "jhffiikc";
    }

    public static float weightOf(long l, int i) {
        return 0.015244782F;
    }

}
