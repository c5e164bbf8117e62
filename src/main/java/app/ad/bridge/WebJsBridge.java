/*
 * Exposes methods to page JavaScript through @JavascriptInterface, so a web page shown by the host
 * can open pages, launch or download apps, copy text, share, sync coin and cash values, keep
 * cached key/value data, query install and usage-access state, and start reward videos. Calls that
 * need a screen reach the current Activity through getActivity, which resolves the weakly held
 * AdHost on every call. Most methods hand their arguments to static helpers such as
 * PromoNavigator, AdSdkUtils and AdSdkManager. openApp and openOuterUrl first send a report built
 * from the page's JSON through reportEvent. Reward videos load on the UI thread, and the host's
 * onRewardAction runs once the reward is verified or when ad turns are disabled.
 */
package app.ad.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import app.ad.core.AdSdkFacade;
import app.ad.core.RewardAdApi;
import adsdk.AdSdkManager;
import app.browser.BrowserActivity;
import app.browser.PopAdActivity;
import app.browser.WebViewActivity;
import ad.model.AdEventReport;
import ad.model.AdParams;
import ad.model.info.InstallRequest;
import app.ads.AdSdkUtils;
import app.ads.AdSelector;
import app.ads.PromoNavigator;
import app.ads.RequestSigner;
import app.host.AdHost;
import app.support.ToastUtils;
import ads.bridge.TaskManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于JS通信的类
 */
public class WebJsBridge {
    /**
     * Held weakly so the bridge does not keep the host alive; each use goes through get() and can
     * see null once the host is collected.
     */
    private WeakReference<AdHost> hostRef;


    /**
     * Overwritten by every share call with the values the page passed.
     */
    public String shareTitle;
    public String shareContent;
    /**
     * Static, so the latest share call from any bridge instance replaces it for all of them.
     */
    public static String shareChannel;

    public WebJsBridge(AdHost context) {
        hostRef = new WeakReference<>(context);
    }

    /**
     * Resolved fresh on each call rather than cached, so a collected host yields null instead of a
     * stale activity.
     */
    private Activity getActivity(){
        if(hostRef != null){
            AdHost host = hostRef.get();
            return host != null ? host.getHostActivity() : null;
        }
        return null;
    }

    /**
     * pd is passed through unchanged; openX5InnerUrl takes the same arguments but routes to the
     * secondary page opener.
     */
    @JavascriptInterface
    public void openInnerUrl(String url, String tittle, String pd) {
        PromoNavigator.openWebPage(getActivity(), url, tittle, pd);
    }
    @JavascriptInterface
    public void openX5InnerUrl(String url, String tittle, String pd) {
        PromoNavigator.openSecondaryPage(getActivity(), url, tittle, pd);
    }

