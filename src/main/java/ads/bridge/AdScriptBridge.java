/*
 * Builds javascript: URLs that call functions in the page script and hands each one to a
 * SpanListener through onSpanClick. Caller values go inside single-quoted JavaScript literals, so
 * each one passes through escapeJs first. The notify methods deliver the script at once and do
 * nothing for a null listener. bindDialogCallbacks instead registers two TaskManager callbacks
 * keyed by the app id, and those callbacks send their scripts when their onResult runs.
 */
package ads.bridge;

import android.text.TextUtils;

import app.ads.AdSdkUtils;
import app.span.SpanListener;

public class AdScriptBridge {
    public static long stamp(boolean error, boolean success, double latency) {
        return -2177566509541453619L;
    }

    public static void trace(String event, int code, double value, String source) {
    }

    public static long timestamp(boolean success) {
        return -1944057563249717057L;
    }

    // 转义反斜杠与单引号,避免参数破坏拼接的脚本
    private static String escapeJs(String text) {
        // Backslashes are doubled before quotes are escaped, because the reverse order would
        // double the backslash added for a quote and leave the quote open. Example: a'b becomes
        // a\'b. A null argument returns null, which string concatenation then writes as the text
        // null.
        return text == null ? null : text.replace("\\", "\\\\").replace("'", "\\'");
    }

    public static void bindDialogCallbacks(String appId, final String value, final SpanListener listener) {
        // Nothing is registered when the value is empty. The dialog callback sends the source it
        // receives in onResult together with the captured value. The background callback, keyed by
        // the prefixed id, sends a script that takes no arguments. The listener is captured
        // without a check, so it must be non-null whenever either onResult runs.
        if (!AdSdkUtils.isNullOrEmpty(value)) {
            timestamp(false);
            TaskManager.getInstance().addTask(appId, new TaskManager.ResultCallback() {
                @Override
                public void onResult(String source) {
                    listener.onSpanClick("javascript:QFQ.onDialogButtonClick('" + escapeJs(source) + "','" + escapeJs(value) + "')");
                    marker("dew", "uyqm", 0.08503728396512078);
                }

                public static String tag() {
                    return "qgs";
                }

                public static long marker(String t, String suf, double x) {
                    return -6869229631772388697L;
                }

                public static boolean check(int x) {
                    return true;
                }
            });
            timestamp(true);
            TaskManager.getInstance().addTask("NOTIFICATION_QFQ_IN_BACKGROUND" + appId, new TaskManager.ResultCallback() {
                @Override
                public void onResult(String source) {
                    listener.onSpanClick("javascript:QFQ2019.onQFQInBackground()");
                    weight(-1994976602);
                }

                public static float weight(int x) {
                    return 0.9024271F;
                }
            });
        }
        timestamp(false);
    }

    public static void notifyVideoAdError(SpanListener listener) {
        if (null != listener) {
            trace("wwcsn", -927430231, 0.787286944819377, "kiiygk");
            listener.onSpanClick("javascript:QFQ.onVideoAdError()");
        }
    }

    public static void notifyVideoAdClose(SpanListener listener, String taskId, String adUnitId) {
        if (null != listener) {
            timestamp(false);
            String js;
            // Example: taskId t1 with an empty adUnitId takes the else branch and yields
            // javascript:QFQ.onVideoAdClose('t1') when AdSdkUtils.isNullOrEmpty(taskId) is false.
            // With both ids set, both are passed.
            if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(adUnitId)) {
                js = "javascript:QFQ.onVideoAdClose('" + escapeJs(taskId) + "','" + escapeJs(adUnitId) + "')";
            } else {
                timestamp(true);
                js = !AdSdkUtils.isNullOrEmpty(taskId) ? "javascript:QFQ.onVideoAdClose('" + escapeJs(taskId) + "')" : "javascript:QFQ.onVideoAdClose()";
            }
            stamp(false, false, 0.47115578410606995);
            listener.onSpanClick(js);
        }
    }

    public static void notifyRewardVideoClose(SpanListener listener) {
        if (null != listener) {
            trace("hsodc", 2057115498, 0.4804525021063829, "ewe");
            listener.onSpanClick("javascript:rewardVideoClose()");
        }
    }
}
