/*
 * Tests the JavaScript bridges that web pages reach, QFQ2019 and DRQFQ, along with the game's
 * Egret channel. Page tests open an activity, fetch its interface from the ShadowWebView by name,
 * call handlers directly, and check toasts, started intents and the last URL loaded into the
 * WebView. Game tests load the engine into a plain activity and get at its private NativePlayer.
 * They send Base64-encoded JSON requests to the native interface and collect replies from the
 * "qfqActiveSendToJS" interface. Shares end with a faked WeChat response on the login callback
 * screen, which turns into an onShareResult call on the page.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.NativePlayer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ads.PromoNavigator;
import app.nativebridge.EgretEngine;
import pub.core.egret.moneybox.MoneyBoxActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

/** The handlers of the pages' JS bridges and of the game's bridge do what their code says. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgesTest {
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

    private static final String URL = "http://127.0.0.1:1/page.html";

    @After
    public void endGame() {
        // EgretEngine is a singleton; releasing it after each test lets the next startGame load a
        // fresh player.
        EgretEngine.getInstance().release();
    }

    /**
     * PromoNavigator only starts BrowserActivity, so the activity is built from the recorded
     * intent, carrying the URL and page config it was given.
     */
    private static BrowserActivity browser(Activity host) {
        PromoNavigator.openWebPage(host, URL, "{}", null);
        return Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void qfq2019StoresDataCopiesTextAndOpensPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity page = browser(host);
        app.ad.bridge.WebJsBridge qfq = (app.ad.bridge.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019");

        qfq.writeData("level", "7");
        assertEquals("7", qfq.readData("level"));
        qfq.removeData("level");
        // Once the key is removed, readData gives null.
        assertNull(qfq.readData("level"));

        qfq.copyText("invite-42");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A copy puts the text on the clipboard as the primary clip and shows the "copied, go
        // share" toast.
        assertEquals("复制成功，快去分享吧", ShadowToast.getTextOfLatestToast());

        // Opening an inner URL starts another BrowserActivity with the new URL in the extra that
        // pages are opened from.
        qfq.openInnerUrl("http://127.0.0.1:1/next.html", "{\"title\":\"Next\"}", "{}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/next.html", next.getStringExtra("ext_webView_from_url"));

        // Exit finishes the page itself.
        qfq.exit();
        assertTrue(page.isFinishing());
    }

    /** WeChat answers the share on its callback screen, as the WeChat SDK's handleIntent hands it on. */
    private static void weChatAnswersTheShare() {
        // Handing an ERR_OK response to the callback screen's onResp has the same effect as WeChat
        // answering. The looper is then idled so that the result posted back to the page is
        // delivered.
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp shared = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
        shared.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(bravalor.ubuqtw0.ebt2.wxlogin.WxLoginActivity.class).setup().get().onResp(shared);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void qfq2019ShareOfTheCustomerServicePageReachesWeChatAndGetsItsResult() {
        // Sharing from the customer service page needs a logged-in member.
        cn.talrolor.promotion.MemberLogin.logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        app.support.HelpPageLauncher.openCustomerService(host);
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        app.ad.bridge.WebJsBridge qfq = (app.ad.bridge.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019");

        // The share first tries WeChat, which is absent here; that toast shows the request really
        // reached the WeChat SDK.
        qfq.share("wechat", "来一起玩", "share title", "share text");
        // WeChat's SDK finds no WeChat here
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswersTheShare();
        // A successful share is reported to the page as onShareResult, with the channel and "1".
        assertEquals("javascript:QFQ2019.onShareResult('wechat','1')", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void drqfqShareOfTheGamesPageReachesWeChatAndItsResultNamesTheChannel() throws Exception {
        cn.talrolor.promotion.MemberLogin.logIn();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is opened from the game through openWebModuleWithType with type 0, so the DRQFQ
        // bridge belongs to a page opened by the game.
        startGame(game);
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"openWebModuleWithType\",\"funId\":\"1\",\"arg1\":\"0\",\"arg2\":\"" + URL + "\",\"arg3\":\"\"}");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        app.jsbridge.webview.WebJsBridge drqfq = (app.jsbridge.webview.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        drqfq.share("moment", "猜成语", "快来玩", "http://127.0.0.1:1/invite", "", "", "");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswersTheShare();
        // The result names the channel the share used, "moment", instead of a fixed one.
        assertEquals("javascript:QFQ2019.onShareResult('moment','1')", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void drqfqOfTheHelpPageOpensPagesAndSaysWhenItCannotReload() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent help = new Intent(host, app.policy.WebViewActivity.class).putExtra("ext_webView_from_url", URL);
        app.policy.WebViewActivity page = Robolectric.buildActivity(app.policy.WebViewActivity.class, help).setup().get();
        // Help pages carry a DRQFQ interface of their own class, not the game page's one.
        web.qfq.WebJsBridge drqfq = (web.qfq.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // The inner web page opens in the same activity class, with the page config passed through
        // unchanged and the fromweb flag set. The open is posted, so the looper is idled first.
        drqfq.openInnerWeb("http://127.0.0.1:1/help.html", "{\"toolbar\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(app.policy.WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"toolbar\":{}}", next.getStringExtra("ext_webView_pageconfig"));
        assertTrue(next.getBooleanExtra("fromweb", false));

        // A reload from this page is expected to fail with a "data lost, cannot reload" toast.
        drqfq.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据已丢失，无法重新加载", ShadowToast.getTextOfLatestToast());
    }

    /** The game's side of the Egret channel: what it sends to the native interface and what comes back. */
    private static List<JSONObject> startGame(Activity activity) throws Exception {
        // The game is loaded into a container set as the activity's content, so that overlays
        // shown later are added next to it in android.R.id.content.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // as the game's activity configures the runtime before it loads the game
        pub.core.egret.EgretConfigure.init(activity.getApplication(), "promotion", app.usercenter.ApiConfig.getV2ApiUrl(), "vip/qfq/1072201", false);
        EgretEngine.getInstance().loadGame(container, null);
        // The player is private, so reflection reads it; the test needs it to call and listen on
        // the channel as the game's scripts would.
        Field field = EgretEngine.class.getDeclaredField("player");
        field.setAccessible(true);
        NativePlayer player = (NativePlayer) field.get(EgretEngine.getInstance());
        List<JSONObject> replies = new ArrayList<>();
        // Each reply arrives as Base64-encoded UTF-8 JSON and is decoded into the list. A message
        // that fails to decode fails the test through an AssertionError.
        player.setGameInterface("qfqActiveSendToJS", message -> {
            try {
                replies.add(new JSONObject(new String(Base64.decode(message, Base64.DEFAULT), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return replies;
    }

    /**
     * Encodes the request as Base64 with NO_WRAP, so the string has no line breaks, and calls the
     * native interface on the loaded player.
     */
    private static void send(Activity activity, String json) throws Exception {
        Field field = EgretEngine.class.getDeclaredField("player");
        field.setAccessible(true);
        ((NativePlayer) field.get(EgretEngine.getInstance())).callNative(EgretEngine.NATIVE_INTERFACE,
                Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    @Test
    public void gameBridgeAnswersBuiltInsAndJsApiMethodsUnderTheirFunId() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<JSONObject> replies = startGame(game);

        // Four requests are sent, but only readData and onLoadGameFinished are expected to reply.
        // writeData and showToastWithType answer nothing. The asserts follow the sends directly,
        // so the replies are expected to be in the list by then.
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"writeData\",\"funId\":\"1\",\"arg1\":\"k\",\"arg2\":\"v\"}");
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"readData\",\"funId\":\"2\",\"arg1\":\"k\"}");
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"onLoadGameFinished\",\"funId\":\"3\"}");
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"showToastWithType\",\"funId\":\"4\",\"arg1\":\"1\",\"arg2\":\"hello\"}");
        assertEquals(2, replies.size());
        assertEquals("2", replies.get(0).getString("funId"));
        // readData answers under its own funId, "2", with the value that writeData stored.
        assertEquals("v", replies.get(0).getString("arg1"));
        assertEquals("onLoadGameFinished", replies.get(1).getString("funName"));
        assertEquals("{}", replies.get(1).getString("arg1"));
        // Type 1 shows the text as an ordinary toast.
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        // type 2: a success overlay over the game
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"showToastWithType\",\"funId\":\"6\",\"arg1\":\"2\",\"arg2\":\"\"}");
        // The overlay is posted with a delay, so the looper is run forward 300 ms before the
        // content is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        android.view.ViewGroup content = game.findViewById(android.R.id.content);
        // The content now holds two children, the game container and the overlay, whose progress
        // view is in the LoadSuccess state.
        assertEquals(2, content.getChildCount());
        assertEquals(app.ads.sdk.ui.views.progress.ProgressView.Status.LoadSuccess,
                ((app.ads.sdk.ui.views.progress.ProgressView) content.getChildAt(1).findViewById(cn.talrolor.promotion.R.id.progress)).getStatus());

        // Type 0 opens the URL in MyWebViewActivity.
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"openWebModuleWithType\",\"funId\":\"5\",\"arg1\":\"0\",\"arg2\":\"" + URL + "\",\"arg3\":\"\"}");
        Intent web = shadowOf(game).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(URL, web.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void gameBridgeDropsRequestsItCannotMatch() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<JSONObject> replies = startGame(game);
        // no funId, an unknown namespace, a wrong argument count, an argument of another type
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"readData\",\"arg1\":\"k\"}");
        send(game, "{\"nameSpace\":\"OTHER\",\"funName\":\"getFromUrl\",\"funId\":\"1\"}");
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"getFromUrl\",\"funId\":\"2\",\"arg1\":\"x\"}");
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"vibrate\",\"funId\":\"3\",\"arg1\":\"100\"}");
        assertTrue(replies.isEmpty());
        send(game, "{\"nameSpace\":\"QFQ2019\",\"funName\":\"getFromUrl\",\"funId\":\"4\"}");
        assertEquals("4", replies.get(0).getString("funId"));
    }

    @Test
    public void drqfqOfTheGamePageSwitchesToTheMoneyBoxAndReportsTheDevice() throws Exception {
        Intent intent = new Intent().putExtra("ext_webView_from_url", URL);
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        app.jsbridge.webview.WebJsBridge drqfq = (app.jsbridge.webview.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // Switching to "moneybox" is posted, then starts MoneyBoxActivity.
        drqfq.switchTab("moneybox");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // getDeviceInfo returns a JSON string; density and screen width are expected to be
        // positive numbers read from the activity's display.
        JSONObject device = new JSONObject(drqfq.getDeviceInfo());
        assertTrue(device.getDouble("density") > 0);
        assertTrue(device.getInt("screenWidth") > 0);
    }
}
