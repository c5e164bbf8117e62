package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.AdSdkManager;
import adsdk.AdsOn;
import app.sdk.coin.dialog.RewardResultDialog;
import backend.BackendStandIn;

/**
 * The start with the backend's ad config on GroMore (the csj_un platform), in a JVM of its own, as a
 * process keeps the ad SDKs it started: the splash, a reward video, the newcomer gift's feed and, once
 * the gift is claimed, the reward result's feed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOnGroMoreTest {
    private static BackendStandIn server;
    private final AppStart.Screens screens = new AppStart.Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty(BackendStandIn.ADS_PROPERTY, "csj_un");
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty(BackendStandIn.ADS_PROPERTY);
    }

    @After
    public void closeApp() {
        screens.close();
    }

    /** Each shows and is recorded, the gift's feed self-rendered; the feed limit counts the feed; the result's feed is express. */
    @Test
    public void theAdsShowAndAreRecorded() throws Exception {
        Activity gift = StartPathTest.startWithAds(screens);
        View feed = gift.findViewById(R.id.qfq_native_feed);
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals("广告", ((TextView) feed.findViewById(R.id.tv_title)).getText().toString());
        StartPathTest.assertShowsRecordedAndCountedByTheFeedLimit();

        // with no feed limit, the claimed gift's red-packet video ends on the reward result dialog,
        // whose express feed shows
        AdSdkManager.getInstance().getAdConfig().getTemplate().getRiskIndicator().setFeedLimit(0);
        gift.findViewById(R.id.ll_countdown).performClick();
        screens.settle();
        AdsOn.playVideo(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        screens.settle();
        ViewGroup resultFeed = ((RewardResultDialog) screens.top()).findViewById(R.id.view_feed);
        assertTrue(resultFeed.isShown() && resultFeed.getChildCount() == 1);
    }
}
