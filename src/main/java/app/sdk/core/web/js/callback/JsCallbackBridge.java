package app.sdk.core.web.js.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ad.model.info.DownloadTaskInfo;
import app.ad.bridge.WebJsBridge;
import app.span.SpanListener;

/**
 * Turns the app's local broadcasts into calls on the page's script: the download progress of an APK
 * that the page started (DownloadTaskInfo, to the page's callback pgCallback) and the result of a
 * WeChat share that a page's QFQ2019 or DRQFQ bridge started, under its channel (1 shared, 0 not).
 */
public class JsCallbackBridge {
    private final SpanListener page;
    private final WebJsBridge bridge;

    public JsCallbackBridge(SpanListener page, WebJsBridge bridge) {
        this.page = page;
        this.bridge = bridge;
    }

    private static String quote(Object value) {
        return "'" + String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTaskInfo info = intent.getParcelableExtra("download_apk_info");
            if (info != null && !TextUtils.isEmpty(info.pgCallback)) {
                page.onSpanClick("javascript:" + info.pgCallback + "(" + quote(info.progress) + ")");
            }
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            page.onSpanClick("javascript:QFQ2019.onShareResult(" + quote(bridge.shareChannel) + "," + quote(result) + ")");
        }
    }
}
