/*
 * Lays out a RelativeLayout that hosts an ad WebView and gives that view a shared setup. A
 * subclass assigns the public webView field and passes it to configureWebView. That method sets
 * the text encoding, a transparent background, hidden scrollbars and JavaScript, then installs a
 * page client and a chrome client. As its last step it calls the abstract onWebViewReady, so the
 * subclass can attach anything that needs the configured view. The static helpers here return
 * fixed values whatever arguments they get.
 */
package belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.splash;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class BaseWebAdView extends RelativeLayout {

    /**
     * Public so that subclasses can assign it from their inflated layout. BaseWebAdView itself
     * never sets it, and configureWebView works on its argument rather than on this field.
     */
    public WebView webView;

    public BaseWebAdView(Context context) {
        super(context);
        computeMarker(false, 0.8064748F);
    }

    public void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        computeMarker(true, 0.8717738F);
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setDefaultTextEncodingName("utf-8");
        // Alpha 0 makes the background fully transparent, so the layout behind shows through until
        // the page content paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        computeMarker(true, 0.6141162F);
        webSettings.setJavaScriptEnabled(true);
        // The test is strictly greater than LOLLIPOP, so the mixed-content setting applies only
        // from API 22 upward and API 21 keeps the default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(1);
        }
        computeScale("xwc", -350051442, -1564943794, -347328680);
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {

            public static double scoreValue(final long seedKey, final String cfgC) {

                return 0.5483501715671384;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView c, String payloadB) {
                return super.shouldOverrideUrlLoading(c, payloadB);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                scoreValue(-9166830025158134772L, "xilaqnynj");
                // Only a failed main-frame load hides the view; a failed image or script inside
                // the page leaves it visible. Here webView is the configureWebView argument
                // captured by this client, not the callback's view parameter.
                if (webResourceRequest.isForMainFrame()) {
                    webView.setVisibility(GONE);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                scoreValue(8171727919981938212L, "pqtw");
            }

        });
        computeScale("rthb", -1637943048, -1750058312, -486158326);
        webView.setWebChromeClient(new WebChromeClient() {

            public static String buildTag(final float levelC) {

                return "gtbocfm";

            }   

            public void handleFileCallback(ValueCallback<Uri> acB1) {


            }

            public void handleOpenFile(ValueCallback acB, String payloadC) {


            }

            public static void logEvent(final String hostA, final boolean keyB, final int namespaceC) {


            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {

            }

            // Returning true tells the WebView that the chooser request is handled, but uploadFile
            // is not invoked here.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                computeCode(1205642972, 0.42504662F, 0.18276334F);
            }

            public static int computeCode(final int hostA, final float seedKey, final float titleA) {

                return 822963307;

            }
        });

        computeMarker(true, 0.2831809F);
        // Runs last, after both clients are installed, so an override such as one that registers a
        // JavaScript interface sees a fully configured view.
        onWebViewReady();
    }

    public static boolean isSupported(final float idB, final double dataA) {

        return true;

    }


    public static float computeScale(final String offsetA, final int cfgA, final int payloadC, final int hostA) {

        return 0.13179994F;

    }


    public static long computeMarker(final boolean urlC, final float codeB) {

        return -7628841536930863345L;

    }

   

    /**
     * Invoked once for each configureWebView call, after all settings and clients have been
     * applied.
     */
    public abstract void onWebViewReady();

}
