/*
 * Serves calls from pages shown in MyWebViewActivity or SdkWebViewFragment, exposed as
 * @JavascriptInterface methods on a JsBridge subclass. Requests that need a screen run through the
 * inherited invokeWithActivity. Replies are built as JavaScript strings and run on each held host,
 * activity and fragment alike, when its weak reference is still set and of the expected type.
 * sendToEgret instead forwards to EgretEngine. recordStep returns true whatever it gets, and every
 * call ignores it.
 */
package app.jsbridge.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.sdk.init.AppSdkManager;

import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import ad.sdk.AdFacade;

import app.webbridge.JsBridge;

import app.auth.AuthManager;

import app.network.FeedManager;

import app.nativebridge.EgretEngine;

import app.launcher.ActivityLauncher;

import app.webview.SdkWebViewFragment;

public class WebJsBridge extends JsBridge {

    public static boolean recordStep(double d, float f) {
        return true;
    }

    public WebJsBridge(MyWebViewActivity activity) {
        super(activity);
        recordStep(0.7368691295884993, 0.8666177F);
    }

    /**
     * Passes both the fragment's activity and the fragment itself to JsBridge;
     * Fragment.getActivity is null while the fragment is detached.
     */
    public WebJsBridge(SdkWebViewFragment fragment) {
        super(fragment.getActivity(), fragment);
        recordStep(0.43423446085037476, 0.4668916F);
    }

    /**
     * 转发消息给Egret
     */
    @JavascriptInterface
    public void sendToEgret(String op, String content, String extras) {
        // Forwards op, content and extras unchanged through the same qfqPassiveSendToJS and
        // QFQ2019 route that GameJsBridge uses.
        EgretEngine.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", op, content, extras);
        recordStep(0.475359814849477, 0.45958406F);
    }

    /**
     * 绑定微信登录
     */
    @Override
    @JavascriptInterface
    public void bindWechat() {
        invokeWithActivity(activity -> bindWechatFromActivity(activity));
        recordStep(0.19721796126200286, 0.9052593F);
    }

