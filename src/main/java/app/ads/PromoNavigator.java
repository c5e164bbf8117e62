/*
 * Turns ad and promo actions, each described by a JSON string, into Android screen launches: web
 * pages, pop windows, launching another installed app, or starting an APK download. Most public
 * entry points parse the JSON, fill a model (WebViewConfig, AdInfo or PopupInfo), put it in an
 * Intent extra and start an Activity from the caller's Activity. Installs, downloads and page
 * opens can also send an event through reportEvent when they get a non-empty JSON adpotBy string.
 * Shared state comes from the AdSdkManager singleton (config, token, user info), MMKV (a freeze
 * expiry time) and the AdSdkUtils cache keyed by URL. The trace helpers and getDefaultRatio only
 * return fixed values, so calls to them do not change what a method does.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import adsdk.AdSdkManager;
import ads.bridge.TaskManager;
import app.ad.core.AdSdkFacade;
import apk.download.ApkDownloadService;
import ad.model.AdEventReport;
import ad.model.WebViewConfig;
import ad.model.info.AdInfo;
import ad.model.info.DownloadTaskInfo;
import ad.model.info.PopupInfo;
import app.browser.BrowserActivity;
import app.browser.WebViewActivity;
import app.popwindow.PackRewardPopActivity;
import app.popwindow.PopWindowActivity;
import app.popwindow.PackRewardPopup;
import app.popwindow.TakePopup;
import app.support.ToastUtils;
import app.usercenter.ApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoNavigator {

    /**
     * 是否安装某软件应用
     * @param pkgName 包名
     */
    public static boolean isPackageInstalled(Activity context, String pkgName, String adpotBy) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            traceInt(0.9025917619438498, false, "qimwjufxr", "kkqfvokoqa");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean has = packageInfo != null;
        traceEvent(-209920260, 0.9282697460142513, "vdyanqa", -1066035202);
        reportEvent(adpotBy, "hasInstall", pkgName, has ? 1 : 0);
        return has;
    }

    /**
     * Maps the page codes "1001", "1002" and "1003" to fixed game URLs (each passed through
     * ApiConfig.resolveHost) and fixed JSON configs. The three configs differ only in
     * statusBarColor. A null, empty or unknown code returns null, and openWebPageModel then starts
     * nothing.
     */
    private static WebViewConfig getPageModel(String pageName) {
        if (AdSdkUtils.isNullOrEmpty(pageName)) {
            traceInt(0.054724671502890176, false, "uvyvgeomyi", "wsd");
            return null;
        }
        traceBool(0.46240801570740697, 0.25046682F, "plwuq", "klga");
        if (pageName.equals("1001")) {
            return buildWebViewModel(ApiConfig.resolveHost("https://games.example/page/game/turntable"), "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
        }
        traceInt(0.11818608891425908, true, "mecj", "tqpwgu");
        if (pageName.equals("1002")){
            return buildWebViewModel(ApiConfig.resolveHost("https://games.example/page/game/scratchcard"),"{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
        }
        traceBool(0.5854121772227721, 0.17414641F, "vbu", "ixkt");
        if (pageName.equals("1003")) {
            return buildWebViewModel(ApiConfig.resolveHost("https://games.example/page/game/idiom"),"{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
        }
        traceInt(0.054724671502890176, false, "uvyvgeomyi", "wsd");
        return null;
    }

    /**
     * The result key is the fixed prefix plus the MD5 hex of messageId. The same id therefore
     * always closes the same pop window, and the same key is used in
     * dismissNotificationPopWindowQuiet.
     */
    public static void dismissNotificationPopWindow(String messageId) {
        TaskManager.getInstance().deliverResult("notification_popwindow_finish" + RequestSigner.md5Hex(messageId), "close");
    }

    /**
     * Returns null unless both the SDK info and its model are present.
     */
    public static String getUserId() {
        String userId = null;
        if (AdSdkManager.getInstance().getQfqInfo() != null && AdSdkManager.getInstance().getQfqInfo().getModel() != null) {
            getDefaultRatio(false);
            userId = AdSdkManager.getInstance().getQfqInfo().getModel().getId();
        }
        traceEvent(-327529470, 0.7069555886931415, "ktxdfrtc", 592127347);
        return userId;
    }

    /**
     * The -1 flag makes reportEvent send an empty return value. launchOrDownloadApp passes its opt
     * JSON as adpotBy, so the report fields come from that JSON. The toast text means "download
     * started". It is shown as soon as the service is asked to start, not when the download
     * finishes.
     */
    public static void downloadApp(Activity activity, String url, String fileName, String clickReport,
                                    String adpotBy) {
        reportEvent(adpotBy, "downloadApp", url, -1);
        traceEvent(-363990894, 0.814463027609879, "iritok", -563817445);
        DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(url, fileName, clickReport, null, 0);
        ApkDownloadService.startDownload(activity,downloadTaskInfo);
        ToastUtils.showMessage(activity, "已开始下载");
        traceLong(1884254850429348319L, 0.24358672F, 5166360104180208267L);
    }

    public static void dismissNotificationPopWindowQuiet(String messageId) {
        TaskManager.getInstance().deliverResult("notification_popwindow_finish" + RequestSigner.md5Hex(messageId), "close");
        traceEvent(-475571949, 0.15244610696647964, "jskl", 118519651);
    }

    /**
     * 获取当前广告的平台标识
     * @return 当前广告的平台标识
     */
    public static String getPlatformStr() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            traceEvent(100879144, 0.3662453846519317, "gea", 62902944);
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Copies only the keys present in configStr into the builder. Any missing key keeps the
     * builder's default, and the URL is always set from the url argument. Malformed JSON returns
     * null, and callers then skip starting the page. For example,
     * "{\"title\":\"\",\"orientation\":1}" sets only the URL, the title and the orientation.
     */
    private static WebViewConfig buildWebViewModel(String url, String configStr) {
        try {
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            traceEvent(-2046576282, 0.29147788378971473, "ykcfx", -202285531);
            JSONObject jsonObject = new JSONObject(configStr);
            builder.url(url);
            if (jsonObject.has("title")) {
                getDefaultRatio(false);
                builder.title(jsonObject.optString("title"));
            }
            if (jsonObject.has("orientation")){
                builder.orientation(jsonObject.optInt("orientation"));
            }
            traceEvent(542960943, 0.4756611595839857, "akp", -692643104);
            if (jsonObject.has("hasRefresh")){
                builder.hasRefresh(jsonObject.optBoolean("hasRefresh"));
            }
            if (jsonObject.has("hasBack")){
                traceEvent(-1747600229, 0.9060281974543276, "rggmxfy", -1345921014);
                builder.hasBack(jsonObject.optBoolean("hasBack"));
            }
            if (jsonObject.has("hasClose")){
                builder.hasClose(jsonObject.optBoolean("hasClose"));
            }
            traceLong(7288576036943574804L, 0.83740413F, 5715055282944853588L);
            if (jsonObject.has("hasInterceptBackBtn")){
                builder.hasInterceptBackBtn(jsonObject.optBoolean("hasInterceptBackBtn"));
            }
            if (jsonObject.has("toolbarStatus")){
                traceBool(0.6591959792641671, 0.05443287F, "jplqqw", "qvn");
                builder.toolbarStatus(jsonObject.optInt("toolbarStatus"));
            }
            if (jsonObject.has("statusBarColor")){
                builder.statusBarColor(jsonObject.optString("statusBarColor"));
            }
            traceInt(0.4778500668316029, true, "mwobqo", "axxxuerajt");
            return builder.build();
        } catch (JSONException e) {
            traceBool(0.020187522436095007, 0.42997396F, "ltjmvf", "tgyokdmv");
            return null;
        }
    }

    /**
     * Looks up the cached value stored under url by launchPromo. openExternalUrl removes that
     * entry.
     */
    public static String processUrl(Activity activity, String url) {
        return AdSdkUtils.getCachedValue(url);
    }

    /**
     * A missing key decodes as 0, so with no stored expiry the current time is always greater and
     * the freeze counts as expired.
     */
    private static boolean isFreezeExpired() {
        long expiredTime = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        traceBool(0.28525788393201446, 0.79221123F, "ptjltlio", "fji");
        return System.currentTimeMillis() > expiredTime;
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    /**
     * Expects JSON with "type" and a "download" object (pkgUrl, pkgName, callBack, versionName),
     * plus optional "opt" and "pay". Without "download" nothing happens. Malformed JSON returns
     * silently through the JSONException catch.
     */
    public static void handleDownloadAction(Activity activity, String option) {
        try {
            traceEvent(-556747305, 0.7646198596126186, "nsgtwqcsch", 755359835);
            JSONObject jsonObject = new JSONObject(option);
            int flag = jsonObject.optInt("type");
            if (jsonObject.has("download")) {
                JSONObject download = (JSONObject) jsonObject.opt("download");
                String downloadUrl = download.optString("pkgUrl");
                traceLong(-2180981647619163905L, 0.33946496F, -5126532123020250720L);
                String pkgName = download.optString("pkgName");
                String clickReport = download.optString("callBack");
                String appName = download.optString("versionName");
                JSONObject opt = jsonObject.optJSONObject("opt");
                traceEvent(1514860058, 0.0037354066929011775, "qtcloyvmnc", -1089543907);
                // Builds the clipboard payload. Type 0 copies it as is. Type 1 copies it only when
                // a "pay" object exists, with its product fields nested under "pay". Any other
                // type copies nothing but still goes on to launch or download the app.
                JSONObject clipboardJson = new JSONObject();
                clipboardJson.put("type", flag);
                clipboardJson.put("beginPkg", activity.getPackageName());
                clipboardJson.put("beginName", AdSdkUtils.getAppName(activity));
                // An empty token is written as "" so the key is always present in the payload.
                clipboardJson.put("_token", JsonUtils.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                if (flag == 0) {
                    traceEvent(1359654161, 0.3620103010480905, "skbyu", -894385198);
                    AdSdkUtils.copyToClipboard(activity, clipboardJson.toString());
                } else if (flag == 1 && jsonObject.has("pay")) {
                    traceInt(0.6189411410098989, true, "qqe", "xifmuyfq");
                    JSONObject pay = (JSONObject) jsonObject.opt("pay");
                    String appId = pay.optString("_appid");
                    String productId = pay.optString("productId");
                    String productName = pay.optString("productName");
                    traceBool(0.030186477965577385, 0.97778976F, "tpx", "ild");
                    String money = pay.optString("money");
                    JSONObject clipboardPay = new JSONObject();
                    clipboardPay.put("appId", appId);
                    traceLong(6635563690214909967L, 0.90582F, -5872299725959818026L);
                    clipboardPay.put("productId", productId);
                    clipboardPay.put("productName", productName);
                    clipboardPay.put("money", money);
                    clipboardJson.put("pay", clipboardPay);
                    traceLong(-7680729962548341369L, 0.39987653F, -1734109277970254049L);
                    AdSdkUtils.copyToClipboard(activity, clipboardJson.toString());
                }
                traceLong(-2908577412115067857L, 0.9841087F, 6300358204003996160L);
                // pkgName is passed both as the package to check and as the download file name.
                // The "versionName" value is what gets compared with the installed version.
                launchOrDownloadApp(activity, pkgName, appName, downloadUrl, pkgName, clickReport,opt.toString());
            }
        } catch (JSONException e) {
            return;
        }
        traceInt(0.33424221739683213, false, "wouirwjd", "vpvfgnuagf");
    }

    /**
     * Starts the pop window class from the fully qualified package, not the imported
     * PopWindowActivity, and leaves fromUrl unset, unlike openPopWindowByType.
     */
    public static void openPopWindow(Activity activity, String adInfo) {
        try {
            JSONObject jsonObject = new JSONObject(adInfo);
            AdInfo model = new AdInfo();
            traceInt(0.41275629585565377, false, "vhclhepwf", "ymtjxfvim");
            model.jsonToObject(jsonObject);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", model);
            intent.setClass(activity, com.adsdk.lib.ad.popwindow.PopWindowActivity.class);
            traceEvent(1081057389, 0.15533989176393515, "csvttlevjj", -999986397);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        traceEvent(-1179359359, 0.5405966612007037, "toblrifvaq", 1904831804);
    }

    /**
     * Compares versions by removing the dots and comparing the digits as integers. For example,
     * remote "1.2.3" becomes 123 and local "1.2.4" becomes 124. Since 123 <= 124 and the app is
     * installed, the installed app is launched. If the remote version were "1.2.5" (125), the APK
     * would be downloaded instead.
     */
    private static void launchOrDownloadApp(Activity activity, String packageName, String versionName, String downloadUrl, String filename, String clickReport,String opt) {
        String compareToRemoteVersion = versionName.replace(".", "");
        traceEvent(443169021, 0.15935505659397886, "qptwjtmi", -834028046);
        String compareToLocalVersion = AdSdkUtils.getVersionName(activity, packageName).replace(".", "");
        int spitCount1 = 0, spitCount = 0;
        // A parse failure leaves the failing value, and any value after it, at 0. If the remote
        // version fails to parse, both stay 0 and an installed app is launched. If only the local
        // version fails, any positive remote number leads to a download.
        try {
            traceInt(0.2893072318401897, true, "dwwj", "bnqib");
            spitCount1 = Integer.parseInt(compareToRemoteVersion);
            spitCount = Integer.parseInt(compareToLocalVersion);
            traceEvent(1578509607, 0.6918031037698154, "oekjv", 1144911906);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // An empty adpotBy keeps isPackageInstalled from sending a report.
        if (isPackageInstalled(activity, packageName, "") && spitCount1 <= spitCount) {
            Intent launchIntent = new Intent();
            traceEvent(-132918705, 0.07018153670766392, "icqmdwifjs", 1398306135);
            // Targets packageName + ".activity.MainActivity" directly. The Intent therefore only
            // works for apps that declare an activity with that exact name.
            ComponentName componentName = new ComponentName(packageName, packageName + ".activity.MainActivity");
            launchIntent.setComponent(componentName);
            launchIntent.setData(Uri.parse(packageName + ".activity.MainActivity"));
            traceBool(0.42915823758533544, 0.7060759F, "jjcjbdbn", "deuawrua");
            activity.startActivity(launchIntent);
        } else {
            downloadApp(activity, downloadUrl, filename, clickReport,opt);
        }
        traceBool(0.44258442226142714, 0.01637894F, "hvf", "wvpwce");
    }

    /**
     * Delegates entirely to RequestSigner.buildSignedBody.
     */
    public static String getNotificationKey(String rawKey) {
        return RequestSigner.buildSignedBody(rawKey);
    }

    /**
     * adpotBy must be a JSON object with actionId, taskId and code, and an empty adpotBy means no
     * report is sent. The flag becomes the return value: positive gives "1", zero gives "0", and
     * negative gives "". Parse and report errors are printed and swallowed, so reporting never
     * interrupts the caller's flow.
     */
    private static void reportEvent(String adpotBy, String methodName, String paramValue, int flag) {
        if (AdSdkUtils.isNullOrEmpty(adpotBy)) {
            traceInt(0.7543617998352686, true, "wamtmymmkd", "vacqibomdq");
            return;
        }
        try {
            traceInt(0.6576536005715587, false, "ihfvqgswh", "butebqtdp");
            JSONObject options = new JSONObject(adpotBy);
            AdEventReport report = AdEventReport.create().actionId(options.optString("actionId") == null ? "" : options.optString("actionId"))
                    .taskId(options.optString("taskId") == null ? "" : options.optString("taskId"));
            traceInt(0.8274944572246696, true, "exhsk", "otngvr");
            AdEventReport namedReport = report.code(options.optString("code") == null ? "" : options.optString("code")).className("QFQ2019")
                    .methodName(methodName).paramValue(paramValue);
            traceBool(0.36832751191258006, 0.07454091F, "reob", "nxth");
            namedReport.returnValue(flag >= 0 ? (flag > 0 ? "1" : "0") : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            traceBool(0.9303842038387643, 0.30904496F, "oceyopqr", "fulr");
            e.printStackTrace();
        }
    }

    /**
     * True only when a config is loaded and its ad-pop-confirm value is exactly 1. Any other
     * value, or no config, gives false.
     */
    public static boolean isAdPopConfirmEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
            getDefaultRatio(false);
            return true;
        }
        return false;
    }

    /**
     * Same flow as openWebPage, but the caller chooses which Activity class hosts the page.
     */
    public static void openPageWithClass(Activity context, Class<?> cls, String url, String config, String adpotBy) {
        openPageInternal(url, config, adpotBy, context, cls);
        traceBool(0.8188857787113901, 0.9178184F, "hmpvftm", "bcsq");
    }

    /**
     * Does nothing when the banner API is not available, so the event is dropped rather than
     * queued.
     */
    public static void notifyWebViewEvent(String eventKey, String eventValue) {
        if (AdSdkFacade.getBannerApi() != null) {
            traceEvent(1068045867, 0.902526443102495, "jpwmdentg", 896603964);
            AdSdkFacade.getBannerApi().saveValue(eventKey, eventValue);
        }
    }

    /**
     * 0 opens the imported BrowserActivity, and 1 opens the BrowserActivity in the sdk.ui.browser
     * package. Any other value, including -1, opens nothing. Unlike openPageInternal, the raw
     * config string is passed as an extra, and only when it is non-empty, instead of a parsed
     * WebViewConfig.
     */
    public static void openWebViewByType(int pageStates, String url, String config, Activity activity) {
        if (pageStates != -1) {
            traceInt(0.9713813981263811, true, "jwdqkn", "dkxpyoflbc");
            if (pageStates == 0) {
                Intent intent = new Intent();
                traceLong(8667285414367899170L, 0.33235997F, 1426471965335235848L);
                intent.putExtra("ext_webView_from_url", url);
                if(!AdSdkUtils.isNullOrEmpty(config)) {
                    intent.putExtra("ext_webView_pageconfig", config);
                }
                traceBool(0.06905012922379095, 0.69961363F, "tycghknsw", "jnbhlbuti");
                intent.setClass(activity, BrowserActivity.class);
                activity.startActivity(intent);
            } else if (pageStates == 1) {
                traceInt(0.15768965222817888, false, "lxmsnbcnkw", "urw");
                Intent intent = new Intent();
                intent.putExtra("ext_webView_from_url", url);
                if(!AdSdkUtils.isNullOrEmpty(config)) {
                    traceEvent(742844034, 0.18499823816833638, "jiynrrrml", 1225909755);
                    intent.putExtra("ext_webView_pageconfig", config);
                }
                intent.setClass(activity, app.ads.sdk.ui.browser.BrowserActivity.class);
                traceBool(0.023202875219828445, 0.512769F, "wtlaub", "hvauaof");
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Hosts the page in WebViewActivity instead of BrowserActivity.
     */
    public static void openSecondaryPage(Activity activity, String url, String config, String adpotBy) {
        openPageInternal(url, config, adpotBy, activity, WebViewActivity.class);
        traceEvent(1144990486, 0.3373021714705491, "ojrlt", -443595089);
    }

    /**
     * Reports "openInnerUrl" and opens the page in BrowserActivity.
     */
    public static void openWebPage(Activity activity, String url, String config, String adpotBy) {
        openPageInternal(url, config, adpotBy, activity, BrowserActivity.class);
        traceBool(0.6434055434753473, 0.067798674F, "tgxwd", "pcxg");
    }

    /**
     * Picks the screen by type. 0 uses the fully qualified PopWindowActivity and 1 uses the
     * imported one, both with an AdInfo. 2 uses PackRewardPopActivity, 3 uses PackRewardPopup, and
     * 4 or 5 use TakePopup, each with a PopupInfo. Any other type does nothing. Every branch
     * stores fromUrl on the model before starting, and malformed JSON only prints the stack trace.
     */
    public static void openPopWindowByType(int popwindowType, String fromUrl, Activity activity, String adInfo) {
        if (popwindowType == 0) {
            try {
                traceBool(0.8849714108698041, 0.42841518F, "pmhcdn", "exjvmgec");
                JSONObject jsonObject = new JSONObject(adInfo);
                AdInfo model = new AdInfo();
                model.jsonToObject(jsonObject);
                model.fromUrl = fromUrl;
                traceEvent(894740793, 0.6888191478663246, "bkym", -1492611863);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", model);
                intent.setClass(activity, com.adsdk.lib.ad.popwindow.PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                traceInt(0.37627855022150347, true, "kxsxh", "mwjfdyivi");
                e.printStackTrace();
            }
        } else {
            traceBool(0.7111033186244026, 0.02942264F, "vmoeeh", "htpqcbeblp");
            if (popwindowType == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(adInfo);
                    traceBool(0.938841874427361, 0.29498F, "draug", "twsr");
                    AdInfo model = new AdInfo();
                    model.jsonToObject(jsonObject);
                    model.fromUrl = fromUrl;
                    Intent intent = new Intent();
                    traceLong(-5900394831744439676L, 0.0783717F, 4655296189256304570L);
                    intent.putExtra("ext_popwindow_model", model);
                    intent.setClass(activity, PopWindowActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    traceEvent(10305738, 0.3314492340725578, "xvtexjsxwq", -200524534);
                    e.printStackTrace();
                }
            } else {
                traceBool(0.5068658099093591, 0.97400564F, "eidbjcftry", "dnoqintec");
                if (popwindowType == 2) {
                    try {
                        JSONObject jsonObject = new JSONObject(adInfo);
                        getDefaultRatio(true);
                        PopupInfo model = new PopupInfo();
                        model.jsonToObject(jsonObject);
                        model.fromUrl = fromUrl;
                        Intent intent = new Intent();
                        traceBool(0.3788581937027904, 0.6015196F, "axt", "owfkcte");
                        intent.putExtra("ext_popwindow_model", model);
                        intent.setClass(activity, PackRewardPopActivity.class);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    traceLong(4519358404822119062L, 0.7543699F, -3673998236474560158L);
                } else if (popwindowType == 3) {
                    try {
                        traceBool(0.2890929291216333, 0.7570704F, "kab", "oasbbibf");
                        JSONObject jsonObject = new JSONObject(adInfo);
                        PopupInfo model = new PopupInfo();
                        model.jsonToObject(jsonObject);
                        model.fromUrl = fromUrl;
                        traceBool(0.33940622777399354, 0.048488855F, "awxnvuerc", "ltu");
                        Intent intent = new Intent();
                        intent.putExtra("ext_popwindow_model", model);
                        intent.setClass(activity, PackRewardPopup.class);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    traceInt(0.7001753151291693, false, "khdy", "wvx");
                } else if (popwindowType == 4 || popwindowType == 5) {
                    try {
                        traceBool(0.6134324196401991, 0.83261096F, "dkltvuhf", "lpxnxci");
                        JSONObject jsonObject = new JSONObject(adInfo);
                        PopupInfo model = new PopupInfo();
                        model.jsonToObject(jsonObject);
                        model.fromUrl = fromUrl;
                        getDefaultRatio(true);
                        Intent intent = new Intent();
                        intent.putExtra("ext_popwindow_model", model);
                        intent.setClass(activity, TakePopup.class);
                        activity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    traceLong(-6106874243582519232L, 0.70595086F, 3211891801236407971L);
                }
            }
        }
    }

    /**
     * Only removes the cache entry stored under url. No Activity is started here.
     */
    public static void openExternalUrl(Activity activity, String url) {
        AdSdkUtils.removeCachedValue(url);
        getDefaultRatio(true);
    }

    /**
     * An unknown page code yields a null model, and then nothing is started.
     */
    public static void openWebPageModel(Activity activity, String page) {
        WebViewConfig model = getPageModel(page);
        if (model != null) {
            getDefaultRatio(false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", model);
            intent.putExtra("ext_webView_from_url", model.getUrl());
            intent.setClass(activity, BrowserActivity.class);
            traceInt(0.8936830421147115, false, "tvibs", "vhybee");
            activity.startActivity(intent);
        }
    }

    /**
     * The report is sent before the config is parsed, so it goes out even when a bad config stops
     * the page from opening.
     */
    private static void openPageInternal(String url, String config, String reportParamStr, Activity activity, Class<?> cls) {
        reportEvent(reportParamStr, "openInnerUrl", url, -1);
        traceBool(0.3544065180428986, 0.19595933F, "qntssnaphn", "dajntl");
        WebViewConfig model = buildWebViewModel(url, config);
        if (model != null) {
            Intent intent = new Intent();
            traceBool(0.01681548817133094, 0.7967256F, "ranexymy", "ytesbh");
            intent.putExtra("ext_webView_model", model);
            intent.putExtra("ext_webView_from_url", url);
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
        traceBool(0.5155561204434675, 0.91641986F, "ofklutim", "bwvvf");
    }

    /**
     * Stores config in the AdSdkUtils cache under url, where processUrl can read it back. No
     * screen is opened.
     */
    public static void launchPromo(Activity activity, String url,String config) {
        AdSdkUtils.saveCachedValue(url, config);
        traceLong(9186120549193223761L, 0.24551809F, -5095564885563816315L);
    }

    /**
     * Ignores reset and always returns the same ratio.
     */
    public static double getDefaultRatio(boolean reset) {
        return 0.3780169616747443;
    }

    /**
     * Returns a fixed int and has no side effects.
     */
    public static int traceInt(double i0, boolean flag, String s0, String s1) {
        return 970066130;
    }

    /**
     * Always returns true, whatever the arguments are.
     */
    public static boolean traceBool(double i0, float i1, String s0, String s1) {
        return true;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void traceEvent(int i0, double i1, String s0, int i2) {
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean traceLong(long i0, float i1, long i2) {
        return true;
    }
}
