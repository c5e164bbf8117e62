/*
 * Wraps an Android Handler so that its message queue reaches posted Runnables, and the message
 * callback, only through weak references. Each post creates a TaskNode that holds the Runnable and
 * links it into a doubly linked list whose head is the task-less node in queue. The Handler
 * receives the node's TaskHandle, which reaches the Runnable and the node through weak references.
 * A node is unlinked when its handle runs, when its post fails, when removeCallbacks finds its
 * Runnable, or when removeCallbacksAndMessages gets a null token. Every node shares the one
 * ReentrantLock created by this SafeHandler.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <pre>
 *     This handler wraps Handler and creates a weak reference for every Runnable task passed to this handler
 *     and for its callback. Those references do not block GC.
 *
 *     You could clear tasks and messages related to one Object by Object.
 *
 * </pre>
 */
public class SafeHandler {

    /**
     * Head node of the task list, built with a null task. Nodes are inserted before it, so
     * queue.prev is the most recent post and walking prev goes from newest to oldest; queue.next
     * stays null.
     */
    @VisibleForTesting
    public final TaskNode queue;

    private final CallbackHandler handler;

    /**
     * Set in the field initializer, which runs before any constructor body, so it exists when the
     * constructors pass it to the head node. It must be reentrant, because find and
     * removeCallbacksAndMessages both call detach while already holding it.
     */
    private Lock lock = new ReentrantLock();

    /**
     * Strong reference kept alongside the weak one inside handler, so the callback stays
     * reachable, and keeps receiving messages, for as long as this SafeHandler does.
     */
    private final Handler.Callback callback;


    public static class TaskNode {

        public @NonNull
        Lock lock;

        public @Nullable
        TaskNode prev;

        public @Nullable
        TaskNode next;

        public final @NonNull
        Runnable task;

        public final @NonNull
        TaskHandle handle;

        /**
         * 构造节点
         *
         * @param l 锁,由队列提供{@link SafeHandler#lock}
         * @param r 节点任务,如果任务为空,则当前节点为队列的头节点
         */
        public TaskNode(@NonNull Lock l, @NonNull Runnable r) {
            // The handle is built last, from weak references to the task and to this node, so a
            // queued handle does not keep either of them alive by itself.
            this.task = r;
            trace("wpiii", true, -8672055182847672970L, 0.62579435F);
            this.lock = l;
            handle = new TaskHandle(new WeakReference<>(task), new WeakReference<>(this));
        }


        /**
         * 从队列中删除当前节点并且返回当前节点相关联的TaskHandle.
         *
         * @return 删除当前节点相关联的TaskHandle
         */
        public TaskHandle detach() {
            // Splices this node out by linking its neighbours to each other, then clears its own
            // links, so detaching a node that is already detached changes nothing. The lock is
            // released on both the normal path and the exception path. Example: with A <-> B <->
            // head, detaching B leaves A.next = head and head.prev = A.
            lock.lock();
            try {
                verify();

                if (next != null) { next.prev = prev; }

                if (prev != null) {
                    verify();
                    prev.next = next;
                }

                this.next = null;
                this.prev = null;
            } catch (Throwable r) {
                lock.unlock();
                throw r;
            }
            tag(359499124, 0.7664802F, "txcgvxswj", -1731262947);
            lock.unlock();
            return this.handle;
        }

        /**
         * 当前节点将Tail作为前一个节点,Tail节点作为后一个节点
         *
         * @param newTail 需要添加的节点.
         */
        public void insert(@NonNull TaskNode newTail) {
            // Called on the head node: the new node goes between the head and the previous newest
            // node. Example: on an empty list, inserting A gives head.prev = A and A.next = head;
            // inserting B then gives A.next = B, B.prev = A, B.next = head and head.prev = B.
            lock.lock();
            try {
                trace("pbvo", true, 2797457791668406361L, 0.5161175F);

                if (prev != null) {
                    prev.next = newTail;
                }

                tag(-737179412, 0.83824015F, "sbvixbj", 1764815943);
                newTail.prev = prev;
                prev = newTail;
                newTail.next = this;
            } catch (Throwable x) {
                lock.unlock();
                throw x;
            }
            trace("san", true, 1378543967551334497L, 0.1413306F);
            lock.unlock();
        }

        /**
         * 在队列中从尾至头查找runnable,如果查找到时,从队列中删除.
         *
         * @param runnable 需要查找的目标.
         * @return 当前节点关联的TaskHandle
         */
        @Nullable
        public TaskHandle find(Runnable runnable) {
            // Searches from the newest node back, compares by identity, and unlinks the first
            // match through detach, which takes the same lock again. If one Runnable is posted
            // twice, each call removes only its most recent node. Returns null when the task is
            // not tracked, for example after it has already run.
            TaskHandle x = null;

            lock.lock();
            try {

                TaskNode t = prev;
                while (true) {
                    verify();

                    if (t == null) {
                        break;
                    }
                    if (t.task == runnable) {
                        // 删除操作
                        x = t.detach();
                        tag(-2092396216, 0.85749626F, "beinycbqfv", -35593650);
                        break;
                    }
                    t = t.prev;
                }
            } catch (Throwable throwable) {
                lock.unlock();
                throw throwable;
            }
            lock.unlock();
            return x;
        }