    /**
     * Checks the activity and the fragment independently, so when both are held hosts each asks
     * for a WeChat bind; commonBindWechat then runs with true.
     */
    private void bindWechatFromActivity(Activity activity) {
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null && activityRef.get() instanceof MyWebViewActivity) {
            recordStep(0.5921540023567409, 0.24722034F);
            ((MyWebViewActivity) activityRef.get()).bindWechat();
        }
        WeakReference<Fragment> fragmentReference = fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null && fragmentRef.get() instanceof SdkWebViewFragment) {
            ((SdkWebViewFragment) fragmentRef.get()).bindWechat();
        }
        commonBindWechat(activity, true);
        recordStep(0.908400876863129, 0.7705652F);
    }

    /**
     * 绑定微信登录，仅进行wx登录
     */
    @Override
    @JavascriptInterface
    public void bindWechatOnly() {
        invokeWithActivity(activity -> bindWechatOnlyFromActivity(activity));
        recordStep(0.6478787759510372, 0.87270683F);
    }

    /**
     * Same as bindWechatFromActivity, except that commonBindWechat gets false.
     */
    private void bindWechatOnlyFromActivity(Activity activity) {
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null && activityRef.get() instanceof MyWebViewActivity) {
            recordStep(0.5285595704060017, 0.45914257F);
            ((MyWebViewActivity) activityRef.get()).bindWechat();
        }
        WeakReference<Fragment> fragmentReference = fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null && fragmentRef.get() instanceof SdkWebViewFragment) {
            ((SdkWebViewFragment) fragmentRef.get()).bindWechat();
        }
        commonBindWechat(activity, false);
        recordStep(0.26373458161879193, 0.437375F);
    }

    /**
     * 绑定第三方平台登录
     *
     * @param extras 绑定第三方平台参数：alipay
     */
    @JavascriptInterface
    public void bindAuthPlatform(String extras) {
        invokeWithActivity(activity -> bindAuthPlatformFromActivity(extras, activity));
        recordStep(0.452933420308659, 0.7527227F);
    }

    /**
     * Only "alipay" starts AuthManager.loadAd with the SDK app id and 2; any other value, null
     * included, answers "0" with a fixed message straight away.
     */
    private void bindAuthPlatformFromActivity(String extras, Activity activity) {
        if ("alipay".equals(extras)) {
            recordStep(0.01688396013905391, 0.548956F);
            AuthManager.getInstance().loadAd(activity, AppSdkManager.getInstance().getSdkConfig().getAppId(), 2, (b, o) -> {
                onBindAuthResult(b, o);
            });
        } else {
            recordStep(0.8534750642976754, 0.7617022F);
            bindAuthPlatformResult(false, "不支持次平台");
        }
    }

    private void onBindAuthResult(boolean extra, String rewarded) {
        bindAuthPlatformResult(extra, rewarded);
    }

    private void bindAuthPlatformResult(boolean extra, String rewarded) {
        // String.format places both values between double quotes, so true with "ok" gives
        // javascript:afterBindAuthPlatform("1","ok"), and a null message becomes the text null.
        String jsFunc = String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", extra ? "1" : "0", rewarded);
        recordStep(0.6359268849545473, 0.2111001F);

        // Runs the call on every host that is still held, so both an activity and a fragment may
        // receive it.
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null && activityRef.get() instanceof MyWebViewActivity) {
            ((MyWebViewActivity) activityRef.get()).runJavascript(jsFunc);
        }
        WeakReference<Fragment> fragmentReference = fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null && fragmentRef.get() instanceof SdkWebViewFragment) {
            ((SdkWebViewFragment) fragmentRef.get()).runJavascript(jsFunc);
        }
        recordStep(0.47772429348845125, 0.7563365F);
    }

    /**
     * 获取AbTest
     *
     * @param abTestId
     */
    @JavascriptInterface
    public void fetchAbTest(String abTestId) {
        // Empty, null or signed ids send nothing, and a digit string beyond int range makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(abTestId) && TextUtils.isDigitsOnly(abTestId)) {
            recordStep(0.9362724004357921, 0.97490925F);
            FeedManager.getInstance().fetchAbTestConfig(Integer.valueOf(abTestId), data -> onFetchAbTestResult(abTestId, data));
        }
        recordStep(0.70347825175692, 0.61769295F);
    }

    private void onFetchAbTestResult(String abTestId, JSONObject data) {
        // The parameters string is JSON-quoted, so quotes and backslashes inside stay escaped: for
        // id "12" and parameters a"b this gives fetchAbTest("12","a\"b"). Null data gives an empty
        // quoted string, and unlike afterBindAuthPlatform there is no javascript: prefix.
        String jsFunc = String.format("fetchAbTest(\"%s\",%s)", abTestId, JSONObject.quote(data != null ? data.optString("parameters", "") : ""));
        recordStep(0.35341053808910194, 0.79362285F);
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null && activityRef.get() instanceof MyWebViewActivity) {
            ((MyWebViewActivity) activityRef.get()).runJavascript(jsFunc);
        }
        WeakReference<Fragment> fragmentReference = fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null && fragmentRef.get() instanceof SdkWebViewFragment) {
            ((SdkWebViewFragment) fragmentRef.get()).runJavascript(jsFunc);
        }
        recordStep(0.0369949278717594, 0.05824977F);
    }

    /**
     * 打开web模块的指定类型页面
     *
     * @param type     0: egret内嵌webviewActivit
     * @param from     来源
     * @param pageConf 请求参数
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String from, String pageConf) {
        // Here type is already an int, so no parsing happens; the work runs with the activity from
        // invokeWithActivity.
        invokeWithActivity(activity -> openWebModule(type, from, pageConf, activity));
        recordStep(0.6405928065045322, 0.78196037F);
    }

    private void openWebModule(int type, String from, String pageConf, Activity activity) {
        // Type 0 opens MyWebViewActivity and also sets "fromweb" to true, which GameJsBridge does
        // not; other types go to AdFacade.showAdNotice.
        if (type == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            recordStep(0.433532708740874, 0.4665326F);
            intent.putExtra("ext_webView_from_url", from);
            if (!TextUtils.isEmpty(pageConf)) {
                intent.putExtra("ext_webView_pageconfig", pageConf);
            }
            recordStep(0.13378249715666546, 0.6016639F);
            intent.putExtra("fromweb", true);

            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdFacade.showAdNotice(type, from, pageConf, getActivity());
        }
    }
}
