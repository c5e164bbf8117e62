package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adsdk.AdsOn;
import app.base.core.model.CheckinConfig;
import app.usercenter.UserInfoStore;
import backend.BackendStandIn;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * The home's 60 s reward cycle. A class of its own, so a JVM of its own: the home's trips to the
 * background leave the app's splash state to the process.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRewardCycleTest {
    private static BackendStandIn server;
    private final AppStart.Screens screens = new AppStart.Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void closeApp() {
        screens.close();
    }

    /** Each cycle asks for the check-in setting; the next comes after 60 s in the foreground, time paused not counted. */
    @Test
    public void theRewardCycleComesAfterSixtySecondsInTheForeground() throws Exception {
        MainEgretGameActivity home = HomeTest.startHome(screens);
        List<CheckinConfig> cycles = new ArrayList<>();
        UserInfoStore.getInstance().getRepoLiveData().observeForever(cycles::add);
        ActivityController<? extends Activity> controller = screens.controllers.get(0);
        // the cycle began 55 s ago; the home then goes to the background twice
        home.resumeTimestamp = System.currentTimeMillis() - 55_000;
        controller.pause().resume();
        controller.pause().resume();
        cycles.clear();
        // 3 s on (the answer, if any was asked for, is waited for with the clock kept)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AdsOn.waitFor(() -> !cycles.isEmpty());
        assertTrue(cycles.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AdsOn.waitFor(() -> !cycles.isEmpty());
        assertEquals(1, cycles.size());
    }
}
