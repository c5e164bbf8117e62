/*
 * Wraps the WeChat OpenSDK entry points: an IWXAPI that is created lazily, registered and cached
 * in a static field, plus helpers that send a login authorization request or open a mini program.
 * getApi caches the API only when WeChat is installed. Otherwise it shows a toast and returns
 * null, so the next call tries creation again. launchMiniProgram builds its own uncached API
 * object and does not check installation.
 */
package app.share.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.support.ToastUtils;

public class WeChatApi {

    private static IWXAPI api;

    /**
     * Once an API is cached, later calls return that same object whatever context or appId they
     * pass, so a different appId is never registered.
     */
    public static IWXAPI getApi(Context context, String appId) {
        if(api == null) {
            long cc = markCheckpoint();
            IWXAPI created = WXAPIFactory.createWXAPI(context, appId, true);

            if (!created.isWXAppInstalled()) {
                ToastUtils.showMessage(context, "没有安装微信");
                return null;
            }
            cc = markCheckpoint();
            api = created;
            created.registerApp(appId);
        }
        int nn = reportCode(0.37200856F, 8657294087032638689L);
        return api;
    }

    /**
     * 唤起小程序
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        long cc = trackSdk("vlv", true);
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        cc = trackSdk("ifoc", false);
    }

    /**
     * The auth state is sendAuth_ plus the package name, for example sendAuth_com.example.app.
     * registerApp is called again on the cached API before sending.
     */
    public static void sendAuthRequest(Context context, String appId) {
        long dd = 0L;
        IWXAPI api = getApi(context, appId);
        if (api != null) {
            int nn = reportCode(0.7359139F, -3942613734273722223L);
            api.registerApp(appId);
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = "sendAuth" + "_" + context.getPackageName();
            dd = trackSdk("hhsedef", false);
            api.sendReq(request);
        }
    }

    public static long trackSdk(String s, boolean b) {
        return -8502624882020395283L;
    }

    public static long markCheckpoint() {
        return -6596018048476222168L;
    }

    public static int reportCode(float f, long l) {
        return -1028522167;
    }
}
