package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import adsdk.AdsOn;
import app.ad.core.AdManagerApi;
import app.ad.core.AdSdkFacade;
import app.usercenter.UserInfoStore;
import backend.BackendStandIn;
import com.adsdk.lib.ad.popwindow.PopWindowActivity;
import cn.talrolor.promotion.MemberLogin;
import cn.talrolor.promotion.R;
import pub.core.egret.ui.web.MyWebViewActivity;

/** The money box, opened by the game's page: it fills with each video watched and is claimed once a day. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {
    private static BackendStandIn server;

    /**
     * Started once for the class, so the member and pot state the backend keeps carries over from
     * one open of the box to the next.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static MoneyBoxActivity openFromThePage() {
        Intent intent = new Intent().putExtra("ext_webView_from_url", "http://127.0.0.1:1/game.html");
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        // The test calls the object the page registered under "DRQFQ" directly, as the page's
        // script would.
        app.jsbridge.webview.WebJsBridge drqfq = (app.jsbridge.webview.WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        drqfq.switchTab("moneybox");
        // Running the main looper's queued work lets the tab switch start the box screen before
        // its intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The coin count arrives from the backend after setup, so the box is returned only once
        // that text is filled in.
        AdsOn.waitFor(() -> text(box, R.id.coin_tv).length() > 0);
        return box;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aWatchedVideoFillsTheBoxWhichIsClaimedOnceADay() {
        MemberLogin.logIn();
        MoneyBoxActivity empty = openFromThePage();
        assertEquals("0", text(empty, R.id.coin_tv));
        assertEquals("明天可领", text(empty, R.id.get_redpacket_tv));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.remain_time_tv).getVisibility());
        assertTrue(text(empty, R.id.remain_time_tv).matches("\\d\\d:\\d\\d:\\d\\d"));
        empty.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());

        // A one-slot array lets the callback record its answer: null means none yet, "ok" a loaded
        // video, anything else the error text, which the assertion then shows.
        String[] rewarded = {null};
        AdSdkFacade.getBannerApi().loadRewardAd("video-1", 100, "看视频", new AdManagerApi.ManagerLoadCallback() {
            @Override
            public void onLoaded(String id) {
                rewarded[0] = "ok";
            }

            @Override
            public void onLoadError(String message) {
                rewarded[0] = message;
            }
        });
        AdsOn.waitFor(() -> rewarded[0] != null);
        assertEquals("ok", rewarded[0]);

        MoneyBoxActivity full = openFromThePage();
        assertEquals("100", text(full, R.id.coin_tv));
        assertEquals("红包可领", text(full, R.id.get_redpacket_tv));
        full.findViewById(R.id.get_redpacket_pnl).performClick();
        // the reward pop-up shows the claim
        AdsOn.waitFor(() -> shadowOf(full).peekNextStartedActivity() != null);
        assertEquals(PopWindowActivity.class.getName(), shadowOf(full).getNextStartedActivity().getComponent().getClassName());
        // the video's 100 coins and the box's 100
        assertEquals(200, UserInfoStore.getInstance().getCoin());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MoneyBoxActivity claimed = openFromThePage();
        assertEquals("0", text(claimed, R.id.coin_tv));
        assertEquals("明天可领", text(claimed, R.id.get_redpacket_tv));
    }
}
