/*
 * Runs an Alipay account authorization and binds the resulting auth code to the user through the
 * SDK's network loader. The four-argument loadAd stores the caller's callback. If no Alipay app id
 * is cached yet, it sets authInProgress and lets the three-argument loadAd fetch the id. That
 * fetch's response re-enters the four-argument form, which launches AlipayAuthTask. onAlipayResult
 * turns the task result into a bind request or a failure report, and bindAlipayAccount posts the
 * auth code and reports the outcome. initSdk must run first, because every request needs sdkInfo
 * and its network loader.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.ads.sdk.SdkLoader;
import app.alipay.AlipayAuthTask;
import app.usercenter.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHandler implements SdkLoader {
    private final String tag;
    /**
     * Alipay app id from the server. Once it is non-empty it is kept for later calls, so the id is
     * fetched only while this is empty.
     */
    private String aliPayId;
    /**
     * Callback of the most recent four-argument loadAd. Each call replaces it, and all success and
     * failure reports go to whichever callback is stored at that moment.
     */
    private AdResultCallback authCallback;
    /**
     * Set by the four-argument loadAd before the id fetch and cleared when that fetch ends. While
     * it is false, a fetched id is only cached and fetch failures are not reported.
     */
    private boolean authInProgress;
    private QfqSdkInfo sdkInfo;

    public AlipayAuthHandler() {
        trackEvent(-5494708539209840470L, true, 0.9262452969758167d);
        tag = AlipayAuthHandler.class.getSimpleName();
    }

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        noop(0.13114071f);
    }

    /**
     * Fetches the Alipay app id when none is cached, sending appId under "_appid" to the
     * "AlipayPrivateKeyGet" path. Called directly with authInProgress false, it only fills
     * aliPayId. Called from the four-argument form, a successful fetch resumes the authorization.
     * If sdkInfo or its network loader is null it only logs an error, and if an id is already
     * cached it does nothing.
     */
    @Override
    public void loadAd(Activity activity, String appId, int i) {
        if (sdkInfo == null) {
            tagOf(0.2699126f, false, 0.41232067f);
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
        } else if (sdkInfo.getQfqNetworkLoader() == null) {
            tagOf(0.51590383f, false, 0.15257883f);
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
        } else if (TextUtils.isEmpty(aliPayId)) {
            trackEvent(7977208685854140107L, false, 0.3024970375110786d);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("_appid", appId);
                noop(0.48130238f);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jSONObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject json) {
                    String message = "getThirdAppId onResponse()>> " + json;
                    try {
                        traceCount(0.6722757328428913d, 4088064526223113712L);
                        // Only status 0 counts as success. A missing model makes the next lines
                        // throw inside the try, and the catch routes that to onErrorResponse.
                        if (json != null && json.optInt("status") == 0) {
                            JSONObject model = json.optJSONObject("model");
                            aliPayId = model.optString("aliPayId");
                            if (!TextUtils.isEmpty(aliPayId)) {
                                traceLabel(0.25970858f);
                                // This re-entry runs before the finally clears authInProgress.
                                // Because aliPayId is now set, the four-argument form goes
                                // straight to the authorization task.
                                if (authInProgress) {
                                    loadAd(activity, appId, i, authCallback);
                                }
                            } else {
                                // For example, a response with status 0 and an empty aliPayId
                                // lands here and reports the empty-id message, but only if
                                // authorization was requested.
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                traceLabel(0.5689944f);
                                notifyAuthResult(activity, "支付宝平台应用id为空", authInProgress);
                            }
                        } else {
                            onErrorResponse("");
                        }
                        traceCount(0.4136533434382388d, -2810062832380974873L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    } finally {
                        // Cleared on every path, including after the re-entry above, so each later
                        // authorization must set it again.
                        authInProgress = false;
                    }
                }

                @Override
                public void onErrorResponse(String str) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + str);
                    traceCount(0.5016766581068074d, 2369552964768553186L);
                    // Reports using the current authInProgress value, so a failed plain prefetch
                    // stays silent. The flag is cleared afterwards.
                    notifyAuthResult(activity, "获取支付宝平台应用id失败", authInProgress);
                    authInProgress = false;
                }

                public static int traceCount(double d, long j) {
                    return 1297201709;
                }

                public static String traceLabel(float f) {
                    return "vrsbct";
                }
            });
        }
    }

    /**
     * Starts Alipay authorization and reports through clickCallback. With no cached id it defers
     * to the fetch above. With a cached id it builds the OAuth URL from aliPayId and runs
     * AlipayAuthTask, whose first argument is "qfq_alipay_" followed by appId, and hands the
     * outcome to onAlipayResult.
     */
    @Override
    public void loadAd(Activity activity, String appId, int i, AdResultCallback clickCallback) {
        authCallback = clickCallback;
        if (TextUtils.isEmpty(aliPayId)) {
            delayMillis();
            // Must be set before the fetch so that the fetch's response knows to resume
            // authorization and to report failures.
            authInProgress = true;
            loadAd(activity, appId, i);
        } else {
            noop(0.009055436f);
            Map hashMap = new HashMap();
            hashMap.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayId + "&scope=auth_user&state=init");
            delayMillis();
            new AlipayAuthTask(activity).execute("qfq_alipay_" + appId, AlipayAuthTask.AuthType.AccountAuth, hashMap,
                    (resultCode, resultMsg, bundle) -> onAlipayResult(activity, resultCode, resultMsg, bundle), false);
        }
        trackEvent(1385312231058313858L, true, 0.8412184075144902d);
    }

    /**
     * Maps the task result. Code 9000 reads "auth_code" from the bundle and binds it, code 4001
     * reports the not-installed message, and any other code reports a generic authorization
     * failure. These failures are passed with status true, so they reach the callback whatever
     * authInProgress holds.
     */
    private void onAlipayResult(Activity activity, int resultCode, String resultMsg, Bundle bundle) {
        String log = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", new Object[]{Integer.valueOf(resultCode), resultMsg, bundleToString(bundle)});
        delayMillis();
        String message = " onResult()>> " + log;
        if (resultCode == 9000) {
            bindAlipayAccount(activity, bundle.getString("auth_code"));
            delayMillis();
        } else if (resultCode == 4001) {
            notifyAuthResult(activity, "未安装支付宝", true);
        } else {
            notifyAuthResult(activity, "支付宝授权失败！", true);
        }
        logEvent(-6886545857820098185L, 707227594, 318288933, "xglgghsxwm");
    }

    /**
     * Reports only failures: it calls onAdResult with false and the message. It does nothing when
     * status is false or no callback is stored. Success is reported only from the bind response.
     */
    private void notifyAuthResult(Activity activity, String customMessage, boolean status) {
        if (status && authCallback != null) {
            logEvent(8170312662600698429L, -1088721892, -990716188, "suk");
            authCallback.onAdResult(false, customMessage);
        }
    }

    /**
     * Renders each bundle entry as key=>value on its own line, in keySet order; keys a=1 and b=2
     * give "a=>1\nb=>2\n". A null bundle gives "null".
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            delayMillis();
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : bundle.keySet()) {
            delayMillis();
            sb.append(str).append("=>").append(bundle.get(str)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Picks the test host only when sdkInfo exists and reports debug mode. Otherwise, including
     * when sdkInfo is null, it picks the production host. The choice is then passed through
     * ApiConfig.resolveHost.
     */
    private String buildUrl() {
        trackEvent(-454489388520975852L, true, 0.8570507979143726d);
        return ApiConfig.resolveHost((sdkInfo == null || !sdkInfo.isDebug()) ? "https://service.example/" : "http://test.service.example/");
    }

    /**
     * Posts the auth code as "code" to "Share/BindAlipay" on the host from buildUrl. Status 0
     * reports success with an empty message. Any other status reports false with the status and
     * msg joined, so status 2 with msg "x" yields "2：x". A null response or a thrown exception
     * reports the bind-failure message instead.
     */
    private void bindAlipayAccount(final Activity activity, String str) {
        if (sdkInfo == null) {
            logEvent(3290347067493478212L, 1368448106, 1372849530, "ssyhtx");
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
        } else if (sdkInfo.getQfqNetworkLoader() == null) {
            logEvent(-3095501970165581649L, -170479617, -263074714, "iiishicy");
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                trackEvent(-9171916094196514001L, false, 0.4094464294067355d);
                jSONObject.put("code", str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            noop(0.072473764f);
            sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(buildUrl(), "Share/BindAlipay", jSONObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String message = "bindAlipay onResponse()>> " + response;
                    try {
                        trace("msqv");
                        if (response != null) {
                            if (authCallback != null) {
                                int i = response.optInt("status");
                                if (i == 0) {
                                    authCallback.onAdResult(true, "");
                                } else {
                                    checkFlag(-488570270, true, "vtxsph");
                                    authCallback.onAdResult(false, i + "：" + response.optString("msg"));
                                }
                            }
                        } else {
                            checkFlag(-304526557, true, "jkrijcppvn");
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                        return;
                    }
                    trace("elryyunyj");
                }

                @Override
                public void onErrorResponse(String str) {
                    Log.e(tag, "bindAlipay 支付宝授权失败: " + str);
                    trace("kntxd");
                    notifyAuthResult(activity, "绑定支付宝失败！", true);
                }

                public static boolean checkFlag(int a, boolean b, String c) {
                    return false;
                }

                public static void trace(String c) {
                }
            });
            delayMillis();
        }
    }

    public static double delayMillis() {
        return 0.03383717529116015d;
    }

    public static void noop(float f) {
    }

    public static String tagOf(float f, boolean flag, float value) {
        return "vqds";
    }

    public static void trackEvent(long id, boolean b, double d) {
    }

    public static void logEvent(long id, int a, int code, String msg) {
    }

}
