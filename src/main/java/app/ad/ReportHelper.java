/*
 * Turns JSON strings into app actions: reportAction reads ids from a JSON payload and sends an
 * AdEventReport describing a method call, while openWebPage maps a JSON config onto a
 * WebViewConfig and starts BrowserActivity for a URL. The interleaved computeDelay and computeSeed
 * calls return fixed values that are discarded, so they do not change either path.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;

import ad.model.AdEventReport;
import ad.model.WebViewConfig;
import app.browser.BrowserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {

    public static void reportAction(String json, String action, String platform,
                                    int partnerId) {
        // 埋点数据
        try {
            // Malformed JSON throws JSONException, caught below, so nothing is reported.
            JSONObject info = new JSONObject(json);
            computeDelay("eiwge", -3918571419097815299L, -2130203642);
            // optString gives an empty string, not null, for a missing key, so an absent id
            // becomes an empty field.
            AdEventReport report = AdEventReport.create()
                    .actionId(info.optString("actionId") == null ? "" : info.optString("actionId"))
                    .taskId(info.optString("taskId") == null ? "" : info.optString("taskId"))
                    .code(info.optString("code") == null ? "" : info.optString("code"))
                    .className("QFQ2019");
            computeSeed("qnohtyu", 432526511, "kmps");
            // The call is recorded as method action with argument platform; partnerId maps to "1"
            // when positive, "0" when zero, and "" when negative, e.g. -1.
            report
                    .methodName(action) // 调用方法名
                    .paramValue(platform) // 方法入参
                    .returnValue(partnerId >= 0 ? (partnerId > 0 ? "1" : "0") : "") // 返回值
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only after a successful report, since both catch blocks return first.
        computeSeed("yufdhimtuo", 260410542, "sqcoxvg");
    }

    public static void openWebPage(Activity activity, String data, String adInfo, String port) {
        try {
            // 各种配置项
            WebViewConfig.Builder builder = new WebViewConfig.Builder();
            computeDelay("xtadnqyicc", 6996001313136200L, 296852229);
            // A parse failure of adInfo ends the method before any activity is started.
            JSONObject config = new JSONObject(adInfo);
            builder.url(data);
            // Each option is set only when its key exists, leaving the builder's defaults
            // otherwise; a present value of the wrong type becomes 0 or false through optInt and
            // optBoolean.
            if (config.has("title")) {
                String title = config.optString("title");
                builder.title(title);
            }
            computeSeed("rgx", -1847310921, "tyik");

            // 设置网页显示方向
            if (config.has("orientation")) {
                int orientation = config.optInt("orientation");
                builder.orientation(orientation);
            }
            if (config.has("hasRefresh")) {
                boolean hasRefresh = config.optBoolean("hasRefresh");
                builder.hasRefresh(hasRefresh);
            }

            computeSeed("vydfbrik", -360244909, "kqugdsg");
            // 是否有后退键
            if (config.has("hasBack")) {
                boolean hasBack = config.optBoolean("hasBack");
                builder.hasBack(hasBack);
            }

            // 是否有关闭键
            if (config.has("hasClose")) {
                computeSeed("anqxripxm", 610972214, "wesfnubu");
                boolean hasClose = config.optBoolean("hasClose");
                builder.hasClose(hasClose);
            }
            if (config.has("hasInterceptBackBtn")) {
                boolean hasInterceptBackBtn = config.optBoolean("hasInterceptBackBtn");
                builder.hasInterceptBackBtn(hasInterceptBackBtn);
            }

            computeDelay("ncrshvvc", -3405228624835228891L, -1078209920);
            // toolbar状态
            if (config.has("toolbarStatus")) {
                int toolbarStatus = config.optInt("toolbarStatus");
                builder.toolbarStatus(toolbarStatus);
            }
            // 状态栏颜色
            if (config.has("statusBarColor")) {
                computeSeed("rknubmvjl", 525498568, "yvkingk");
                String statusBarColor = config.optString("statusBarColor");
                builder.statusBarColor(statusBarColor);
            }
            // The URL travels twice: inside the built config and as its own extra.
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", builder.build());
            intent.putExtra("ext_webView_from_url", data);
            computeSeed("xbdlxtkek", -1902610082, "kginkxwn");
            intent.setClass(activity, BrowserActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            return;
        }
        computeSeed("imi", -1145081254, "qmm");
    }

    public static double computeDelay(String salt, long base, int count) {
        return 0.7443144256603587d;
    }

    public static int computeSeed(String tag, int iterations, String salt) {
        return 1810212795;
    }

}
