/*
 * Tests the singleton AdRecordStore, which counts each day's distinct show requests per ad type.
 * It also tests the risk check on the feed limit, whose result shows up in the native API's
 * isInitialized flag and in later feed loads. Each test first starts the ad setup through AdsOn
 * and computes a from/to window around the current local day. The counts are then polled with
 * AdsOn.waitFor, because recorded shows appear in the counts only after some delay.
 */
package app.adtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdEventListener;
import adsdk.AdSdkManager;
import adsdk.AdsOn;
import app.ad.core.AdSdkFacade;
import app.base.ad.loader.AdLoaderFacade;
import backend.BackendStandIn;

/** Job 5: the ad records in SQLite, their counts, and the risk check that stops feed ads on them. */
@RunWith(RobolectricTestRunner.class)
public class AdRecordStoreTest {
    /**
     * One backend per class, started before any test and stopped after the last, so every test
     * talks to the same server.
     */
    private static BackendStandIn server;
    /**
     * The store is a process-wide singleton, so both tests write into and count from the same
     * instance.
     */
    private final AdRecordStore store = AdRecordStore.getInstance();
    private String from;
    private String to;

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
        // Builds today's local midnight. From is midnight minus 1 ms, and to is the next midnight.
        // For a midnight of T, the window runs from T-1 to T+86,400,000 on a day of normal length,
        // so a show recorded at exactly midnight still falls inside it.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        from = String.valueOf(day.getTimeInMillis() - 1);
        day.add(Calendar.DAY_OF_MONTH, 1);
        to = String.valueOf(day.getTimeInMillis());
    }

    @Test
    public void showRequestsCountOncePerRequestAndType() {
        // The same request id shown twice counts once, and the click is not a show. So the type 5
        // count expected below is 2, for feed-1 and feed-2, even though feed-2 has a null third
        // argument.
        store.recordShow("feed-1", 5, "120", "csj");
        store.recordShow("feed-1", 5, "120", "csj");
        store.recordClick("feed-1", 5, "csj");
        store.recordShow("feed-2", 5, null, "csj");
        // For type 3, only splash-1 is expected to count; the show with an empty request id leaves
        // the count at 1.
        store.recordShow("splash-1", 3, null, "csj");
        store.recordShow("", 3, null, "csj");
        // Waits on the last record written, so the earlier records can be expected to be counted
        // by the time the asserts run.
        AdsOn.waitFor(() -> store.countDistinctShowRequestsType3(from, to) == 1);
        assertEquals(2, store.countDistinctShowRequestsType5(from, to));
        assertEquals(1, store.countDistinctShowRequestsType3(from, to));
        // A window that starts at the next midnight holds none of today's shows, so the count is
        // 0.
        assertEquals(0, store.countDistinctShowRequestsType5(to, String.valueOf(Long.MAX_VALUE)));
    }

    @Test
    public void reachingTheFeedLimitStopsFeedAds() {
        // With a limit of 2, the first distinct feed show stays under it and the second one
        // reaches it.
        AdSdkManager.getInstance().getAdConfig().getTemplate().getRiskIndicator().setFeedLimit(2);
        store.recordShow("feed-1", 5, null, "csj");
        AdsOn.waitFor(() -> store.countDistinctShowRequestsType5(from, to) == 1);
        // One distinct show is below the limit, so the native API has not been switched yet.
        assertFalse(AdSdkFacade.getNativeApi().isInitialized());
        store.recordShow("feed-2", 5, null, "csj");
        // The second distinct request reaches the limit; the check runs asynchronously, so the
        // flag is polled.
        AdsOn.waitFor(() -> AdSdkFacade.getNativeApi().isInitialized());
        assertTrue(AdSdkFacade.getNativeApi().isInitialized());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        List<String> events = new ArrayList<>();
        AdLoaderFacade.loadFeed(activity, container, "feed", new AdEventListener() {
            @Override
            public void onAdShow() {
                events.add("shown");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        // Once the limit has been reached, the feed load is expected to answer through onError
        // with code 404, never call onAdShow, and add no view to the container.
        AdsOn.waitFor(() -> !events.isEmpty());
        assertEquals("error 404", events.get(0));
        assertFalse(events.contains("shown"));
        assertEquals(0, container.getChildCount());
    }
}
