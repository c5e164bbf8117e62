package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.core.model.CheckinConfig;
import app.base.download.DownloadService;
import app.usercenter.UserInfoStore;
import backend.BackendStandIn;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * The home's own jobs once the app has started into it (as GameTest starts it): double-back to the
 * background, the 60 s reward cycle, the polling of the downloaded apps not yet installed, and the
 * update check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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

    private MainEgretGameActivity startHome() throws Exception {
        screens.open(AppStart.launchIntent());
        screens.top().findViewById(R.id.tv_positive).performClick();
        MainEgretGameActivity home = (MainEgretGameActivity) screens.started.get(0);
        for (int i = 0; i < 100 && !home.homeShown; i++) {
            AppStart.idle(100);
        }
        screens.settle();
        return home;
    }

    private int listRequests() {
        return (int) server.events().stream().filter(e -> e.toLowerCase().contains("getthreedaynoinstalllist")).count();
    }

    @Test
    public void backTwiceWithinASecondSendsTheHomeToTheBackground() throws Exception {
        MainEgretGameActivity home = startHome();
        home.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // the home's clock is the real one
        Thread.sleep(1100);
        home.onBackPressed();
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void theShownHomeAsksForTheDownloadedAppsNotInstalled() throws Exception {
        startHome();
        AppStart.idle(1000);
        assertEquals(1, listRequests());
    }

    @Test
    public void theShownHomeOffersTheNewerVersionWhichDownloadsOnConsent() throws Exception {
        startHome();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.0.1", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !DownloadService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(server.baseUrl() + "files/app.apk", service.getStringExtra("appurl"));
    }

    /** Each cycle asks for the check-in setting; the next comes after 60 s in the foreground, time paused not counted. */
    @Test
    public void theRewardCycleComesAfterSixtySecondsInTheForeground() throws Exception {
        MainEgretGameActivity home = startHome();
        List<CheckinConfig> cycles = new ArrayList<>();
        UserInfoStore.getInstance().getRepoLiveData().observeForever(cycles::add);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // the cycle began 50 s ago; the home then goes to the background twice
        home.resumeTimestamp = System.currentTimeMillis() - 50_000;
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        Thread.sleep(200);
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        cycles.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(cycles.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 250 && cycles.isEmpty(); i++) {
            AppStart.idle(20);
        }
        assertEquals(1, cycles.size());
    }
}