    /**
     * 检查软件是否安装，是否打开过
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String packageName, String scheme, int time,
                                     String callBackId) {
        // Packs the page's arguments into one InstallRequest, carrying the page's callback id
        // along with the package, scheme and time.
        InstallRequest request = new InstallRequest();
        request.pkgName = packageName;
        request.timestamp = time;
        request.opt = scheme;
        request.callback = callBackId;
        // The handler depends on the concrete host activity: BrowserActivity gets
        // onInstallRequest, WebViewActivity gets checkUsageAccess, and any other activity type
        // drops the request without a reply.
        if (getActivity() instanceof BrowserActivity) {
            ((BrowserActivity) getActivity()).onInstallRequest(request);
        } else if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).checkUsageAccess(request);
        }
    }

    @JavascriptInterface
    public void downloadApp(String pkg, String url, String ts, String callbackId) {
        // The navigator takes url before pkg, the reverse of this method's parameter order.
        PromoNavigator.downloadApp(getActivity(), url, pkg, ts, callbackId);
    }

    @JavascriptInterface
    public void openApp(String schemeOrPkg, String json) {
        // The report goes out before launching, with success -1 so its return value is empty.
        reportEvent(json,"openApp", schemeOrPkg, -1);
        if (schemeOrPkg.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(schemeOrPkg));
            // NEW_TASK with RESET_TASK_IF_NEEDED makes the target open in its own task instead of
            // stacking on this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(schemeOrPkg);
            // A package that is not installed or has no launchable activity gives null, and
            // nothing is started.
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }

    }

    @JavascriptInterface
    public void openOuterUrl(String url, String json) {
        reportEvent(json,"openOuterUrl", url, -1);
        // No flags or chooser are set, so the system picks the handler; a URL no app can handle
        // makes startActivity throw ActivityNotFoundException.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void openPopAdWindow(String pd) {
        PromoNavigator.openPopWindow(getActivity(), pd);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String windowId) {
           PromoNavigator.dismissNotificationPopWindow(windowId);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String pdId) {
        // The result key is "notification_popwindow_finish" followed by
        // RequestSigner.md5Hex(pdId), so a waiter must build the same key from the same pdId to
        // receive "close".
        TaskManager.getInstance().deliverResult("notification_popwindow_finish" + RequestSigner.md5Hex(pdId), "close");
    }

    @JavascriptInterface
    public void copyText(String content) {
        // API 11 and later store a ClipData with no label; older versions use setText on the
        // clipboard.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText(null, content));
        } else {
            ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context
                    .CLIPBOARD_SERVICE);
            clip.setText(content);
        }
        // The toast is shown after either clipboard path.
        ToastUtils.showMessage(getActivity(), "复制成功，快去分享吧");

    }

    @JavascriptInterface
    public void openPageAd(String pdId) {
        try {
            // The argument is a JSON string; only its "code" field is read and becomes the ad_code
            // extra for PopAdActivity, and malformed JSON is logged with no activity opened.
            JSONObject obj = new JSONObject(pdId);
            // optString gives an empty string when "code" is missing, so the activity still starts
            // with an empty code.
            String code = obj.optString("code");
            Intent intent = new Intent();
            intent.putExtra("ad_code", code);
            intent.setClass(getActivity(), PopAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void share(String channel, String title, String shareTitle, String shareContent) {
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareChannel = channel;

        // 通过反射调用微信分享组件
        if ("wechat".equals(shareChannel)) {
            try {
                // The share component is looked up by class name at runtime; if the class is
                // absent, the exception is swallowed and the call does nothing.
                Class clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] allConstructors = clazz.getDeclaredConstructors();
                // Every declared constructor is made accessible, then each accessible one is
                // called with no arguments and shareWeixin is invoked on the new instance with the
                // title only.
                AccessibleObject.setAccessible(allConstructors, true);
                for (Constructor ctor : allConstructors) {
                    if (ctor.isAccessible()) {
                        Object instance = ctor.newInstance();
                        Method method = clazz.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        method.invoke(instance, getActivity(), 100, title);
                    }
                }

            } catch (Exception e) {
            }
        } else if ("moment".equals(shareChannel)) {
            try {
                Class clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] allConstructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(allConstructors, true);
                for (Constructor ctor : allConstructors) {
                    if (ctor.isAccessible()) {
                        Object instance = ctor.newInstance();
                        Method method = clazz.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        // This branch matches the "wechat" one except for the int argument, 200
                        // here and 100 there.
                        method.invoke(instance, getActivity(), 200, title);
                    }
                }

            } catch (Exception e) {
            }
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // The coin value is written only when both the info object and its ext exist; otherwise
        // the page's value is dropped.
        if (AdSdkManager.getInstance().getQfqInfo() != null && AdSdkManager.getInstance().getQfqInfo().getExt() != null) {
            AdSdkManager.getInstance().getQfqInfo().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // Same guard as synchronizeCoin, writing the bonus cash instead.
        if (AdSdkManager.getInstance().getQfqInfo() != null && AdSdkManager.getInstance().getQfqInfo().getExt() != null) {
            AdSdkManager.getInstance().getQfqInfo().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public void launchPluginType(String pluginType) {
        PromoNavigator.handleDownloadAction(getActivity(), pluginType);
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // With no live activity the answer is false.
        Context context = getActivity();
        if (context == null) return false;
        try {
            ApplicationInfo info = null;
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            // 检查是否已获得使用情况访问权限
            AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts as
            // granted, so MODE_DEFAULT or MODE_IGNORED return false.
            int mode = aom.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid,
                    info.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info can't be found, the check reports true.
            return true;
        }
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        // writeData, readData and removeData all share the AdSdkUtils cache, keyed by the page's
        // key string.
        AdSdkUtils.saveCachedValue(key, value);
    }
    @JavascriptInterface
    public String readData(String key){
        return AdSdkUtils.getCachedValue(key);
    }
    @JavascriptInterface
    public void removeData(String key){
        AdSdkUtils.removeCachedValue(key);
    }


    @JavascriptInterface
    public void openWechatMicrApp(String userName, String allPath) {
        // Only saves userName and allPath through the banner API's saveValue; with no banner API
        // the call is ignored.
        if(AdSdkFacade.getBannerApi() != null){
            AdSdkFacade.getBannerApi().saveValue(userName, allPath);
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String scheme, String pkg){
        return PromoNavigator.isPackageInstalled(getActivity(), scheme, pkg);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type){
        return AdSelector.getVideoCount(type);
    }


    @JavascriptInterface
    public String getMemberId(){
        return PromoNavigator.getUserId();
    }
    @JavascriptInterface
    public String getToken(){
        return PromoNavigator.getToken();
    }



    @JavascriptInterface
    public void exit(){
        // Finishing the host activity closes the page that made the call.
        if(getActivity() != null ){
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String getAppName(){
        String applicationName = null;
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            // Reads the label resource id and resolves it; a label set as a literal string has
            // labelRes 0, getString then throws, and the catch makes the method return null.
            int applicationResID = packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(applicationResID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    @JavascriptInterface
    public String sign(String content){
       return PromoNavigator.getNotificationKey(content);
    }

    @JavascriptInterface
    public void showRewardVideo(final String adCodeId, final String adParams){
        // Bridge methods run on a WebView background thread, so the ad load is posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardVideo(adCodeId, adParams);
            }
        });
    }

    private void loadRewardVideo(String adCodeId, String adParams) {
        // Empty defaults let a missing or malformed adParams still build a request.
        String actionId = "";
        String taskId = "";
        if(!AdSdkUtils.isNullOrEmpty(adParams)){
            try {
                JSONObject object = new JSONObject(adParams);
                actionId =  object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
            // The request uses a fixed 1080x1920 accepted size and the SDK manager's model id as
            // the user id.
            AdParams params = new AdParams.Builder()
                    .adCode(adCodeId)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdSdkManager.getInstance().getQfqModelId())
                    .actionId(actionId)
                    .taskId(taskId)
                    .build();


    // When ad turns are disabled, the reward is granted at once without showing any video.
    if (!AdSdkUtils.isAdTurnEnabled()) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onRewardAction();
            }
            return;
        }

            // A null loader ends the call with no reward callback to the host.
            final RewardAdApi api = AdSdkFacade.getRewardApi().createVideoLoader(params, getActivity());
            if (api == null) return;
            // Only onRewardVerify acts; close, skip, click, download, install, show, fail and
            // error events are received but do nothing.
            api.setRewardListener(new RewardAdApi.RewardAdCallback() {
                @Override
                public void onRewardVerify() {
                    // The host is resolved again here because verification can arrive after the
                    // host has been collected.
                    AdHost host = hostRef != null ? hostRef.get() : null;
                    if (host != null) {
                        host.onRewardAction();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardError(String codeId) {
                }

                @Override
                public void onRewardShow(int status, String first, String second, String third) {
                }

                @Override
                public void onRewardFail(int code, String message) {
                }

                @Override
                public void onRewardClosed(String codeId) {
                }
            });
    }

    /**
     * Builds and sends a report from the page's JSON: actionId, taskId and code from the JSON, a
     * fixed class name, methodType as the method and url as the parameter. success maps below zero
     * to "", zero to "0" and above zero to "1"; openApp passes -1, so its return value is empty.
     * Parse or report failures are only logged, so the caller's launch still happens.
     */
    public void reportEvent(String json, String methodType, String url, int success){
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdEventReport report = AdEventReport.create().
                    actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null? "" : jsonObject.optString("code"))
                    .className("QFQ2019")
                    .methodName(methodType).
                            paramValue(url).
                            returnValue((success < 0 ? "" : success > 0 ? "1" : "0"));
            report.report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
