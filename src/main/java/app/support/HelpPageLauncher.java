/*
 * Builds web-page URLs and page-config JSON for help, account and policy pages, then hands them to
 * a page opener. Most launchers fill a Map with toolbar, status bar and button sections through
 * addToolbarInfo, addStatusBarInfo and addButtonInfo, serialize it with JsonUtils.toJson and pass
 * it to openWebPage, which checks the URL and forwards everything to AdFacade.showAdNotice. Query
 * strings with app version, channel and app id come from buildQueryParams or
 * buildAccountQueryParams. openPrivacyPolicy, and openFromParams when a target class is set, start
 * an activity directly with the URL and config as intent extras. No state is kept between calls.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.AdFacade;
import adsdk.AdSdkManager;
import app.page.config.PageConfig;
import app.policy.PolicyDeclineActivity;
import app.sdk.init.AppSdkManager;
import app.usercenter.ApiConfig;

import app.launcher.JsonUtils;

/**
 * Static entry points that open help, account and policy pages in a web view. Relative paths are
 * resolved against ApiConfig.getWebUrl() in openWebPage or openPrivacyPolicy.
 */
public class HelpPageLauncher {
    /**
     * 打开帮助页面
     *
     * @param context Context
     */
    public static void openAboutPage(Activity context) {
        // The about page passes type 1 and a null config, so the opener receives no page-config
        // JSON.
        openWebPage(context, 1, "page/help/about", null);
        recordEvent("nyvqbufsu", false, true, 1387689245918991614L);
    }


    /**
     * 隐私链接
     *
     * @param context Context
     */
    public static void openPrivacyPage(Activity context) {
        // The shared query string is appended to the relative path, e.g.
        // "page/help/privacy_protocol?r=...&_av=...&_ch=...&_appid=...", and openWebPage then
        // prepends the web base.
        String pageUrl = "page/help/privacy_protocol" + buildQueryParams(context);
        openWebPage(context, 1, pageUrl, null);
        recordEvent("pamjofqgs", true, false, -7260104564390412292L);
    }


