/*
 * Drives the promotion service and the notice pop-ups under Robolectric, against a BackendStandIn
 * started once for the class. The first test reads the notification the service posts from the
 * shadow NotificationManager, then replays that notification's delete intent into the service. The
 * notice tests mark the app's process as cached and let NoticeManager schedule alarms. They then
 * step through those alarms with popUp, which consumes two alarms per pop-up: the receiver's
 * broadcast and the activity launch the receiver schedules. The offline test stops the shared
 * server and restarts it in finally, because @AfterClass stops it again.
 */
package cn.talrolor.promotion.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;

import adsdk.AdsOn;
import app.launcher.JsonUtils;
import app.util3.TagHolder;
import backend.BackendStandIn;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.message.mfr.MfrMessageActivity;
import cn.talrolor.promotion.ui.notification.bean.NotificationListModel;
import notice.NoticeManager;

/** The promotion notification and the in-app notice pop-up that alarms bring up while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static BackendStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AlarmManager: getNextScheduledAlarm removes the alarm it
     * returns, while peekNextScheduledAlarm leaves it queued.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void thePromotionNotificationShowsUntilTheUserDismissesIt() {
        // after the ad SDK's start, with the server's config (its pop-up confirmation off)
        assertEquals("ok", AdsOn.start());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class).create();
        // Only create() has run on the service, and notification id 1001 is already posted; no
        // start command is needed for it.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("猜成语赢现金", notification.tickerText.toString());
        // Tapping the notification opens whatever launch activity the package manager reports for
        // this package.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent());

        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        // The delete intent is delivered as a start command with flags 0 and start id 2, as a
        // dismissal would reach the service.
        service.withIntent(dismissed).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(shadowOf(manager).getNotification(1001));
        // A newly created service does not post the notification again, so the dismissal outlives
        // the destroyed instance.
        Robolectric.buildService(PromotionService.class).create();
        assertNull(shadowOf(manager).getNotification(1001));
    }

    private void inBackground() {
        // A single process entry under this package at IMPORTANCE_CACHED, so a look at the running
        // processes finds the app outside the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    /** Fires the next alarm, which must be the notice's broadcast, and returns the pop-up it brings up. */
    private NotificationExActivity popUp() {
        // Takes the notice alarm off the queue, so later peeks see only what the receiver
        // schedules afterwards.
        ShadowAlarmManager.ScheduledAlarm notice = alarms.getNextScheduledAlarm();
        Intent broadcast = shadowOf(notice.operation).getSavedIntent();
        assertEquals(NotificationBroadcastReceiver.RECEIVER_NAME, broadcast.getAction());
        // The broadcast is handed straight to a new receiver rather than sent; the receiver
        // answers with a second alarm whose intent launches the pop-up.
        new NotificationBroadcastReceiver().onReceive(app, broadcast);
        Intent intent = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NotificationExActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationExActivity.class, intent).setup().get();
    }

    private static String text(NotificationExActivity popUp, int id) {
        return ((TextView) popUp.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersNoticesPopUpInTheBackgroundUpToTheirDailyCount() {
        inBackground();
        // A null model leaves the choice of notices to the server's config.
        NoticeManager.getInstance().refresh(app, null);
        AdsOn.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // The first notice is due 30 minutes from now, with 5 seconds of slack for the time spent
        // reaching the backend.
        assertEquals(System.currentTimeMillis() + 30 * 60 * 1000, alarms.peekNextScheduledAlarm().triggerAtTime, 5000);

        for (int shown = 1; shown <= 3; shown++) {
            NotificationExActivity popUp = popUp();
            // Either of the server's two titles may be drawn; the actual title is passed as the
            // failure message.
            assertTrue(text(popUp, R.id.title_tv), text(popUp, R.id.title_tv).matches("红包已到账|今日签到"));
            popUp.findViewById(R.id.close_iv).performClick();
            assertTrue(popUp.isFinishing());
            // After this wait, passes 1 and 2 expect another alarm queued, and pass 3 expects the
            // queue to be empty.
            AdsOn.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
            // three a day
            assertEquals(shown < 3, alarms.peekNextScheduledAlarm() != null);
        }
    }

    /**
     * Offline, so the stored config stays: each notice is drawn with its probability among the
     * positive ones, one of 0 never shows; a notice's action starts the app and goes to the game.
     */
    @Test
    public void theDrawPicksByProbabilityAndANoticesActionOpensTheGame() throws Exception {
        // With the backend down, the refresh cannot replace the config given below.
        server.stop();
        try {
            inBackground();
            // Count 99 keeps the daily cap out of the 20 draws below, and Interval 1 keeps the gap
            // short; the first entry's probability is 0, so every draw must land on the second
            // entry.
            NotificationListModel config = JsonUtils.fromJson("{\"OnOff\":true,\"Count\":99,\"Interval\":1,\"NotifyList\":"
                    + "[{\"Title\":\"never\",\"Probability\":0},{\"Title\":\"always\",\"Button\":\"去领取\",\"Action\":\"openRedPacket\",\"Probability\":1}]}",
                    NotificationListModel.class);
            NoticeManager.getInstance().refresh(app, config);
            NotificationExActivity popUp = null;
            // Twenty draws all titled "always": drawing the probability-0 notice even once fails
            // the loop.
            for (int i = 0; i < 20; i++) {
                popUp = popUp();
                assertFalse(popUp.isFinishing());
                assertEquals("always", text(popUp, R.id.title_tv));
                AdsOn.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
            }
            assertEquals("去领取", text(popUp, R.id.close_tv));
            // The whole panel carries the action: it closes the pop-up, starts the launch activity
            // with code splash3 and leaves the action name as a sticky TagHolder event.
            popUp.findViewById(R.id.notify_pnl).performClick();
            assertTrue(popUp.isFinishing());
            Intent launch = shadowOf(app).getNextStartedActivity();
            assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), launch.getComponent());
            assertEquals("splash3", launch.getStringExtra("code"));
            assertEquals("openRedPacket", EventBus.getDefault().getStickyEvent(TagHolder.class).tag);
        } finally {
            // Restarted even on failure, so the @AfterClass stop has a running server to stop.
            server = new BackendStandIn().start();
        }
    }

    @Test
    public void theVendorPushLandingPageOpens() {
        // Only checks that the activity survives setup without finishing itself.
        assertFalse(Robolectric.buildActivity(MfrMessageActivity.class).setup().get().isFinishing());
    }
}
