/*
 * Both tests start the ads against the class-wide BackendStandIn server, then ask AdSelector for
 * ads. The first reads ids from the config's per-type platform ids for a code no position names.
 * The second adds a position with two ids and shows which one is picked as the csj load count
 * grows.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.model.AdConfig;
import ad.model.AdRecord;
import adsdk.AdSdkManager;
import adsdk.AdsOn;
import backend.BackendStandIn;

/** The ad selection rules: the config's platform ids per ad type, and a position's id list walked by the load count. */
@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {
    private static BackendStandIn server;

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
    public void eachTypeTakesThePlatformIdTheConfigGivesIt() {
        // "any_code" matches no position, so the id comes from the config's entry for the type.
        AdRecord reward = AdSelector.getUnitedAd("any_code", 4);
        assertEquals("csj", reward.getChannel());
        assertEquals("csj-reward", reward.getAdId());
        assertEquals("csj-splash", AdSelector.getUnitedAd("any_code", 1).getAdId());
        AdRecord banner = AdSelector.getUnitedAd("any_code", 2);
        assertEquals("csj-banner", banner.getAdId());
        assertEquals(1, banner.getRenderType());
        // The config gives no platform id for type 6, so no record comes back.
        assertNull(AdSelector.getUnitedAd("any_code", 6));
    }

    @Test
    public void aPositionsIdListIsWalkedByTheLoadCount() {
        AdConfig.PositionBean position = new Gson().fromJson(
                "{\"code\":\"home_feed\",\"csj\":\"feed-a,feed-b\",\"priority2020\":{\"type\":0,\"csj\":10}}", AdConfig.PositionBean.class);
        // Added to the live config; cacheModel must run after the add for the selector to see the
        // new position.
        AdSdkManager.getInstance().getAdConfig().getPosition().add(position);
        AdCounter.cacheModel(AdSdkManager.getInstance().getAdConfig());
        // Load count 0 picks the first of "feed-a,feed-b".
        assertEquals("feed-a", AdSelector.getUnitedAd("home_feed", 0).getAdId());
        AdSelector.incrementOprCount("csj", 0);
        // Count 1 picks the second id.
        assertEquals("feed-b", AdSelector.getUnitedAd("home_feed", 0).getAdId());
        AdSelector.incrementOprCount("csj", 0);
        // Count 2 stays on the last id without wrapping round to the first.
        assertEquals("feed-b", AdSelector.getUnitedAd("home_feed", 0).getAdId());
    }
}
