/*
 * Holds the shared string constants and one integer used by the ad code: message texts, key and
 * event names, and test and production base URLs in pairs. The URL fields are filled once, when
 * the class is first initialized, by passing each literal through ApiConfig.resolveHost.
 */
package app.ads;

import app.usercenter.ApiConfig;

public class AdConstants {

    /**
     * Error and label texts kept as Chinese literals, so the same wording is reused wherever these
     * fields are referenced.
     */
    public static final String MSG_TEXT_1 ="网页无法打开";
    public static final String MSG_TEXT_2 = "SDK初始化失败";
    public static final String MSG_TEXT_3 = "找不到网页";
    public static final String MSG_TEXT_4 = "用户尚未登录";
    public static final String CONST_TEXT_1 ="示例应用";

    public static final String AD_CODE = "ad_code";

    public static final String INHERIT = "inherit";
    public static final String TRIGGER_AD = "triggerad";
    public static final String MANUAL_AD = "MANUAL_AD";
    public static final String CLOSE = "close";

    public static  final  int CODE_VALUE = 76;

    /**
     * 传递给webView的model
     */
    public static final String EXT_WEBVIEW_MODEL = "ext_webView_model";
    /**
     * 是否有透明度
     */
    public static final String IS_TRANSPARENT = "is_transparent";
    public static final String NOTIFICATION_POPWINDOW_FINISH = "notification_popwindow_finish";

    /**
     * Each of these names stores its own field name as its value, so the field and its text key
     * always match.
     */
    public static final String NORMAL_COUNT = "NORMAL_COUNT";
    public static final String NORMAL_INTERVAL_TIMEOUT = "NORMAL_INTERVAL_TIMEOUT";
    public static final String NORMAL_CLOSE ="NORMAL_CLOSE";
    public static final String FREEZE_EX_AD_EXPIRED = "FREEZE_EX_AD_EXPIRED";
    public static final String GUIDE_TIME_COUNT = "GUIDE_TIME_COUNT";
    public static final String GUIDE_INTERVAL_TIMEOUT = "GUIDE_INTERVAL_TIMEOUT";

    /**
     * Unlike the constants around them, these URL fields are not final. They get their value at
     * class initialization and can be reassigned later, so readers see whatever value was stored
     * last.
     */
    public static String API_BASE_URL_TEST = ApiConfig.resolveHost("https://nbweb-test.demoapp.example/");
    public static String API_BASE_URL = ApiConfig.resolveHost("https://nbweb.demoapp.example/");

    public static String MEMBER_URL_TEST = ApiConfig.resolveHost("http://nbweb-test.demoapp.example/member");
    public static String MEMBER_URL = ApiConfig.resolveHost("https://nbweb.demoapp.example/member");

    public static String OFFICIAL_URL_TEST = ApiConfig.resolveHost("http://official-v1-test.demoapp.example/");
    public static String OFFICIAL_URL = ApiConfig.resolveHost("https://official-v1.demoapp.example/");

    public static String RELOAD_URL = ApiConfig.resolveHost("https://nbweb3.demoapp.example/reload");
    public static String RELOAD_URL_TEST = ApiConfig.resolveHost("https://nbweb3-test.demoapp.example/reload");

    /**
     * WebView的url
     */
    public static final String EXT_WEBVIEW_FROM_URL = "ext_webView_from_url";

    /**
     * Here the stored text differs from the field name, so a search by value must use the literal
     * and not the field name.
     */
    public static  final  String NOTIFICATION_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";

    /**
     * webView的pageconfig
     */
    public static final String EXT_WEBVIEW_PAGE_CONFIG = "ext_webView_pageconfig";

    public static final String EXT_POPWINDOW_MODEL = "ext_popwindow_model";

    public static final String EXT_PULL_VIDEO_DIALOG_MODEL = "ext_pull_video_dialog_model";

    public static final String EXT_PULL_VIDEO_DIALOG_2_MODEL = "ext_pull_video_dialog_2_model";

    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";
    /**
     * Both parts are compile-time constants, so the concatenation is folded into one constant
     * string and can be used in switch labels and annotations.
     */
    public static final String ACTION_DOWNLOAD_BROADCAST = "qufenqian.sdk.ad" + ":action_download_broad_cast";

    public static final String THIRD_APP_WXSHARE_RECEIVER = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
}
