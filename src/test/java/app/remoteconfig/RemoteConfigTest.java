package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import adsdk.AdsOn;
import app.config4.AbTestConfigFetcher;
import app.config4.PullUpConfig;
import app.splash.SplashManager;
import backend.BackendStandIn;
import bravalor.ubuqtw0.ebt2.config.RewardConfig;

/** The remote config: fetched once, then served from memory and the store until it expires; the A/B test configs. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private BackendStandIn server;

    @Before
    public void newProcess() throws Exception {
        server = new BackendStandIn().start();
        MMKV.defaultMMKV().removeValueForKey("PullUpAppConfigConfig2");
        MMKV.defaultMMKV().removeValueForKey("AbTestConfig_7");
        forgetMemory();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** A new process keeps only what the store holds. */
    private static void forgetMemory() throws Exception {
        // The field is static, so the target passed to set is null. The PullUpConfig singleton's
        // cached result is cleared as well.
        Field cached = RemoteConfigManager.class.getDeclaredField("cachedConfig");
        cached.setAccessible(true);
        cached.set(null, null);
        PullUpConfig.getInstance().cachedResult = null;
    }

    private static RewardConfig fetch() {
        // A one-element array, because the lambda can only write through an effectively final
        // reference. If the wait ends before the listener runs, null is returned.
        RewardConfig[] got = new RewardConfig[1];
        RemoteConfigManager.fetchConfig(config -> got[0] = config);
        AdsOn.waitFor(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void configIsFetchedOnceThenServedFromTheStoreUntilItExpires() throws Exception {
        RewardConfig config = fetch();
        assertEquals(5, config.getSplash2Time());
        assertEquals(5000, SplashManager.getInstance().getConfig().getMaxTimeout());
        assertEquals("npVideo", RemoteConfigManager.getLabel());

        server.stop();
        forgetMemory();
        // With the server down and memory cleared, an equal expiry can only come from the stored
        // copy.
        assertEquals(config.getExpiredAt(), fetch().getExpiredAt());

        // expired (its expiry time counts as past): the request fails, and the listener gets an empty config
        JSONObject stored = PullUpConfig.getInstance().loadCached();
        PullUpConfig.getInstance().write("PullUpAppConfigConfig2", stored.put("expiredAt", System.currentTimeMillis()));
        assertNull(PullUpConfig.getInstance().loadCached());
        forgetMemory();
        assertEquals(0, fetch().getExpiredAt());
    }

    @Test
    public void abTestConfigIsCachedPerTestAndANegativeIdAsksNothing() {
        AbTestConfigFetcher fetcher = new AbTestConfigFetcher();
        JSONObject[] got = {new JSONObject()};
        // got starts non-null, so a null afterwards shows the listener ran at once with null for a
        // negative id.
        fetcher.fetchAbTestConfig(-1, json -> got[0] = json);
        assertNull(got[0]);

        fetcher.fetchAbTestConfig(7, json -> got[0] = json);
        AdsOn.waitFor(() -> got[0] != null);
        String group = got[0].optString("parameters");
        assertNotNull(fetcher.read("AbTestConfig_7"));

        server.stop();
        got[0] = null;
        // There is no wait here: with the server down, the stored config must reach the listener
        // synchronously.
        fetcher.fetchAbTestConfig(7, json -> got[0] = json);
        assertEquals(group, got[0].optString("parameters"));
    }
}
