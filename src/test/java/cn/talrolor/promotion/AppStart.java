package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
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
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStandIn;

/**
 * The start command (mvn -q test -Dtest=AppStart): does what the launcher does and no more.
 * Robolectric creates the Application named in the manifest; this creates the manifest's content
 * providers, starts the manifest's MAIN/LAUNCHER activity, idles the main looper, follows the
 * activities the app starts, in order, with their lifecycle as Android drives it (a result goes back
 * to the screen that asked for it, when the app itself finishes the screen or the user comes back from
 * another app's), prints another app's screen as an "Outside:" line, and for each screen of the app
 * prints its class and visible texts and saves a PNG under target/screens/. It presses nothing, so a
 * first start ends on the privacy consent.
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
    public static Intent launchIntent() {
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
    public static void idle(long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The activities of one run, in the order the app started them, with their lifecycle as Android
     * drives it: a screen the app starts pauses the one below, and stops those it hides unless it is
     * translucent or floating (a dialog); a screen the app finishes is paused, its result handed
     * back to the screen that asked, the screen below it resumed, and it is stopped and destroyed.
     * An intent that no activity of the app's manifest resolves opens another app's screen over the
     * app's, which are paused and stopped until the user comes back. A service the app starts is
     * created unless it runs, and handed the intent.
     */
    public static class Screens {
        public final List<Activity> started = new ArrayList<>();
        public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
        /** The other apps' screens the app opened, over its own until the user comes back. */
        public final List<ShadowActivity.IntentForResult> outside = new ArrayList<>();
        private final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();
        /** The screen that asked for each screen (or other app's screen) it started. */
        private final Map<Object, Activity> callers = new HashMap<>();
        /** Who started each intent: Robolectric records the intent only, the monitor sees who. */
        private final Map<Intent, Context> askers = new IdentityHashMap<>();
        private final Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
                askers.put(intent, who);
                return null;
            }
        };
        private final Set<Activity> paused = new HashSet<>();
        private final Set<Activity> stopped = new HashSet<>();
        private final Set<Activity> seeThrough = new HashSet<>();
        private final Set<Intent> servicesStarted = Collections.newSetFromMap(new IdentityHashMap<>());
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        /** The Application whose providers were created. */
        private static Context providersApp;

        public Screens() {
            // As on a device, frames follow the looper's clock (otherwise an endless view animation
            // keeps the looper busy for ever) and the framework's clock shows today's date, not
            // Robolectric's 1970 (where DateUtils.isToday(0) holds).
            ShadowChoreographer.setPaused(true);
            if (SystemClock.uptimeMillis() < System.currentTimeMillis() / 2) {
                SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            }
            createProviders();
            ShadowInstrumentation.getInstrumentation().addMonitor(monitor);
        }

        /**
         * As Android does when the app's process starts, before its first activity: creates the
         * content providers the manifest declares, once for each Application Robolectric creates.
         * (Robolectric creates one only when its authority is asked for, so the process lifecycle's
         * ProcessLifecycleOwnerInitializer would never run.) A new process starts with the lifecycle
         * library's dispatcher not set up; the JVM keeps it from the Application of an earlier test.
         */
        private static void createProviders() {
            Context app = RuntimeEnvironment.getApplication();
            if (app == providersApp) {
                return;
            }
            providersApp = app;
            try {
                ReflectionHelpers.<AtomicBoolean>getStaticField(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized").set(false);
                for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** Starts intent, then follows what the app does until it rests. */
        public void open(Intent intent) throws Exception {
            start(new ShadowActivity.IntentForResult(intent, -1, null), null);
            settle();
        }

        /**
         * Follows the app until it rests (nothing started or finished for 1 s, at most 30 s):
         * runs the looper, starts the activities the app started, in order, and takes each screen
         * the app finished through pause, stop and destroy, handing its result back to the screen
         * that asked for it.
         */
        public void settle() throws Exception {
            for (int quiet = 0, total = 0; quiet < 1000 && total < 30000; quiet += 50, total += 50) {
                idle(50);
                List<ShadowActivity.IntentForResult> next = new ArrayList<>();
                ShadowActivity.IntentForResult request;
                while ((request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
                    next.add(0, request);
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                for (ShadowActivity.IntentForResult each : next) {
                    Context asker = askers.remove(each.intent);
                    start(each, asker instanceof Activity ? (Activity) asker : null);
                    quiet = 0;
                }
                for (Activity activity : new ArrayList<>(started)) {
                    if (activity.isFinishing() && !activity.isDestroyed()) {
                        finish(activity);
                        quiet = 0;
                    }
                }
                for (Intent service : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
                    if (servicesStarted.add(service)) {
                        startService(service);
                        quiet = 0;
                    }
                }
            }
        }

        /** As Android does for a service the app starts: creates it unless it runs, then hands it the intent. */
        private void startService(Intent intent) throws Exception {
            ServiceController<? extends Service> service = services.get(intent.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create();
                services.put(intent.getComponent().getClassName(), service);
            }
            service.withIntent(intent).startCommand(0, servicesStarted.size());
        }

        public Activity top() {
            for (int i = started.size() - 1; i >= 0; i--) {
                if (!started.get(i).isFinishing()) {
                    return started.get(i);
                }
            }
            return null;
        }

        /**
         * The user presses Home: every screen is paused and stopped, and the process goes to the
         * background (ProcessLifecycleOwner tells so 700 ms after the last screen stops).
         */
        public void background() throws InterruptedException {
            for (int i = started.size() - 1; i >= 0; i--) {
                hide(started.get(i), true);
            }
            idle(1000);
        }

        /**
         * The user comes back to the app: another app's screens go, answering RESULT_CANCELED where
         * a result was asked for, the screens that show restart and the top one resumes.
         */
        public void comeBack() throws Exception {
            for (ShadowActivity.IntentForResult request : outside) {
                Activity caller = callers.remove(request);
                if (request.requestCode >= 0 && caller != null && !caller.isDestroyed()) {
                    shadowOf(caller).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
                }
            }
            outside.clear();
            reveal();
            settle();
        }

        /**
         * Destroys every screen, as when the user closes the app's task; the process goes to the
         * background, and its end takes the services the app started with it.
         */
        public void close() {
            for (int i = started.size() - 1; i >= 0; i--) {
                hide(started.get(i), true);
                if (!started.get(i).isDestroyed()) {
                    controllers.get(i).destroy();
                }
            }
            for (ServiceController<? extends Service> service : services.values()) {
                service.destroy();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ShadowInstrumentation.getInstrumentation().removeMonitor(monitor);
            services.clear();
            outside.clear();
            askers.clear();
            controllers.clear();
            started.clear();
            requests.clear();
            callers.clear();
            paused.clear();
            stopped.clear();
            seeThrough.clear();
        }

        private void start(ShadowActivity.IntentForResult request, Activity caller) throws Exception {
            for (Activity below : started) {
                hide(below, false);
            }
            Context app = RuntimeEnvironment.getApplication();
            ResolveInfo resolved = app.getPackageManager().resolveActivity(request.intent, 0);
            if (resolved == null || !resolved.activityInfo.packageName.equals(app.getPackageName())) {
                Intent intent = request.intent;
                System.out.println("Outside: " + intent.getAction() + " " + intent.getData() + " " + intent.getType() + " " + intent.getComponent());
                outside.add(request);
                callers.put(request, caller);
                for (Activity below : started) {
                    hide(below, true);
                }
                return;
            }
            Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, request.intent).setup();
            Activity activity = controller.get();
            controllers.add(controller);
            started.add(activity);
            requests.put(activity, request);
            callers.put(activity, caller);
            TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
            if (theme.getBoolean(0, false) || theme.getBoolean(1, false)) {
                seeThrough.add(activity);
            }
            theme.recycle();
            // one that finished as it was created never showed
            for (Activity below : started) {
                if (!seeThrough.contains(activity) && !activity.isFinishing() && below != activity) {
                    hide(below, true);
                }
            }
        }

        private void finish(Activity activity) {
            hide(activity, false);
            ShadowActivity.IntentForResult request = requests.remove(activity);
            if (request != null && request.requestCode >= 0 && callers.get(activity) != null) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(callers.get(activity)).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            // what the result set going (a broadcast, a finish) comes before the screen below resumes
            shadowOf(Looper.getMainLooper()).idle();
            reveal();
            hide(activity, true);
            controllers.get(started.indexOf(activity)).destroy();
        }

        /** Pauses activity unless it is paused, and stops it too when stop, unless it is stopped or destroyed. */
        private void hide(Activity activity, boolean stop) {
            ActivityController<? extends Activity> controller = controllers.get(started.indexOf(activity));
            if (!activity.isDestroyed() && paused.add(activity)) {
                controller.pause();
            }
            if (stop && !activity.isDestroyed() && stopped.add(activity)) {
                controller.stop();
            }
        }

        /**
         * Restarts the screens that show, from the top down to the first opaque one, and resumes the
         * top one; none shows under another app's screen.
         */
        private void reveal() {
            if (!outside.isEmpty()) {
                return;
            }
            for (int i = started.size() - 1; i >= 0; i--) {
                if (!started.get(i).isFinishing()) {
                    if (stopped.remove(started.get(i))) {
                        controllers.get(i).restart();
                    }
                    if (!seeThrough.contains(started.get(i))) {
                        break;
                    }
                }
            }
            Activity top = top();
            if (top != null && paused.remove(top)) {
                controllers.get(started.indexOf(top)).resume();
            }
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
    public static List<String> texts(View view) {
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