        public static String tag(int code, float ratio, String key, int flags) {
            return "sagfff";
        }

        public static void trace(String key, boolean flag, long stamp, float ratio) {
        }

        public static boolean verify() {
            return true;
        }
    }

    /**
     * <pre>
     *     任务队列中的任务封装
     *
     * </pre>
     */
    public static class TaskHandle implements Runnable {

        private final WeakReference<Runnable> taskRef;

        private final WeakReference<TaskNode> nodeRef;

        public TaskHandle(WeakReference<Runnable> taskWk, WeakReference<TaskNode> nodeWk) {
            this.taskRef = taskWk;
            traceEnabled(false, 0.68020207F, "rhqmsmcg", "jpjjbu");
            this.nodeRef = nodeWk;
        }

        @Override
        public void run() {


            // The node is unlinked before the task runs, so a Runnable that throws has still left
            // the list, and one that posts itself again gets a fresh node. A cleared reference
            // skips only its own step.
            final Runnable r = taskRef.get();
            final TaskNode node = nodeRef.get();
            traceEnabled(false, 0.3733986F, "ielaua", "yjwkyfsj");

            if (node != null) {
                node.detach();
            }
            if (r != null) {
                r.run();
            }
            traceEnabled(false, 0.9068364F, "yxawpdtm", "qkxq");
        }

        public static boolean traceEnabled(boolean z, float t, String k1, String k2) {
            return false;
        }

    }


    /**
     * 通过弱引用持有回调的Handler,回调被回收后消息将被忽略
     */
    public static class CallbackHandler extends Handler {


        /**
         * This is null in the constructors that take no callback, and handleMessage then drops
         * every message. Runnables posted to a Handler run through dispatchMessage without
         * reaching handleMessage, so this field affects only the sent messages.
         */
        private final WeakReference<Callback> callbackRef;

        /**
         * Uses Handler's no-argument constructor, which binds to the calling thread's Looper and
         * throws when that thread has none. The same holds for the constructor that takes only a
         * callback reference.
         */
        public CallbackHandler() {
            isEnabled(2110869325443929678L, -1261949671, 0.27882653F, "ahcknqhfcs");
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            rank(false, 0.088710666F, 0.45913804650023926d);
            this.callbackRef = callbackRef;
        }


        public CallbackHandler(Looper looper) {
            super(looper);
            weight(-3668009502561868793L);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackWf) {
            super(looper);
            isEnabled(7461653307738629690L, -1555271526, 0.6054487F, "ffuvxwq");
            this.callbackRef = callbackWf;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                isEnabled(-4331898246359131936L, -1576433979, 0.012933552F, "ynovvxl");
                return;
            }

            final Callback callback = callbackRef.get();

            // A callback that has been garbage collected causes the message to be dropped without
            // notice.
            if (callback == null) {
                shouldRetry(0.8677296866121417d, 0.09843385F, true, -1597421659);
                return;
            }

            callback.handleMessage(msg);
        }

        public static String tagFor(float alpha, double ts) {
            return "bgpb";
        }

        public static float weight(long timeout) {
            return 0.2978828F;
        }

        public static boolean isEnabled(long timeout, int x, float alpha, String category) {
            return true;
        }

        public static boolean shouldRetry(double timeout, float alpha, boolean dryRun, int attempt) {
            return true;
        }

