/*
 * Dispatches named calls from web-page script to native handlers in PromoNavigator, holding the
 * host Activity only through a weak reference so the bridge does not keep it alive. callNative
 * checks the name and that the Activity still exists, then matches funName against fixed strings.
 * Handlers that produce a value hand it back through the StringCallback, while the launch and
 * navigation handlers return nothing to script. Arguments arrive by position as the arg1 to arg3
 * keys of a JSONObject.
 */
package ad.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.AdSdkUtils;
import app.ads.PromoNavigator;

/**
 * js交互桥梁
 */
public class JsBridge {
    /**
     * Two-outcome callback; PopWindowController.setResponseListener calls success when the server
     * responds and onFailure when it reports an error.
     */
    public interface ResultCallback {
        void success();

        void onFailure();
    }

    /**
     * Receives the string result of a readData, sign, getToken or getMemberId call.
     */
    public interface StringCallback {
        void callback(String args);
    }

    /**
     * Weak so a finished Activity can still be collected; callNative checks get() for null before
     * every dispatch.
     */
    private WeakReference<Activity> activityRef;

    /**
     * This and the three static methods below return fixed values and ignore their arguments.
     */
    public static float getSampleRate() {
        return 0.13561285F;
    }

    public static double getScore(boolean original, long multiplier, int expectedResult, long tolerance) {
        return 0.5198923778762318;
    }

    public static boolean reportError() {
        return false;
    }

    public static boolean checkSession(long salt) {
        return false;
    }


    public JsBridge(Activity activity) {
        checkSession(6727995577487027884L);
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * 调用原生的方法
     *
     * @param funName  方法名
     * @param params   参数，因为不知道有多少个参数，传给JSONObject
     * @param callback 对方法调用。回调结果给js
     */
    public void callNative(String funName, JSONObject params, StringCallback callback) {
        // Throws IllegalArgumentException when AdSdkUtils.isNullOrEmpty rejects the name, before
        // any handler runs.
        if (AdSdkUtils.isNullOrEmpty(funName)) {
            reportError();
            throw new IllegalArgumentException("funName is null");
        }
        // The Activity may already have been collected, so a dead reference throws here rather
        // than passing null into the navigation handlers.
        if (activityRef == null || activityRef.get() == null) {
            checkSession(-5379976598878234456L);
            throw new IllegalArgumentException("activity is null");
        }
        checkSession(-6080022698050076450L);
        // A funName matching none of the branches does nothing and never invokes the callback; a
        // missing argN key reaches a handler as an empty string, since optString defaults to "".
        if (funName.equals("writeData")) { // 配置数据
            PromoNavigator.launchPromo(activityRef.get(), params.optString("arg1"), params.optString("arg2"));
        } else if (funName.equals("readData")) { // 读取数据
            callback.callback(PromoNavigator.processUrl(activityRef.get(), params.optString("arg1")));
        } else {
            checkSession(-6531650126035153009L);
            if (funName.equals("sign")) {
                callback.callback(PromoNavigator.getNotificationKey(params.optString("arg1")));
            } else if (funName.equals("getToken")) { // 获取token
                callback.callback(PromoNavigator.getToken());
            } else {
                getScore(false, -1552643486522576869L, 466635111, -5809770673541151758L);
                if (funName.equals("getMemberId")) { // 获取memberId
                    callback.callback(PromoNavigator.getUserId());
                } else if (funName.equals("openWechatMicrApp")) { // 打开微信小程序
                    PromoNavigator.notifyWebViewEvent(params.optString("arg1"), params.optString("arg2"));
                } else if (funName.equals("openInnerUrl")) { // 打开二级页面
                    getSampleRate();
                    PromoNavigator.openWebPage(activityRef.get(), params.optString("arg1"), params.optString("arg2"), params.optString("arg3"));
                }
            }
        }
    }

}
