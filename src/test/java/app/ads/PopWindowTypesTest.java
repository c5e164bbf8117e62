/*
 * Each test starts the ads and a host activity, then opens pop-ups through
 * AdLoaderFacade.loadPopWindow and checks the screen each type starts. The pop-up is built from
 * the captured intent, its looper is run 5 seconds ahead, and a button is clicked. The answer must
 * come back through the results callback and the pop-up must finish. results gains one entry per
 * answer, which is what the waits count.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.RewardDialogConfig;
import adsdk.AdsOn;
import app.base.ad.loader.AdLoaderFacade;
import app.popwindow.PackRewardPopActivity;
import app.popwindow.PackRewardPopup;
import app.popwindow.TakePopup;
import backend.BackendStandIn;
import cn.talrolor.promotion.R;

/**
 * Job 3: AdLoaderFacade.loadPopWindow opens the pop-up of each type through
 * PromoNavigator.openPopWindowByType, and the pop-up's answer comes back through TaskManager.
 */
@RunWith(RobolectricTestRunner.class)
public class PopWindowTypesTest {
    /**
     * Indexed by pop-up type: type 2 opens PackRewardPopActivity, and types 4 and 5 both open
     * TakePopup.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(
            com.adsdk.lib.ad.popwindow.PopWindowActivity.class, app.popwindow.PopWindowActivity.class,
            PackRewardPopActivity.class, PackRewardPopup.class, TakePopup.class, TakePopup.class);
    private static BackendStandIn server;
    private final List<String> results = new ArrayList<>();
    private FragmentActivity activity;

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
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void eachTypeOpensItsPopupWhoseCloseComesBack() {
        for (int type = 0; type < SCREENS.size(); type++) {
            // Although close data is set, a close answers with an empty string, as the final check
            // shows.
            Activity popup = open(new RewardDialogConfig().setType(type).setAdCode("popup").setRewardCount("100")
                    .setTopButtonText("翻倍").setTime(0).setCloseButtonData("close"), SCREENS.get(type));
            // Types 0 and 1 have their close button at qfq_popwindow_close_rl, the later types at
            // packRewardCloseIv.
            popup.findViewById(type < 2 ? R.id.qfq_popwindow_close_rl : R.id.packRewardCloseIv).performClick();
            // A final copy for the lambda; after type 3, for example, four answers are expected.
            int answered = type + 1;
            AdsOn.waitFor(() -> results.size() == answered);
            // The class name in the message tells which type failed.
            assertTrue(SCREENS.get(type).getSimpleName(), popup.isFinishing());
        }
        assertEquals(Collections.nCopies(SCREENS.size(), ""), results);
    }

    @Test
    public void aButtonActionComesBackWithItsData() {
        Activity popup = open(new RewardDialogConfig().setType(0).setAdCode("popup").setRewardCount("100")
                .setTopButtonText("翻倍").setClickData("double"), SCREENS.get(0));
        popup.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        AdsOn.waitFor(() -> !results.isEmpty());
        // The top button answers with its click data, where a close answers with an empty string.
        assertEquals(Collections.singletonList("double"), results);
        assertTrue(popup.isFinishing());
    }

    private Activity open(RewardDialogConfig config, Class<? extends Activity> screen) {
        AdLoaderFacade.loadPopWindow(activity, null, config, results::add);
        // getNextStartedActivity removes the intent it returns, so each open sees only its own
        // start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the pop-up gets the config that loadPopWindow put in
        // it.
        Activity popup = Robolectric.buildActivity(screen, started).setup().get();
        // Runs 5 seconds of delayed main-looper work in the pop-up before the test clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return popup;
    }
}
