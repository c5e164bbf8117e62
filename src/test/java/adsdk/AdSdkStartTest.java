/*
 * Each test clears the AdSdkManager singleton, runs the same start the app does against the
 * class-wide BackendStandIn server, and checks what the start produced: the config's ad turn, the
 * csj platform id, a ready TTAdSdk manager and, after half an hour of main-looper time, a freshly
 * fetched config.
 */
package adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.model.AdConfig;
import app.ads.AdSelector;
import backend.BackendStandIn;

/** Job 1: the ad SDK start, as AppSdkManager calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** A new process has no AdSdkManager yet; the earlier tests of this JVM left theirs (and its refresh timer). */
    @Before
    public void newProcess() throws Exception {
        // Reflection reaches the private static field, and null makes the next getInstance build a
        // new manager.
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void initReadsTheConfigStartsItsPlatformAndRefreshesIt() {
        assertEquals("ok", AdsOn.start());

        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        assertEquals(1, config.getAdTurn());
        assertEquals("standin-csj", AdSelector.getPlatformId("csj"));
        assertNotNull(TTAdSdk.getAdManager());

        // Moves the looper clock 30 minutes so the refresh timer fires; its fetch runs off the
        // main thread, so waitFor polls for the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        AdsOn.waitFor(() -> AdSdkManager.getInstance().getAdConfig() != config);
        // Compares identity: a refreshed config is a new object even when its values are equal.
        assertNotSame(config, AdSdkManager.getInstance().getAdConfig());
    }
}
