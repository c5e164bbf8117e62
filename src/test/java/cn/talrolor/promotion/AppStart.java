package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

import backend.BackendStandIn;

/**
 * The start command (mvn -q test -Dtest=AppStart): does what the launcher does and no more.
 * Robolectric creates the Application named in the manifest; this starts the manifest's
 * MAIN/LAUNCHER activity, idles the main looper, follows the activities the app starts, in order
 * (a result goes back to the caller only when the app itself finishes the screen), and for each
 * screen prints its class and visible texts and saves a PNG under target/screens/. It presses
 * nothing, so a first start ends on the privacy consent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendStandIn().start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Screens screens = new Screens();
        screens.open(launchIntent());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        for (int i = 0; i < screens.started.size(); i++) {
            show(screens.started.get(i), new File(dir, i + "-" + screens.started.get(i).getClass().getSimpleName() + ".png"));
        }
        screens.close();
    }

    /**
     * The manifest's MAIN/LAUNCHER intent. As Android does when the launcher starts it, its task is
     * registered with the ActivityManager (Robolectric keeps no tasks).
     */
    static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseIntent = launch;
        info.isRunning = true;
        info.numActivities = 1;
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        return launch;
    }

    /**
     * Runs the main looper for ms, its clock in step with the time the app's background threads
     * get to answer meanwhile.
     */
    static void idle(long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The activities of one run, in the order the app started them. */
    static class Screens {
        final List<Activity> started = new ArrayList<>();
        final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
        private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
        private final Map<Activity, Activity> callers = new HashMap<>();

        Screens() {
            // As on a device, frames follow the looper's clock (otherwise an endless view animation
            // keeps the looper busy for ever) and the framework's clock shows today's date, not
            // Robolectric's 1970 (where DateUtils.isToday(0) holds).
            ShadowChoreographer.setPaused(true);
            if (SystemClock.uptimeMillis() < System.currentTimeMillis() / 2) {
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            }
        }

        /** Starts intent, then follows what the app does until it rests. */
        void open(Intent intent) throws Exception {
            start(new ShadowActivity.IntentForResult(intent, -1, null), null);
            settle();
        }

        /**
         * Follows the app until it rests (nothing started or finished for 1 s, at most 30 s):
         * runs the looper, hands the result of each screen the app finished back to the screen
         * that asked for it, and starts the activities the app started, in order.
         */
        void settle() throws Exception {
            for (int quiet = 0, total = 0; quiet < 1000 && total < 30000; quiet += 50, total += 50) {
                idle(50);
                for (Activity activity : new ArrayList<>(started)) {
                    ShadowActivity.IntentForResult request = requests.get(activity);
                    if (activity.isFinishing() && request != null && request.requestCode >= 0 && callers.get(activity) != null) {
                        requests.remove(activity);
                        ShadowActivity shadow = shadowOf(activity);
                        shadowOf(callers.get(activity)).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
                        quiet = 0;
                    }
                }
                List<ShadowActivity.IntentForResult> next = new ArrayList<>();
                ShadowActivity.IntentForResult request;
                while ((request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                    next.add(0, request);
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                for (ShadowActivity.IntentForResult each : next) {
                    start(each, top());
                    quiet = 0;
                }
            }
        }

        Activity top() {
            for (int i = started.size() - 1; i >= 0; i--) {
                if (!started.get(i).isFinishing()) {
                    return started.get(i);
                }
            }
            return null;
        }

        /** Destroys every screen, as when the user closes the app's task. */
        void close() {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                controllers.get(i).pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            controllers.clear();
            started.clear();
            requests.clear();
            callers.clear();
        }

        private void start(ShadowActivity.IntentForResult request, Activity caller) throws Exception {
            Class<? extends Activity> type = Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, request.intent).setup();
            Activity activity = controller.get();
            controllers.add(controller);
            started.add(activity);
            requests.put(activity, request);
            callers.put(activity, caller);
        }
    }

    /** Prints the screen's class and visible texts and saves its picture to png. */
    static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : texts(root)) {
            System.out.println("  " + text.replace("\n", "\n  "));
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the visible TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
