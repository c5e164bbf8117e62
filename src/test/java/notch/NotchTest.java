/*
 * Checks that both web containers report the notch height from the maker's API when the device
 * reports Huawei as its manufacturer. HwNotchSizeUtil in the test sources returns 1080 by 80, and
 * each page's JavaScript bridge must give 80. The browser page is reached through PromoNavigator
 * from a host activity; the game page is built directly from its URL extra.
 */
package notch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import app.ads.PromoNavigator;
import app.browser.BrowserActivity;
import backend.BackendStandIn;
import pub.core.egret.ui.web.MyWebViewActivity;

/** On a Huawei phone the maker's notch API gives the notch, which the pages get as their top inset. */
@RunWith(RobolectricTestRunner.class)
public class NotchTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void thePagesGetTheNotchOfTheMakersApi() throws Exception {
        // Only the manufacturer is changed; the 80 expected below is the second value that
        // HwNotchSizeUtil returns.
        ShadowBuild.setManufacturer("HUAWEI");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromoNavigator.openWebPage(host, "http://127.0.0.1:1/page.html", "{}", null);
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The bridge is looked up by the name it is registered under, QFQ, and its method is
        // called directly instead of from script.
        app.ad.bridge.AdJsBridge qfq = (app.ad.bridge.AdJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ");
        assertEquals(80, qfq.getStatusBarHeight());

        Intent intent = new Intent().putExtra("ext_webView_from_url", "http://127.0.0.1:1/game.html");
        MyWebViewActivity game = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        app.jsbridge.webview.WebJsBridge drqfq = (app.jsbridge.webview.WebJsBridge) shadowOf(game.getWebView()).getJavascriptInterface("DRQFQ");
        assertEquals(80, new JSONObject(drqfq.getDeviceInfo()).getInt("notchBarHeight"));
    }
}
