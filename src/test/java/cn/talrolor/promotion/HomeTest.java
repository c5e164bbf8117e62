package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import adsdk.AdsOn;
import app.base.download.DownloadService;
import backend.BackendStandIn;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * The home's own jobs once the app has started into it (as GameTest starts it): double-back to the
 * background, the polling of the downloaded apps not yet installed, and the update check.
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

    /** Starts the app, agrees to the privacy terms and waits until the home is shown. */
    public static MainEgretGameActivity startHome(AppStart.Screens screens) throws Exception {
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
        MainEgretGameActivity home = startHome(screens);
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
        startHome(screens);
        AppStart.idle(1000);
        assertEquals(1, listRequests());
        // it has reported its showing through the app's statistics
        assertTrue(server.events().stream().anyMatch(e -> e.startsWith("/trackSensors ") && e.contains("\"eventName\":\"app_init_w\"")));
    }

    @Test
    public void theShownHomeOffersTheNewerVersionWhichDownloadsOnConsent() throws Exception {
        MainEgretGameActivity home = startHome(screens);
        // the answer comes on the network's thread
        for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            AppStart.idle(20);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V1.0.1", shadowOf(dialog).getTitle().toString());
        // the device has room for the download
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.settle();
        AdsOn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        screens.settle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(started -> DownloadService.class.getName().equals(started.getComponent().getClassName())).findFirst().get();
        assertEquals(server.baseUrl() + "files/app.apk", service.getStringExtra("appurl"));
        // the downloaded APK opens the system's installer over the app
        assertEquals("application/vnd.android.package-archive", screens.outside.get(0).intent.getType());
        assertEquals(Lifecycle.State.CREATED, home.getLifecycle().getCurrentState());
        screens.comeBack();
        assertEquals(Lifecycle.State.RESUMED, home.getLifecycle().getCurrentState());
    }
}
