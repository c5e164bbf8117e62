package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/**
 * The start with the backend's ad config on GroMore (the csj_un platform), in a JVM of its own, as a
 * process keeps the ad SDKs it started: the splash, a reward video and the newcomer gift's feed.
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

    /** Each shows and is recorded, the gift's feed self-rendered; the feed limit counts the feed. */
    @Test
    public void theAdsShowAndAreRecorded() throws Exception {
        Activity gift = StartPathTest.startWithAds(screens);
        View feed = gift.findViewById(R.id.qfq_native_feed);
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals("广告", ((TextView) feed.findViewById(R.id.tv_title)).getText().toString());
        StartPathTest.assertShowsRecordedAndCountedByTheFeedLimit();
    }
}
