/*
 * Tests the Alipay bind path that a web page starts through the DRQFQ JavaScript interface. The
 * test signs in, opens the member bind page of the backend in MyWebViewActivity, and calls
 * bindAuthPlatform with "alipay". The answer comes back asynchronously, as a javascript: URL that
 * calls the page's afterBindAuthPlatform with a status and a message. Robolectric has no Alipay
 * app installed, so the expected answer is status "0" with the not-installed message.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import adsdk.AdsOn;
import app.jsbridge.webview.WebJsBridge;
import app.sdk.init.SignIn;
import backend.BackendStandIn;
import pub.core.egret.ui.web.MyWebViewActivity;

/** A page binds Alipay through AuthManager: the app id comes from the backend, then the auth task answers. */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {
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
    public void pageHearsThatAlipayIsNotAvailable() throws Exception {
        // The bind request is made for a signed-in user, so signing in has to come before the page
        // opens.
        SignIn.now();
        Intent intent = new Intent().putExtra("ext_webView_from_url", server.baseUrl() + "page/member/bind");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        ((WebJsBridge) web.getJavascriptInterface("DRQFQ")).bindAuthPlatform("alipay");
        // The app id is fetched from the backend before the auth task answers, so the test polls
        // until the page has been handed the callback URL instead of checking right away.
        AdsOn.waitFor(() -> web.getLastLoadedUrl().startsWith("javascript:afterBindAuthPlatform"));
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"未安装支付宝\")", web.getLastLoadedUrl());
    }
}
