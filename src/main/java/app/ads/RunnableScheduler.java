/*
 * Repeats runnables on a Handler at a fixed interval by wrapping each one in a task that re-posts
 * itself; the wrapper is stored in pending, keyed by the original runnable. post creates the
 * wrapper only once, and every post or run reschedules it. cancel removes the queued callback but
 * keeps the map entry, so a later post reuses the same wrapper.
 */
package app.ads;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class RunnableScheduler {

    /**
     * An unsynchronized HashMap, so post and cancel must not be called concurrently from different
     * threads.
     */
    private Map<Runnable, Runnable> pending = new HashMap<>();
    private Handler handler;

    public RunnableScheduler(Handler handler) {
        this.handler = handler;
    }

    private void reschedule(final Runnable runnable, final long interval) {
        Runnable akItem = pending.get(runnable);
        // Removing the callback before posting means a repeated post restarts the countdown
        // instead of queuing a second copy.
        handler.removeCallbacks(akItem);
        handler.postDelayed(akItem, interval);
    }

    public void post(final Runnable runnable, final long interval, boolean isImmediate) {
        if (isImmediate) {
            // With isImmediate set, the runnable also runs synchronously on the caller's thread
            // before its first delayed run.
            runnable.run();
        }
        Runnable behaveRunnable = pending.get(runnable);
        if (behaveRunnable == null) {
            // 包装任务：执行后按间隔再次调度自身
            behaveRunnable = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    // The wrapper keeps the interval from the post that created it, so later posts
                    // with a different interval change only the first delay; because it
                    // reschedules after running, the real period is the interval plus the run
                    // time.
                    RunnableScheduler.this.reschedule(runnable, interval);
                }
            };
            pending.put(runnable, behaveRunnable);
        }
        reschedule(runnable, interval);
    }

    public static void scheduleWith(RunnableScheduler scheduler, Runnable runnable, long interval) {
        scheduler.postDelayed(runnable, interval);
    }

    public void postDelayed(Runnable runnable, long interval) {
        post(runnable, interval, false);
    }

    public void cancel(Runnable runnable) {
        if (pending.containsKey(runnable)) {
            // The pending entry stays in the map, so a later post revives the same wrapper with
            // its original interval.
            handler.removeCallbacks(pending.get(runnable));
        }
    }
}
