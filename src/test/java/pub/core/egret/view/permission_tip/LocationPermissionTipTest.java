/*
 * Checks two helpers the game's pages rely on. The location request asks for fine location and
 * adds a view tagged "LocationPermissionTipView" to the screen's content, which a tap removes and
 * which a later screen doesn't get again. The QFQ bridge of a browser page opened through
 * PromoNavigator reports the system's status bar height.
 */
package pub.core.egret.view.permission_tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.PromoNavigator;
import app.browser.BrowserActivity;
import app.nativebridge.FeedManager;
import backend.BackendStandIn;

/**
 * The game's location request shows a tip over the screen the first time only, and a phone without a
 * notch gives the pages its status bar height.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTipTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static View tip(Activity activity) {
        // findViewWithTag searches the content view's subtree and gives null once the tip is gone
        // or was never added.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("LocationPermissionTipView");
    }

    @Test
    public void theTipShowsWithTheFirstLocationRequestOnlyAndATapRemovesIt() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        FeedManager.getInstance().requestLocationPermission(game, 10010);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(game).getLastRequestedPermission().requestedPermissions[0]);
        View tip = tip(game);
        assertNotNull(tip);
        tip.performClick();
        assertNull(tip(game));

        Activity later = Robolectric.buildActivity(Activity.class).setup().get();
        // A new activity asked directly gets no tip, as the first request already showed it once.
        LocationPermissionTipView.showIfNeeded(later);
        assertNull(tip(later));
    }

    @Test
    public void withoutANotchThePagesGetTheStatusBarHeight() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromoNavigator.openWebPage(host, "http://127.0.0.1:1/page.html", "{}", null);
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        app.ad.bridge.AdJsBridge qfq = (app.ad.bridge.AdJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ");
        // The framework's own status_bar_height dimension, looked up by name, is the pixel value
        // the bridge must return.
        int id = page.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(page.getResources().getDimensionPixelSize(id), qfq.getStatusBarHeight());
    }
}
