package pub.core.egret.ui.web;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.base.ad.loader.AdLoaderFacade;
import app.browser.BrowserActivity;
import app.jsbridge.webview.WebJsBridge;
import app.share.wechat.FlagLiveData;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * Web page opened from the game (openWebModuleWithType type 0), with the extras the browser reads
 * (ext_webView_from_url, ext_webView_pageconfig). Besides the browser's bridges the page gets the
 * game-side bridge under "DRQFQ", and it can show feed ads over itself at the positions the page
 * asks for.
 */
public class MyWebViewActivity extends BrowserActivity {

    /** The feed ad shown for each ad type. */
    private final Map<String, View> advertViews = new HashMap<>();

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        getWebView().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

    public void runJavascript(String script) {
        runOnUiThread(() -> getWebView().loadUrl(script.startsWith("javascript:") ? script : "javascript:" + script));
    }

    /**
     * Tells the page the outcome of the WeChat bind it started: javascript:bindWechat("1") or
     * ("0").
     */
    public void bindWechat() {
        FlagLiveData.getInstance().observeFlag(this, bound -> {
            FlagLiveData.getInstance().detach(this);
            runJavascript(String.format("javascript:bindWechat(\"%s\")", bound ? "1" : "0"));
        });
    }

    public void closeAdView(String adType) {
        closeAdvertView(advertViews, adType);
    }

    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        showAdvertView(this, advertViews, event);
    }

    @Override
    public void onDestroy() {
        advertViews.clear();
        super.onDestroy();
    }

    /**
     * Closes the ad of event.adType; unless the event only closes, loads the feed ad adCode in its
     * place over the content: left at posX, top at posY, margin on the right.
     */
    public static void showAdvertView(Activity activity, Map<String, View> advertViews, ShowAdvertViewEvent event) {
        closeAdvertView(advertViews, event.adType);
        if (event.closeAdert) {
            return;
        }
        FrameLayout adView = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = event.posX;
        params.topMargin = event.posY;
        params.rightMargin = event.margin;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(adView, params);
        advertViews.put(event.adType, adView);
        AdLoaderFacade.loadFeed(activity, adView, event.adCode, null);
    }

    public static void closeAdvertView(Map<String, View> advertViews, String adType) {
        View adView = advertViews.remove(adType);
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
