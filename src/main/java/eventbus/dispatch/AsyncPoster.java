/*
 * Delivers events on the EventBus executor: enqueue adds one pending post and schedules one run,
 * and each run takes one post from the queue and invokes its subscriber, so posts and runs pair
 * up.
 */
package eventbus.dispatch;

/**
 * eventbus
 *
 */
public class AsyncPoster implements Runnable {

    private final EventBus eventBus;
    private final EventParams queue;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new EventParams();
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        queue.offer(pendingPost);
        eventBus.getExecutorService().execute(this);
    }
}
