/*
 * Robolectric tests that start the app's web page activities and a web tab fragment, then use
 * ShadowWebView to check what each WebView loaded, which JavaScript interfaces it registered, and
 * how its back, close, refresh and error controls behave. Most tests start a bare host Activity
 * and call a launcher on it. They then use open to build the page from the intent the host
 * recorded. One backend server runs for the whole class. Tests that set member info or the
 * config-ready flag on the shared AdSdkManager reset both in finally, so the state does not leak
 * into later tests.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import ad.model.UserInfoResponse;
import adsdk.AdSdkManager;
import app.ads.PromoNavigator;
import app.ads.views.SimpleWebView;
import app.module.WebFragmentModule;
import app.support.HelpPageLauncher;
import cn.talrolor.promotion.R;
import vch.qqf.common.dto.QfqModuleConfig;

/** The in-app web pages open the URL of their starting extras and handle back, close, refresh and errors. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Shared by every test in the class; created in startBackend and stopped in stopBackend.
     */
    private static backend.BackendStandIn server;

    /** Started before anything reads the app's hosts (AdConstants reads them once), though these pages fetch nothing. */
    @org.junit.BeforeClass
    public static void startBackend() throws Exception {
        server = new backend.BackendStandIn().start();
    }

    @org.junit.AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Loopback port 1 is never fetched here. ShadowWebView only records the URL passed to loadUrl,
     * so tests compare against this exact string.
     */
    private static final String URL = "http://127.0.0.1:1/page.html";

    /**
     * Pops the next intent the host's shadow recorded and asserts it targets type. It then builds
     * that activity with the same intent through create, start and resume. If the launcher started
     * nothing, getComponent fails on null; if it started another class, the assertEquals fails.
     */
    private static <T extends Activity> T open(Activity host, Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A bare resumed Activity that only serves as the context launchers start pages from, so its
     * shadow keeps those intents.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void browserPageLoadsItsUrlShowsErrorsReloadsAndCloses() {
        Activity host = host();
        // The page config JSON drives the title shown in title_tv and which of the back, close and
        // refresh buttons the page offers.
        PromoNavigator.openWebPage(host, URL, "{\"title\":\"Shop\",\"hasBack\":true,\"hasClose\":true,\"hasRefresh\":true}", "{}");
        BrowserActivity page = open(host, BrowserActivity.class);
        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals("Shop", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(web.getJavascriptInterface("QFQ") instanceof app.ad.bridge.AdJsBridge);
        assertTrue(web.getJavascriptInterface("QFQ2019") instanceof app.ad.bridge.WebJsBridge);

        // Reports a load failure straight to the page's WebViewClient; -6 is
        // WebViewClient.ERROR_CONNECT. The page must answer by showing its error layout.
        web.getWebViewClient().onReceivedError(page.getWebView(), -6, "refused", URL);
        SimpleWebView view = (SimpleWebView) page.getWebView();
        assertEquals(View.VISIBLE, view.errorLayout.getVisibility());
        view.errorLayout.reloadButton.performClick();
        page.findViewById(R.id.refresh_iv).performClick();
        // One reload comes from the error layout's button and one from the toolbar refresh icon. A
        // count of 2 shows that both paths call reload rather than loadUrl.
        assertEquals(2, web.getReloadInvocations());

        page.findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void x5PageLoadsItsUrlAndGoesBackInItsHistoryFirst() {
        Activity host = host();
        PromoNavigator.openSecondaryPage(host, URL, "{\"hasBack\":true}", "{}");
        WebViewActivity page = open(host, WebViewActivity.class);
        // tbsWebview is a container whose first child is the real android WebView, so the shadow
        // must be taken from that child.
        WebView inner = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.tbsWebview)).getChildAt(0);
        ShadowWebView web = shadowOf(inner);
        assertEquals(URL, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("QFQ2019") instanceof app.ad.bridge.WebJsBridge);

        // the page asks whether an app ran in the last minute: 2 is "not running"
        ((app.ad.bridge.WebJsBridge) web.getJavascriptInterface("QFQ2019")).checkIfAppHasRunning("com.example.app", "{}", 60, "onRun");
        // The bridge answers by loading a javascript: URL that calls the callback named in its
        // last argument, with the result quoted as a string.
        assertEquals("javascript:onRun('2')", web.getLastLoadedUrl());

        // With history available, back must call goBack once and keep the page. Once canGoBack is
        // false, the same click finishes the activity.
        web.setCanGoBack(true);
        page.findViewById(R.id.back_iv).performClick();
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        page.findViewById(R.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void helpPageCarriesTheDrqfqBridge() {
        Activity host = host();
        HelpPageLauncher.openPrivacyPolicy(host);
        // open returns PolicyDeclineActivity, and this assignment compiles only because it extends
        // app.policy.WebViewActivity.
        app.policy.WebViewActivity page = open(host, app.policy.PolicyDeclineActivity.class);
        ShadowWebView web = shadowOf(page.getWebView());
        // Checked with contains because the host and the value of r are not fixed by this test.
        assertTrue(web.getLastLoadedUrl().contains("page/help/privacy_protocol?r="));
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(web.getJavascriptInterface("DRQFQ") instanceof web.qfq.WebJsBridge);
    }

    @Test
    public void webTabLoadsOnceTheMemberIsKnown() {
        // Gives the tab its URL and a buttonInfo with hasRefresh; the last assertion checks that
        // this shows refresh_iv.
        QfqModuleConfig config = new com.google.gson.Gson().fromJson(
                "{\"url\":\"" + URL + "\",\"ext\":{\"buttonInfo\":{\"hasRefresh\":true}}}", QfqModuleConfig.class);
        WebFragmentModule module = new WebFragmentModule();
        // init must run before createFragment, which builds the tab from this config.
        module.init(org.robolectric.RuntimeEnvironment.getApplication(), config);
        UserInfoResponse member = new com.google.gson.Gson().fromJson("{\"model\":{\"id\":\"m1\",\"time\":\"2024-01-01 00:00:00\"},\"ext\":{\"token\":\"t\"}}", UserInfoResponse.class);
        // Member info and the config-ready flag are both set before the fragment is created, so
        // the tab can load its URL straight away. Both are undone in finally.
        AdSdkManager.getInstance().setQfqInfo(member);
        AdSdkManager.isConfigReady().set(true);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            web.qfq.CommonWebFragment tab = (web.qfq.CommonWebFragment) module.createFragment();
            // commitNow attaches the fragment synchronously, so its view and WebView exist when
            // the next line reads them.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            WebView inner = (WebView) tab.getWebViewInstance().getChildAt(0);
            assertEquals(URL, shadowOf(inner).getLastLoadedUrl());
            assertTrue(shadowOf(inner).getJavascriptInterface("DRQFQ") instanceof app.jsbridge.webview.WebJsBridge);
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.refresh_iv).getVisibility());
        } finally {
            AdSdkManager.isConfigReady().set(false);
            AdSdkManager.getInstance().setQfqInfo(null);
        }
    }

    @Test
    public void pageModelAloneOpensThePageAndAnInterceptedBackGoesToThePage() {
        Activity host = host();
        // Only a model id is passed, with no URL. The page must work out a URL ending in
        // page/game/turntable from it.
        PromoNavigator.openWebPageModel(host, "1001");
        BrowserActivity page = open(host, BrowserActivity.class);
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().endsWith("page/game/turntable"));

        // Extras are built by hand under the same key names the launchers use; the page config
        // turns on back interception.
        Intent intercept = new Intent(host, BrowserActivity.class).putExtra("ext_webView_from_url", URL)
                .putExtra("ext_webView_pageconfig", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        BrowserActivity second = Robolectric.buildActivity(BrowserActivity.class, intercept).setup().get();
        // With interception on, the back key must hand control to the page script through
        // javascript:onBack() and leave the activity open.
        second.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:onBack()", shadowOf(second.getWebView()).getLastLoadedUrl());
        assertTrue(!second.isFinishing());
    }

    @Test
    public void aRecreatedPageKeepsItsUrl() {
        // Only the URL extra is given; there is no page config.
        Intent intent = new Intent().putExtra("ext_webView_from_url", URL);
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        // Member info with just a token is set after the first setup and before recreate. It is
        // cleared in finally.
        AdSdkManager.getInstance().setQfqInfo(new com.google.gson.Gson().fromJson("{\"ext\":{\"token\":\"t\"}}", UserInfoResponse.class));
        try {
            // recreate destroys the activity and builds a new one with the same intent, which must
            // load the URL again and stay open.
            BrowserActivity recreated = controller.recreate().get();
            assertEquals(URL, shadowOf(recreated.getWebView()).getLastLoadedUrl());
            assertTrue(!recreated.isFinishing());
        } finally {
            AdSdkManager.getInstance().setQfqInfo(null);
        }
    }
}
