/*
 * Each test first turns the ads on through AdsOn.start against the class-wide BackendStandIn
 * server. The tests fetch the registered JavaScript interfaces from Robolectric's WebView shadow
 * and call their methods directly, then check the effects: URLs loaded back into the page, started
 * activities and listener events. events collects both the feed ad's listener calls and the
 * callNative results.
 */
package app.ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.JsBridge;
import ads.RewardDialogConfig;
import adsdk.AdsOn;
import app.ad.AdContainer;
import app.browser.BrowserActivity;
import app.popwindow.PackRewardPopActivity;
import backend.BackendStandIn;
import belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.splash.SelfFeedAdView;
import cn.talrolor.promotion.R;
import model.AdResponse;

/** Job 4: the "QFQ" bridge of the web pages, the "QFQAd" interface of the self-rendered feed ad and JsBridge.callNative. */
@RunWith(RobolectricTestRunner.class)
public class AdJsBridgeTest {
    private static BackendStandIn server;
    /**
     * JUnit makes a new instance per test, so this list starts empty in each.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void startAds() {
        assertEquals("ok", AdsOn.start());
    }

    @Test
    public void pageBridgeGivesTheConfigPlaysVideosAndOpensPopups() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("ext_webView_from_url", server.baseUrl() + "page/index.html");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.tbsWebview);
        // The object registered under the name "QFQ"; the cast fails if another type is registered
        // there.
        AdJsBridge qfq = (AdJsBridge) shadowOf(webView).getJavascriptInterface("QFQ");

        assertTrue(qfq.getConfig().contains("csj-reward"));
        assertEquals(1, qfq.getAdTurn());
        // Type 4 is the reward video, whose id AdSelectorTest shows to be csj-reward.
        qfq.showVideoAdWithType(4, "web_reward", "{\"actionId\":\"a1\",\"taskId\":\"t1\"}");
        // Runs the video clock forward until the bridge has loaded its close callback into the
        // page.
        AdsOn.playVideo(() -> shadowOf(webView).getLastLoadedUrl().contains("onVideoAdClose"));
        // The close callback is called with no arguments.
        assertEquals("javascript:QFQ.onVideoAdClose()", shadowOf(webView).getLastLoadedUrl());

        // Type 2 opens PackRewardPopActivity, the same screen PopWindowTypesTest lists for that
        // type.
        qfq.openDialogWithType(2, new RewardDialogConfig().setType(2).setTopButtonText("领取").toString(), "page-popup");
        assertEquals(PackRewardPopActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selfRenderedFeedAdReportsThroughQfqAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The width given here equals the 600 of the ad in adResponse.
        SelfFeedAdView ad = new SelfFeedAdView(activity, adResponse(), 600);
        ad.setAdInteractionListener(new AdContainer.AdEventListener() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + message);
            }
        });
        ad.loadAdContent();
        // webView is a container; the WebView that holds the QFQAd interface is its first child.
        WebView inner = (WebView) ((ViewGroup) ad.webView).getChildAt(0);
        SelfFeedAdView.AdJsInterface qfqAd = (SelfFeedAdView.AdJsInterface) shadowOf(inner).getJavascriptInterface("QFQAd");
        qfqAd.onAdShow();
        qfqAd.onAdClicked();
        qfqAd.onError(3, "gone");
        // The listener calls can come through the main looper, so waitFor idles it until all three
        // arrive.
        AdsOn.waitFor(() -> events.size() == 3);
        assertEquals(Arrays.asList("shown", "clicked", "error gone"), events);
        // With the 600-wide ad shown at 600, the root takes the ad's own height of 300.
        assertEquals(300, ad.findViewById(R.id.qfq_ad_root_rl).getLayoutParams().height);
    }

    @Test
    public void callNativeKeepsPageDataAndOpensInnerPages() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JsBridge bridge = new JsBridge(activity);
        // writeData stores arg2 under the key arg1; as the later check shows, it and openInnerUrl
        // add nothing to events.
        bridge.callNative("writeData", new JSONObject().put("arg1", "score").put("arg2", "42"), events::add);
        bridge.callNative("readData", new JSONObject().put("arg1", "score"), events::add);
        bridge.callNative("openInnerUrl", new JSONObject().put("arg1", server.baseUrl() + "page/inner.html").put("arg2", "{}"), events::add);
        // Only readData answered, with the value that writeData stored under "score".
        assertEquals(Collections.singletonList("42"), events);
        Intent inner = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), inner.getComponent().getClassName());
        // The inner page is passed under the same extra key that opened the first page.
        assertEquals(server.baseUrl() + "page/inner.html", inner.getStringExtra("ext_webView_from_url"));
    }

    /** A self-rendered ad as the Ads/List reply carries it: the HTML in Base64, with its size. */
    static AdResponse adResponse() {
        // NO_WRAP leaves out line breaks, which would break the JSON string built around it.
        String html = Base64.encodeToString("<html><body>广告</body></html>".getBytes(), Base64.NO_WRAP);
        return new Gson().fromJson("{\"status\":0,\"model\":{\"adsList\":[{\"content\":\"" + html
                + "\",\"width\":600,\"height\":300,\"type\":1}]}}", AdResponse.class);
    }
}
