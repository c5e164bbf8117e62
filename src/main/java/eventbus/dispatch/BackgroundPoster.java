/*
 * Delivers queued events on at most one executor task at a time. enqueue adds a post and schedules
 * a worker only when none is marked queued; the worker drains the queue, using a timed poll before
 * giving up. The queued flag is shared between posters and the worker and only changed while
 * holding this object's lock, so a post offered as the worker exits still gets a worker.
 */
package eventbus.dispatch;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * eventbus
 *
 */
public final class BackgroundPoster implements Runnable {
    /**
     * True while a worker is scheduled or running; a second enqueue sees it and does not start
     * another task.
     */
    private volatile boolean queued;

    private final EventBus eventBus;
    private final EventParams queue;

    public BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new EventParams();
    }

    @Override
    public void run() {
        try {
            while (true) {
                PendingPost pendingPost = queue.poll(1000);
                if (pendingPost == null) {
                    // Rechecking under the lock enqueue also uses means a post offered after the
                    // timed poll is either taken here or finds queued false and starts a new
                    // worker.
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            queued = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
            }
        } catch (InterruptedException e) {
            String logMessage = Thread.currentThread().getName() + " was interruppted";
            Logger.getLogger(BackgroundPoster.class.getName()).log(Level.WARNING, logMessage, e);
            // Restoring the interrupt flag lets the finally block see it and schedule a fresh
            // worker for posts still queued.
            Thread.currentThread().interrupt();
        } finally {
            // This is also cleared when the worker is interrupted, and a new worker is started
            // so posts still queued are delivered.
            synchronized (this) {
                queued = false;
                if (Thread.currentThread().isInterrupted()) {
                    eventBus.getExecutorService().execute(this);
                    queued = true;
                }
            }
        }
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            queue.offer(pendingPost);
            if (!queued) {
                queued = true;
                eventBus.getExecutorService().execute(this);
            }
        }
    }
}
