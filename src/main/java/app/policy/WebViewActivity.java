/*
 * Builds on the browser screen. It attaches a soft keyboard adjuster for the screen's lifetime,
 * fixes the web view's text zoom and exposes an extra JavaScript bridge.
 */
package app.policy;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.browser.BrowserActivity;

import web.qfq.WebJsBridge;

import app.support.ScreenStatusChecker;
import app.support.SoftKeyboardAdjuster;

public class WebViewActivity extends BrowserActivity {

    private SoftKeyboardAdjuster jsBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsBridge = SoftKeyboardAdjuster.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            // A zoom of 100 keeps page text at its designed size whatever the system font scale
            // is.
            webSettings.setTextZoom(100);
            ScreenStatusChecker.hideView(webView);
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the attach in onCreate; the null check covers a screen destroyed before that
        // assignment ran.
        if (jsBridge != null) {
            jsBridge.detach();
        }
        releaseExtras();
        super.onDestroy();
    }

    public static void releaseExtras() {
        // Do nothing
    }

    @Override
    public void setupJsBridge() {
        // Pages can then call the bridge's methods through the global name DRQFQ, alongside
        // whatever the base class registers.
        super.setupJsBridge();
        // js交互
        getWebView().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }
}
