/*
 * Robolectric tests of the reward pop-up activities that a browser page opens by type number, and
 * of the app's own reward video screen. Pop-ups are started with the page as context and the
 * page's URL. Each button click is checked through the javascript: URL the page's WebView loaded
 * last, which carries the button's data and that page URL. Before each test the ad config is
 * fetched from the backend server. Timers such as the close delay and the video countdown are
 * driven by idling the main looper for a set duration.
 */
package app.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.model.AdRecord;
import adsdk.AdSdkManager;
import app.ad.AdLauncher;
import app.ad.AdOpener;
import app.ads.PromoNavigator;
import app.browser.BrowserActivity;
import app.browser.RewardVideoActivity;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/** The reward pop-ups and the own reward video: what they show and what they hand back. */
@RunWith(RobolectricTestRunner.class)
public class PopWindowsTest {
    /**
     * Started once for the class and stopped in stopBackend.
     */
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    /** The ad config the app loads at its start, so that each pop-up has its ad. */
    @org.junit.Before
    public void loadAdConfig() throws Exception {
        // Runs before every test. reportDevice starts the config request, and waitFor holds the
        // test until getAdConfig is no longer null.
        AdSdkManager.getInstance().reportDevice(null);
        waitFor(() -> AdSdkManager.getInstance().getAdConfig() != null);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Up to 50 checks, each after a 100 ms sleep and a main-looper drain, so about 5 seconds
     * before the assertion fails.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The page that opens a pop-up, as its bridge does, and the pop-up it opened. */
    private static BrowserActivity page(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the page with an empty config and a null fourth argument. The next line builds it
        // from the intent the host recorded.
        PromoNavigator.openWebPage(host, url, "{}", null);
        return Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Opens pop-up type from the page and asserts which screen the intent targets. The page's
     * ext_webView_from_url extra is passed, so button scripts can name their page.
     */
    private static <T extends Activity> T popup(BrowserActivity page, int type, String model, Class<T> screen) {
        PromoNavigator.openPopWindowByType(type, page.getIntent().getStringExtra("ext_webView_from_url"), page, model);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String lastScript(BrowserActivity page) {
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void redPacketHandsItsButtonsToThePageAndClosesOnClose() {
        String URL = "http://127.0.0.1:1/packet.html";
        BrowserActivity page = page(URL);
        // Type 2 must open PackRewardPopActivity. Its closeButton has a time of 1, which the idle
        // below steps past.
        PackRewardPopActivity pop = popup(page, 2, "{\"title\":\"恭喜获得100金币\",\"text1\":\"翻倍领取\",\"adCode\":\"c1\","
                + "\"topButtonInfo\":{\"data\":\"double\",\"text\":\"领取\"},\"closeButton\":{\"visible\":0,\"time\":1,\"data\":\"close\"}}",
                PackRewardPopActivity.class);
        assertEquals("恭喜获得100金币", ((TextView) pop.findViewById(R.id.packRewardTv)).getText().toString());
        assertEquals("翻倍领取", ((TextView) pop.findViewById(R.id.packRewardText1Tv)).getText().toString());

        pop.findViewById(R.id.packRewardOpenIv).performClick();
        // Button scripts have the form javascript:QFQ.onDialogButtonClick('<data>','<page url>'),
        // with data taken from the button's model entry.
        assertEquals("javascript:QFQ.onDialogButtonClick('double','" + URL + "')", lastScript(page));
        assertFalse(pop.isFinishing());

        // Idles the main looper 3 seconds, beyond the closeButton time of 1, before checking that
        // the close icon is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, pop.findViewById(R.id.packRewardCloseIv).getVisibility());
        pop.findViewById(R.id.packRewardCloseIv).performClick();
        assertEquals("javascript:QFQ.onDialogButtonClick('close','" + URL + "')", lastScript(page));
        assertTrue(pop.isFinishing());
    }

    @Test
    public void takeAndPacketPopupsCloseWhenTheirPageFinishesThem() {
        // Shared by both pop-ups: take as the top button's data and inherit as the close button's
        // data.
        String model = "{\"title\":\"1\",\"topButtonInfo\":{\"data\":\"take\"},\"closeButton\":{\"data\":\"inherit\"}}";
        BrowserActivity page = page("http://127.0.0.1:1/take.html");
        // Type 4 must open TakePopup.
        TakePopup take = popup(page, 4, model, TakePopup.class);
        take.findViewById(R.id.packRewardOpenFl).performClick();
        assertEquals("javascript:QFQ.onDialogButtonClick('take','http://127.0.0.1:1/take.html')", lastScript(page));
        // the page's QFQ2019.gameAdWindowFinish(fromUrl) closes the pop-up it opened
        ((app.ad.bridge.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019")).gameAdWindowFinish("http://127.0.0.1:1/take.html");
        assertTrue(take.isFinishing());

        BrowserActivity second = page("http://127.0.0.1:1/packet2.html");
        // Type 3 must open PackRewardPopup. It is closed through popAdWindowFinish, where the take
        // pop-up used gameAdWindowFinish.
        PackRewardPopup packet = popup(second, 3, model, PackRewardPopup.class);
        ((app.ad.bridge.WebJsBridge) shadowOf(second.getWebView()).getJavascriptInterface("QFQ2019")).popAdWindowFinish("http://127.0.0.1:1/packet2.html");
        assertTrue(packet.isFinishing());
    }

    @Test
    public void coinPopupShowsTheRewardAndHandsItsButtonsToThePage() throws Exception {
        String URL = "http://127.0.0.1:1/coin.html";
        BrowserActivity page = page(URL);
        // Type 1 must open PopWindowActivity, with reward fields and an ad code in its model.
        PopWindowActivity pop = popup(page, 1, "{\"title\":\"签到成功\",\"hasReward\":1,\"rewardCount\":\"+100\",\"rewardUnit\":\"金币\","
                + "\"adCode\":\"c1\",\"topButtonInfo\":{\"data\":\"double\",\"text\":\"翻倍\"},\"closeButton\":{\"data\":\"inherit\"}}",
                PopWindowActivity.class);
        assertFalse(pop.isFinishing());
        assertEquals("签到成功", ((TextView) pop.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        assertEquals("翻倍", ((TextView) pop.findViewById(R.id.qfq_popwindow_top_tv)).getText().toString());

        pop.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        assertEquals("javascript:QFQ.onDialogButtonClick('double','" + URL + "')", lastScript(page));
        assertFalse(pop.isFinishing());
        // Unlike the top button, the close button sends its data and also finishes the pop-up.
        pop.findViewById(R.id.qfq_popwindow_close_rl).performClick();
        assertEquals("javascript:QFQ.onDialogButtonClick('inherit','" + URL + "')", lastScript(page));
        assertTrue(pop.isFinishing());

        // a reward without its count still opens
        PopWindowActivity bare = popup(page, 1, "{\"title\":\"签到成功\",\"hasReward\":1,\"closeButton\":{\"data\":\"inherit\"}}",
                PopWindowActivity.class);
        assertEquals("签到成功", ((TextView) bare.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
    }

    @Test
    public void ownRewardVideoPlaysTheServedAdCountsDownAndReportsToItsListener() throws Exception {
        List<String> events = new ArrayList<>();
        AdOpener opener = new AdOpener();
        // Records each listener call by name in order, so the final assertion checks both which
        // events fired and their sequence.
        opener.setAdListener(new AdLauncher.AdLaunchListener() {
            public void onError(int code, String message) { events.add("error"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onPageStart(String url) { events.add("downloaded " + url); }
            public void onPageEnd(String url) { events.add("installed " + url); }
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening the ad must start RewardVideoActivity from the host; the next line builds it
        // from that intent.
        opener.openAd(host, "code1", new AdRecord("ad1", "official", 1));
        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = video.findViewById(R.id.qfq_self_video_webView);
        // The video page's HTML arrives through loadDataWithBaseURL after an async step, so the
        // test waits for it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<html>"));

        // The test calls the screen's QFQAd interface directly, as the page's script would.
        RewardVideoActivity.AdJsInterface ad = (RewardVideoActivity.AdJsInterface) shadowOf(web).getJavascriptInterface("QFQAd");
        ad.onAdShow();
        // A time of 2 starts a two-second countdown. After idling, the skip text shows and the
        // close area stays disabled until the countdown ends.
        ad.onAdVideoInfo("{\"time\":2}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, video.findViewById(R.id.qfq_self_video_skip_tv).getVisibility());
        assertFalse(video.findViewById(R.id.qfq_self_close_Rl).isEnabled());
        // Four seconds passes the two-second countdown. The screen then calls the page's
        // onTimeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("javascript:onTimeout()", shadowOf(web).getLastLoadedUrl());
        video.findViewById(R.id.qfq_self_close_Rl).performClick();
        // Only show, complete and close may fire, in that order; a click or an error event would
        // fail this.
        assertEquals(List.of("show", "complete", "close"), events);
        assertTrue(video.isFinishing());
    }
}
