package app.timer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.init.AppSdkManager;
import backend.BackendStandIn;

/** The usage heartbeat starts with the SDK once the user has agreed, and uploads the counted visits. */
@RunWith(RobolectricTestRunner.class)
public class UsageReporterTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Robolectric keeps static state from test to test: start as a process whose heartbeat has not run. */
    @org.junit.Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field initialized = UsageReporter.class.getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey(UsageReporter.class.getName() + ".last_upload_time");
        // a process starts without the ad config (with one, startQfqInit counts the SDK as blocked)
        java.lang.reflect.Field adConfig = adsdk.AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        adConfig.set(adsdk.AdSdkManager.getInstance(), null);
    }

    private static java.util.List<String> visits() {
        return server.events().stream().filter(e -> e.startsWith("/SensorsData/Track ")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void sdkStartStartsTheHeartbeatWhichUploadsTheVisitCount() throws Exception {
        // what the splash screen does after the privacy consent
        AppSdkManager.getInstance().startQfqInit(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && visits().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(visits().get(0).contains("\"eventName\":\"appProcessVisitor\""));
    }
}