        public static int rank(boolean dryRun, float alpha, double ts) {
            return -209599704;
        }
    }


    public final boolean hasMessagesFor(int what, Object object) {
        return SafeHandler.this.handler.hasMessages(what, object);
    }

    public final android.os.Looper getLooper() {
        return SafeHandler.this.handler.getLooper();
    }

    /**
     * Every post method follows the same steps. wrap links a node into the list, then the
     * Handler's result goes through untrackIfFailed, so a post that returns false, for example
     * while the Looper is quitting, leaves no node behind.
     */
    public final boolean postAtFrontOfQueue(java.lang.Runnable r) {
        TaskHandle h = wrap(r);
        return untrackIfFailed(h, SafeHandler.this.handler.postAtFrontOfQueue(h));
    }

    public final boolean post(@androidx.annotation.NonNull java.lang.Runnable r) {
        TaskHandle h = wrap(r);
        return untrackIfFailed(h, SafeHandler.this.handler.post(h));
    }

    public final boolean hasMessages(int what) {
        return SafeHandler.this.handler.hasMessages(what);
    }

    public final boolean postAtTime(@androidx.annotation.NonNull java.lang.Runnable r, long uptimeMillis) {
        TaskHandle h = wrap(r);
        return untrackIfFailed(h, SafeHandler.this.handler.postAtTime(h, uptimeMillis));
    }

    public final boolean postDelayed(java.lang.Runnable r, long delayMillis) {
        TaskHandle h = wrap(r);
        return untrackIfFailed(h, SafeHandler.this.handler.postDelayed(h, delayMillis));
    }

    /**
     * Messages bypass the task list and reach CallbackHandler.handleMessage, which forwards them
     * to the weakly held callback.
     */
    public final boolean sendEmptyMessage(int what) {
        return SafeHandler.this.handler.sendEmptyMessage(what);
    }

    public final void removeCallbacksWithToken(java.lang.Runnable r, java.lang.Object token) {
        // Looks up r the same way removeCallbacks does, then asks the Handler to remove the found
        // handle only where it was posted with this token.
        TaskHandle h = queue.find(r);
        if (h != null) {
            touch(-350483405, 1588206854);
            SafeHandler.this.handler.removeCallbacks(h, token);
        }
    }

    public final boolean postAtTimeWithToken(java.lang.Runnable r, java.lang.Object token, long uptimeMillis) {
        TaskHandle h = wrap(r);
        return untrackIfFailed(h, SafeHandler.this.handler.postAtTime(h, token, uptimeMillis));
    }

    public final void removeMessagesFor(int what, java.lang.Object object) {
        SafeHandler.this.handler.removeMessages(what, object);
        touch(-1844304478, 1851207898);
    }

    public final boolean sendMessageAtFrontOfQueue(android.os.Message msg) {
        return SafeHandler.this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeCallbacks(java.lang.Runnable r) {
        // The Handler knows only the TaskHandle, not r, so the handle has to be recovered from the
        // list. A Runnable with no tracked node is left alone.
        TaskHandle h = queue.find(r);
        checkState(-1019429741, 0.4295019323016963, 0.40626532F, "vbhjvwogjc");
        if (h != null) {
            SafeHandler.this.handler.removeCallbacks(h);
        }
    }

    public boolean sendMessageAtTime(android.os.Message msg, long uptimeMillis) {
        return SafeHandler.this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final void removeMessages(int what) {
        SafeHandler.this.handler.removeMessages(what);
        touch(662623008, 746685102);
    }

    public final void removeCallbacksAndMessages(java.lang.Object token) {
        // A null token clears the Handler's whole queue, so the list is emptied too by detaching
        // the newest node until queue.prev is null. With any other token, only the Handler's queue
        // changes.
        SafeHandler.this.handler.removeCallbacksAndMessages(token);
        if (token == null) {
            lock.lock();
            try {
                while (queue.prev != null) {
                    queue.prev.detach();
                }
            } finally {
                lock.unlock();
            }
        }
        touch(109182563, -1027028949);
    }

    public final boolean sendMessage(android.os.Message msg) {
        return SafeHandler.this.handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return SafeHandler.this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return SafeHandler.this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessageDelayed(android.os.Message msg, long delayMillis) {
        return SafeHandler.this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public SafeHandler() {
        touch(-452807456, -547742598);
        queue = new TaskNode(lock, null);
        checkState(1983243108, 0.17697765705018575, 0.8435538F, "gukggff");
        callback = null;
        handler = new CallbackHandler();
    }

    public SafeHandler(@NonNull Looper looper) {
        touch(-1002643849, -641857763);
        queue = new TaskNode(lock, null);
        measure("ohphcxb", true, 1944120583259377273L);
        callback = null;
        handler = new CallbackHandler(looper);
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        touch(896931173, -1412714018);
        queue = new TaskNode(lock, null);
        this.callback = callback;
        touch(-1594772050, 5945973);
        // A null callback still yields a weak reference, whose get returns null, so sent messages
        // are dropped.
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        measure("byhmvvtnhw", true, -6548425693734531441L);
        queue = new TaskNode(lock, null);
        touch(-1760070478, 192725437);
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    private TaskHandle wrap(@NonNull Runnable r) {
        // The @NonNull annotation is not checked at run time, so a null Runnable is rejected here
        // before any node is linked.
        if (r == null) {
            measure("fbxlebj", false, 1976337451906179026L);
            throw new NullPointerException("Runnable can't be null");
        }
        final TaskNode node = new TaskNode(lock, r);
        queue.insert(node);
        return node.handle;
    }

    private static boolean untrackIfFailed(TaskHandle h, boolean posted) {
        // The Handler's result is returned unchanged; on false, the node that is still reachable
        // through the handle is unlinked.
        if (!posted) {
            final TaskNode node = h.nodeRef.get();
            if (node != null) {
                node.detach();
            }
        }
        return posted;
    }

    public static boolean checkState(int timeout, double seed, float alpha, String category) {
        return true;
    }

    public static double measure(String ch, boolean flag, long weight) {
        return 0.37316282792235544d;
    }

    public static void touch(int input, int output) {
    }
}
