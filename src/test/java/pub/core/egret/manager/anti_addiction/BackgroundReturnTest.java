package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.time.LocalDate;

import adsdk.AdsOn;
import app.splash.SplashActivity;
import backend.BackendStandIn;
import cn.talrolor.promotion.AppStart;
import cn.talrolor.promotion.HomeTest;
import cn.talrolor.promotion.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

/**
 * The app in the background and back, from its start. A class (and JVM) of its own: the process
 * lifecycle and the splash keep their state in the process. The manager, the splash and the backend
 * are instrumented so that their clock is Robolectric's, set here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"pub.core.egret.manager.anti_addiction", "pub.core.egret.ui.anti_addiction", "app.splash", "backend"})
public class BackgroundReturnTest {
    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static long playTimeAlarms(ShadowAlarmManager alarms) {
        return alarms.getScheduledAlarms().stream()
                .filter(alarm -> AntiAddictionService.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())).count();
    }

    /** The last screen of type the app started. */
    private static <T extends Activity> T last(AppStart.Screens screens, Class<T> type) {
        for (int i = screens.started.size() - 1; i >= 0; i--) {
            if (type.isInstance(screens.started.get(i))) {
                return type.cast(screens.started.get(i));
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /**
     * From the app's start, where the loaded game's first task sends the new member to the form: a
     * minor's play-time alarm is cancelled while the app is in the background and set again on the
     * return, which after more than 30 s in the background shows the return splash.
     */
    @Test
    public void theBackgroundStopsAMinorsTimingAndTheReturnAfter30sShowsTheReturnSplash() throws Exception {
        LocalDate today = LocalDate.now();
        AntiAddictionTest.setClock(today.atTime(12, 0));
        AppStart.Screens screens = new AppStart.Screens();
        try {
            Activity home = HomeTest.startHome(screens);
            // the game reports it has loaded (GameJsBridge.onLoadGameFinished)
            EventBus.getDefault().postSticky(new InitGameFinishEvent());
            screens.settle();
            AntiAddictionTest.submit(last(screens, RealNameAuthActivity.class), "张小明", AntiAddictionTest.idNumber(today.minusYears(12)));
            screens.settle();
            last(screens, AntiAddictionActivity.class).findViewById(R.id.btn_positive).performClick();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
            AdsOn.waitFor(() -> playTimeAlarms(alarms) == 1);
            assertEquals(1, playTimeAlarms(alarms));
            screens.settle();

            screens.background();
            assertEquals(0, playTimeAlarms(alarms));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            screens.comeBack();
            assertEquals(1, playTimeAlarms(alarms));
            assertEquals("splash2", last(screens, SplashActivity.class).getIntent().getStringExtra("code"));
            assertEquals(2, screens.started.stream().filter(SplashActivity.class::isInstance).count());
        } finally {
            screens.close();
        }
    }
}