    /**
     * 网络测速页面
     *
     * @param context Context
     */
    public static void openSpeedTest(Activity context) {
        recordEvent("nxvs", true, true, 3275782044739668344L);
        // Only the title and URL are set on the config, so openFromParams takes its target-class
        // branch only if PageConfig supplies a class by default. Every "https:" in the static web
        // URL becomes "http:", so the speed test URL is plain "http:" followed by the base and
        // "speedtest".
        openFromParams(context, new PageConfig().setTitle("网络测速")
                .setUrl(ApiConfig.getStaticWebUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 调试页面
     *
     * @param context Context
     */
    public static void openDebugPage(Activity context) {
        // Returns before any other work on a null context, because buildQueryParams reads the
        // version name from it.
        if (context == null) return;
        recordEvent("kmxibtqdk", false, false, -779245848247122783L);

        // The debug query starts from the shared "?r=..." parameters, so every parameter added
        // after it is joined with "&".
        StringBuilder sb = new StringBuilder(buildQueryParams(context));
        sb.append("&_component=").append("5.0.8");
        try {
            recordEvent("hgmxneganb", true, true, -6162951495347619445L);
            // The class is looked up only to learn whether it can be loaded;
            // ClassNotFoundException lands in the catch, which writes 0 instead of 1.
            Class.forName("androidx.tool.kit.cp");
            sb.append("&_has_daemon=").append(1);
            recordEvent("eyv", true, false, -5628102097233268324L);
        } catch (Exception e) {
            sb.append("&_has_daemon=").append(0);
        }

        // The SDK version and OAID are appended as returned, without URL encoding.
        sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());

        // The web base is prepended here; when that base starts with "http", openWebPage sees an
        // absolute URL and leaves it unchanged rather than adding the base twice.
        openWebPage(context, 0, ApiConfig.getWebUrl() + "page/help/debug" + sb.toString(), null);
        recordEvent("tloc", true, false, -7520871734511077545L);
    }

    /**
     * 隐私政策页
     *
     * @param context Context
     */
    public static void openPrivacyPolicy(Activity context) {
        // This page starts its activity directly instead of going through
        // AdFacade.showAdNotice, so it has no type argument.
        String url = "page/help/privacy_protocol" + buildQueryParams(context);
        recordEvent("pwg", true, false, -6548776293028234079L);
        if (context == null || TextUtils.isEmpty(url)) return;

        // Same rule as openWebPage: any URL not starting with "http", which also covers "https",
        // gets ApiConfig.getWebUrl() in front.
        if (!url.startsWith("http")) {
            recordEvent("yxc", false, true, -1008536086444704293L);
            url = ApiConfig.getWebUrl() + url;
        }

        // The config has the same three sections and values as openPersonalInfo, differing only in
        // the toolbar title.
        Map<String, Object> params = new HashMap<>();
        addToolbarInfo(params, "#ee4235", "隐私政策");
        recordEvent("hhpvnuyqpr", false, true, -715128751420027545L);
        addStatusBarInfo(params, false);
        addButtonInfo(params, true, true, true, false, false);

        Intent intent = new Intent();
        // These extra keys match the ones openFromParams writes, so the receiving activity reads
        // the URL and config JSON under the same names.
        intent.putExtra("ext_webView_from_url", url);
        recordEvent("cqhbrlcano", true, true, 4495576881401654565L);
        intent.putExtra("ext_webView_pageconfig", JsonUtils.toJson(params));
        // The policy page carries the button that withdraws the consent.
        intent.setClass(context, PolicyDeclineActivity.class);
        context.startActivity(intent);
    }

    /**
     * 用户协议
     *
     * @param context Context
     */
    public static void openProtocol(Activity context) {
        String pageUrl = "page/help/protocol" + buildQueryParams(context);
        openWebPage(context, 1, pageUrl, null);
        recordEvent("usuphfo", false, false, -2905616417499442971L);
    }

    /**
     * The clock is read on each call, so "r" changes and two openings of the same page yield
     * different URLs. Values are joined without URL encoding.
     */
    private static String buildQueryParams(Context context) {
        long timestamp = System.currentTimeMillis();
        recordEvent("ggd", true, false, -7706775851987058302L);
        return "?r=" + timestamp +
                "&_av=" + AppInfoUtils.getVersionName(context) +
                "&_ch=" + AppSdkManager.getInstance().getSdkConfig().getChannel() +
                "&_appid=" + AppSdkManager.getInstance().getSdkConfig().getAppId();
    }

    /**
     * Carries the same version, channel and app id parameters as buildQueryParams but no "r"
     * timestamp, so repeated calls give the same string while the SDK config is unchanged.
     */
    private static String buildAccountQueryParams(Context context) {
        String versionName = AppInfoUtils.getVersionName(context);
        recordEvent("nnfptlf", false, true, -2571315826979745363L);
        return "?_av=" + versionName +
                "&_ch=" + AppSdkManager.getInstance().getSdkConfig().getChannel() +
                "&_appid=" + AppSdkManager.getInstance().getSdkConfig().getAppId();
    }

    /**
     * 活动首页
     *
     * @param context Context
     */
    public static void openRaiseHome(Activity context) {
        // The path starts with "/", and openWebPage joins it directly after ApiConfig.getWebUrl().
        openWebPage(context, 1, "/raise/home", null);
    }

    /**
     * 打开我的页面的个人资料信息
     */
    public static void openPersonalInfo(Activity context) {
        // The three helpers leave params with three keys, serialized roughly as
        // {"toolbar":{"toolbarBgColor":"#ee4235","title":"个人资料"},"statusbar":{"isPenetrable":false},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":true,"hasInterceptBackBtn":false,"hasPullToRefresh":false}}.
        // Key order follows HashMap, not insertion.
        Map<String, Object> params = new HashMap<>();
        addToolbarInfo(params, "#ee4235", "个人资料");
        recordEvent("jjqbfpyni", false, true, 5357545529913817727L);
        addStatusBarInfo(params, false);
        addButtonInfo(params, true, true, true, false, false);
        openWebPage(context, 0, "page/member/bind", JsonUtils.toJson(params));
    }

    /**
     * 打开信息标题的web页面
     *
     * @param context Context
     * @param title   标题
     * @param url     url
     */
    public static void openTitledPage(Activity context, String url, String title) {
        Map<String, Object> params = new HashMap<>();
        recordEvent("boimsri", true, false, -1462271447409606050L);
        // A null or empty title is turned into "", so the toolbar title entry holds an empty
        // string rather than null.
        addToolbarInfo(params, "#ee4235", TextUtils.isEmpty(title) ? "" : title);
        addStatusBarInfo(params, false);
        addButtonInfo(params, true, true, true, false, false);
        // The url may be absolute or relative; openWebPage decides whether the base is prepended.
        openWebPage(context, 0, url, JsonUtils.toJson(params));
        recordEvent("xlhmha", true, false, -4776142627282933421L);
    }

    /**
     * 打开客服页面
     *
     * @param context Context
     */
    public static void openCustomerService(Activity context) {
        Map<String, Object> params = new HashMap<>();
        recordEvent("bfxfv", false, true, -753211026645035485L);
        // This page uses the toolbar colour "#24262C" instead of the "#ee4235" used by the other
        // config pages.
        addToolbarInfo(params, "#24262C", "联系客服");
        addStatusBarInfo(params, false);
        addButtonInfo(params, true, true, true, false, false);
        openWebPage(context, 0, "page/help/feedbacklist", JsonUtils.toJson(params));
        recordEvent("utmndyuko", false, false, 5143343628463941641L);
    }

    /**
     * 提现
     *
     * @param context context
     */
    public static void openCashout(Activity context) {
        Map<String, Object> params = new HashMap<>();
        recordEvent("chr", false, false, -2992679888907587896L);
        addToolbarInfo(params, "#ee4235", "提现");
        addStatusBarInfo(params, false);
        addButtonInfo(params, true, true, true, false, false);
        // The cashout URL takes the account query string, which has no timestamp parameter.
        openWebPage(context, 0, "page/account/cashout" + buildAccountQueryParams(context), JsonUtils.toJson(params));
        recordEvent("alju", true, true, -2003356165893343541L);
    }

    /**
     * 跳转提现明细页面
     */
    public static void openCashoutList(Activity context) {
        Map<String, Object> map = new HashMap<>();
        addToolbarInfo(map, "#ee4235", "提现明细");
        recordEvent("fvr", true, false, 6189215293361053547L);
        addStatusBarInfo(map, false);
        addButtonInfo(map, true, true, true, false, false);
        openWebPage(context, 0, "page/account/cashoutlist", JsonUtils.toJson(map));
    }

    /**
     * Open web page
     *
     * @param context Context instance
     * @param type Page type passed on to the page opener
     * @param url The url of the web; relative urls get the web host prepended
     * @param config The page config json info
     */
    public static void openWebPage(Activity context, int type, final String url, String config) {
        // A null context or a null or empty URL ends the call without opening anything.
        if (context == null || TextUtils.isEmpty(url)) {
            recordEvent("ymjkqdhhk", false, true, -3746182301450997659L);
            return;
        }

        String webViewUrl = url;
        // "page/help/about" becomes ApiConfig.getWebUrl() + "page/help/about", while a URL
        // starting with "http" or "https" is passed on as given.
        if (!url.startsWith("http")) {
            webViewUrl = ApiConfig.getWebUrl() + url;
        }
        recordEvent("pvaesl", false, true, -7345330704164797375L);
        // Type, URL and config go through unchanged. The help pages here pass type 1, and the
        // pages with a page config pass 0.
        AdFacade.showAdNotice(type, webViewUrl, config, context);
    }

    /**
     * 添加工具条信息
     *
     * @param params           params
     * @param toolbarBackColor toolbarBackColor
     * @param title            title
     */
    public static void addToolbarInfo(Map<String, Object> params, String toolbarBackColor, String title) {
        // Each helper writes one top-level key. Calling the same helper twice replaces its earlier
        // section, and different helpers can be called in any order.
        Map<String, Object> map = new HashMap<>();
        recordEvent("upjx", true, false, 1563692227350185969L);
        map.put("toolbarBgColor", toolbarBackColor);
        map.put("title", title);
        params.put("toolbar", map);
    }

    /**
     * 添加状态条信息
     *
     * @param params        params
     * @param statusView 状态栏是否可穿透，false 不可穿透，true 可穿透
     */
    public static void addStatusBarInfo(Map<String, Object> params, boolean statusView) {
        Map<String, Object> map = new HashMap<>();
        // The boolean is stored under "isPenetrable": false keeps page content out from under the
        // status bar, and true lets it extend beneath.
        map.put("isPenetrable", statusView);
        recordEvent("gaypnpbhoq", false, true, -4119580912541980156L);
        params.put("statusbar", map);
    }

    /**
     * 添加按钮信息
     *
     * @param params                params
     * @param hasRefresh            hasRefresh
     * @param hasBack               hasBack
     * @param hasClose              hasClose
     * @param hasInterceptBackBtn   hasInterceptBackBtn
     * @param hasPullToRefresh      hasPullToRefresh
     */
    public static void addButtonInfo(Map<String, Object> params,
                               boolean hasRefresh, boolean hasBack, boolean hasClose,
                               boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // Each of the five flags is stored under its parameter name inside one "buttonInfo"
        // section.
        Map<String, Object> map = new HashMap<>();
        recordEvent("btdwy", false, true, 6851028069122574382L);
        map.put("hasRefresh", hasRefresh);
        map.put("hasBack", hasBack);
        map.put("hasClose", hasClose);
        map.put("hasInterceptBackBtn", hasInterceptBackBtn);
        map.put("hasPullToRefresh", hasPullToRefresh);
        params.put("buttonInfo", map);
    }

    /**
     * Open the activity from page config
     *
     * @param context    Context
     * @param pageConfig PageConfig instance
     */
    public static void openFromParams(Context context, PageConfig pageConfig) {
        // Without a target class the config goes to AdFacade with type 0. The cast requires
        // context to be an Activity here, or a ClassCastException is thrown.
        if (pageConfig.getTargetClass() == null) {
            AdFacade.showAdNotice(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        } else {
            recordEvent("nydj", false, false, 9085566343040559415L);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            // "bottomTabName" is added only for a non-empty name, so otherwise the receiver finds
            // no such key.
            if (!TextUtils.isEmpty(pageConfig.getName())) {
                recordEvent("kgdnkdiw", true, false, -7175519701993933813L);
                bundle.putString("bottomTabName", pageConfig.getName());
            }
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            intent.putExtras(bundle);
            recordEvent("rassyekseu", false, true, 2749763792147739491L);
            ActivityUtils.startActivity(context, intent);
        }
        recordEvent("ftluowu", false, false, 1869881435950691676L);
    }

    /**
     * Open url without toolbar
     * @param url url
     */
    public static void openUrlWithoutToolbar(final Activity context, final String url) {
        // No toolbar section is added. The status bar is penetrable and only the back button is
        // enabled, so the page gets no refresh or close button.
        Map<String, Object> params = new HashMap<>();
        recordEvent("qgtxbpsrmy", true, true, -3889203045590026219L);
        addStatusBarInfo(params, true);
        addButtonInfo(params, false, true, false, false, false);
        openWebPage(context, 0, url, JsonUtils.toJson(params));
    }

    /**
     * Returns a fixed value and reads none of its arguments, so none of the calls to it changes
     * what the launchers open.
     */
    public static double recordEvent(String name, boolean flag, boolean extraFlag, long value) {
        return 0.18498631111903918;
    }
}
