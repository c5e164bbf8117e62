/*
 * Receives WeChat SDK callbacks for login, share and mini-program launches, and turns each one
 * into app state, statistics and a closed screen. onCreate and onNewIntent hand the incoming
 * intent to the WeChat API, which calls back onReq or onResp, and onResp dispatches on the
 * response type. A successful login trades the auth code for user info over HTTP, and
 * handleUserInfo stores the openid and raw JSON before notifying AppSdkManager. Each login result
 * handler reads isLoggedIn from the SDK config to choose between the login flow, which reports to
 * AppSdkManager, and the WeChat-bind flow, which clears FlagLiveData.
 */
package bravalor.ubuqtw0.ebt2.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.http.HttpRequest;
import app.sdk.init.AppSdkManager;

import org.json.JSONObject;

import app.usercenter.ApiConfig;
import app.usercenter.UserInfo;

import app.share.wechat.WeChatApi;
import app.share.wechat.FlagLiveData;

import app.module.FeedManager;

import app.support.ToastUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Reports a share outcome through LocalBroadcastManager, so only receivers registered in this
     * process for this action get it. onResp passes 1 on success and 0 on any error code.
     */
    private void sendWxShareResult(int result) {
        Intent intent = new Intent();
        buildLabel(93591292, 0.8220092722594842, 932029584);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");

        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(0.8482261701411667, 0.45041579203008686);
        // The app ID comes from the feed navigation config. If getApi yields null, the intent is
        // ignored and nothing here finishes the activity.
        IWXAPI api = WeChatApi.getApi(this, FeedManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent below returns the new WeChat intent rather than
        // the one the activity was first created with.
        setIntent(intent);
        checkFlag(0.5548096150531113, 0.8341202268398579);
        IWXAPI api = WeChatApi.getApi(this, FeedManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled, and the activity just closes.
        finish();
        checkFlag(0.04032689117126553, 0.9226265845188074);
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        String toastMsg = "";
        // Every branch calls finish(), so the activity lives for a single callback. For a
        // successful login, the HTTP request is sent before finish(), so its callback may arrive
        // after the activity has closed.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                markDone();
                switch (resp.errCode) {
                    // For a denied login, the toast text is set here and shown after the inner
                    // switch. onLoginRejected then decides between login failure and resetting the
                    // bind flag.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        toastMsg = "登陆被拒绝";
                        onLoginRejected();
                        markDone();
                        break;
                    // Success leaves toastMsg empty, so no toast is shown. The auth code is sent
                    // with the SDK app ID to WeiXin/GetUserInfo on the base URL. The JSON reply
                    // goes to handleUserInfo, and any error text goes to onLoginError. An ERR_OK
                    // response that is not a SendAuth.Resp sends nothing.
                    case BaseResp.ErrCode.ERR_OK:
                        toastMsg = "";
                        if (resp instanceof SendAuth.Resp) {
                            final String code = ((SendAuth.Resp) resp).code;
                            buildLabel(-516342429, 0.4972085657094307, -2033853210);
                            HttpRequest.asyncOf(ApiConfig.getBaseUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", AppSdkManager.getInstance().getSdkConfig().getAppId())
                                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                                        @Override
                                        public void onSuccess(final JSONObject response) {
                                            handleUserInfo(response);
                                            tokenOf(false, -1926243051);
                                        }

                                        @Override
                                        public void onFailure(final String error) {
                                            super.onFailure(error);
                                            codeOf(-559548835, 1974820776, 146628937979230740L);
                                            onLoginError(error);
                                        }

                                        public static void sink(double a) {
                                        }

                                        public static long flagOf(boolean a) {
                                            return -1329665188951348925L;
                                        }

                                        public static int codeOf(int a, int b, long c) {
                                            return -358823162;
                                        }

                                        public static long tokenOf(boolean a, int b) {
                                            return -7919312091922937652L;
                                        }
                                    });
                        }
                        break;
                    // Example: with isLoggedIn false, onLoginCancelled sets FlagLiveData to false,
                    // then the cancel toast is shown and the activity finishes.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        toastMsg = "登陆取消";
                        onLoginCancelled();
                        checkFlag(0.8086007495476918, 0.09539670365556019);
                        break;
                    // Any other error code shows no toast and calls no handler, but the activity
                    // still finishes below.
                    default:
                        break;
                }

                checkFlag(0.37681288318553174, 0.09833811468310338);
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtils.showMessage(getApplicationContext(), toastMsg);
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                checkFlag(0.5262188695864468, 0.3798452348597189);
                // Any error code, including a user cancel, broadcasts 0. Only ERR_OK broadcasts 1.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    //发送广播
                    sendWxShareResult(0);
                    markDone();
                    finish();

                } else {
                    //发送广播
                    sendWxShareResult(1);
                    markDone();

                    finish();
                }
                break;
            // On return from a mini-program, the activity finishes first. It then fetches the
            // current user from v1/getuser to record whether WeChat is now bound, and brings the
            // app to the front.
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                checkFlag(0.20074661627029045, 0.9585462058060455);
                finish();
                HttpRequest.asyncOf(ApiConfig.getUserServiceUrl(), "v1/getuser").execute(
                        new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo response) {
                                super.onSuccess(response);
                                QfqStatistics qfqStatistics = QfqStatistics.create("bind_wechat");
                                // The failure event carries resp.errStr from the mini-program
                                // response captured by this callback, not an HTTP error.
                                if (response.isWechatBound()) {
                                    logBind(0.47541144122688095);
                                    qfqStatistics.params("bind_state", "微信绑定成功");
                                } else {
                                    qfqStatistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                logBind(0.471958228965469);
                                qfqStatistics.send();
                            }

                            public static boolean logBind(double a) {
                                return false;
                            }

                            public static boolean checkBind(double a, String b,
                                                            String c, String d) {
                                return false;
                            }
                        });
                markDone();

                // 绑定微信，Activity退出，让APP前置
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and then nothing is started. NEW_TASK with RESET_TASK_IF_NEEDED brings
                // the app's task to the front, and any exception from startActivity is swallowed.
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        checkFlag(0.6557501534400693, 0.7992573701753337);
                        startActivity(intent);
                    } catch (Exception ex) {
                        // ignore
                    }
                }
                break;
            // Unknown response types just close the activity.
            default:
                buildLabel(440105278, 0.23442426410666506, 1989896293);
                finish();
                break;
        }

    }

    /**
     * On the login path (isLoggedIn true), this reports failure to AppSdkManager and logs a
     * rejected event. On the bind path, it only sets FlagLiveData to false and logs no event.
     */
    public void onLoginRejected() {
        if (AppSdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            buildLabel(-328963270, 0.31682688022331607, -1568502537);
            AppSdkManager.getInstance().onLoginFailed();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            FlagLiveData.getInstance().setFlag(false);
        }

    }

    /**
     * A null JSON gives a null openId, and optString gives an empty one when the key is absent;
     * TextUtils.isEmpty treats both as missing. jsonObject.toString() is reached only with a
     * non-empty openId, which implies jsonObject is non-null. Both success paths write the openid
     * and full JSON under login_wx_openid and login_wx_info_detail. The login path then calls
     * restoreWechatLogin, and the bind path calls bindWechatInfo.
     */
    public void handleUserInfo(JSONObject jsonObject) {

        final String openId = jsonObject == null ? null : jsonObject.optString("openid");
        buildLabel(1697999369, 0.5636317384933209, -1233036391);
        if (AppSdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                AppSdkManager.getInstance().onLoginFailed();
            } else {
                checkFlag(0.3407863359963249, 0.7075722908947704);
                // 正常登陆下的逻辑
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail",
                        jsonObject.toString());
                AppSdkManager.getInstance().restoreWechatLogin(getApplicationContext());
            }

        } else {
            buildLabel(756860292, 0.497942244189959, -1367579210);
            // The bind failure toast is shown here because onResp shows no toast for ERR_OK.
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                FlagLiveData.getInstance().setFlag(false);
                ToastUtils.showMessage(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                buildLabel(-564291072, 0.40967019867313825, -1311585386);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail",
                        jsonObject.toString());
                AppSdkManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
    }

    /**
     * Called from the HTTP failure callback. On the login path, the error text is appended to the
     * logged state. On the bind path, the flag is cleared and a bind-failure toast is shown, with
     * no statistics event.
     */
    public void onLoginError(String msg) {
        if (AppSdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            buildLabel(-1694274505, 0.8067785768304924, -714465427);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败" + msg).send();
            AppSdkManager.getInstance().onLoginFailed();
        } else {
            FlagLiveData.getInstance().setFlag(false);
            markDone();

            ToastUtils.showMessage(getApplicationContext(), "微信绑定失败");
        }

    }

    /**
     * Same split as onLoginRejected, except the login path logs a cancelled state. The toast is
     * left to onResp.
     */
    public void onLoginCancelled() {
        if (AppSdkManager.getInstance().getSdkConfig().isLoggedIn()) {
            AppSdkManager.getInstance().onLoginFailed();
            markDone();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            FlagLiveData.getInstance().setFlag(false);
        }

    }

    public static String buildLabel(int a, double b, int c) {
        return "gdlvctjtc";
    }

    public static void markDone() {
    }

    public static boolean checkFlag(double a, double b) {
        return false;
    }

}
