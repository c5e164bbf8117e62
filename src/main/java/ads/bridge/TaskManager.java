/*
 * Keeps one shared list of pending tasks, each pairing a string id with a callback, so that
 * results can be routed back by id. Callers register with addTask, receive data through
 * deliverResult (directly, or a second later via scheduleDelivery), and drop tasks with removeTask
 * or scheduleRemoval. notifyBackground calls every task whose id has the background prefix,
 * passing null. Methods that change or walk the list are synchronized on the manager, and
 * callbacks run while that lock is held.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TaskManager {

    private List<PendingTask> tasks;

    public interface ResultCallback {
        void onResult(String data);
    }

    private static final TaskManager instance = new TaskManager();

    public TaskManager() {
        tasks = Collections.synchronizedList(new ArrayList<PendingTask>());
    }

    public static TaskManager getInstance() {
        return instance;
    }

    public synchronized void addTask(String taskId, ResultCallback callback) {
        // Null or empty ids and null callbacks are dropped silently. Duplicate ids are kept, and
        // deliverResult then reaches only the earliest one.
        if (taskId == null || taskId.equals("") || callback == null) {
            return;
        }
        PendingTask task = new PendingTask(taskId, callback);
        tasks.add(task);
    }

    public synchronized void removeTask(String taskId) {
        Iterator<PendingTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            PendingTask task = iterator.next();
            // Removes every task with this id, not just the first.
            if (task.getTaskId().equals(taskId)) {
                iterator.remove();
            }
        }
    }

    public synchronized void notifyBackground() {
        for (PendingTask task : tasks) {
            if (task.getTaskId().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                task.getCallback().onResult(null);
            }
        }
    }

    public synchronized void deliverResult(String taskId, String data) {
        for (PendingTask task : tasks) {
            if (task.getTaskId().equals(taskId)) {
                task.getCallback().onResult(data);
                break;
            }
        }
    }

    public void scheduleDelivery(final String taskId, final String result) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The delivery then runs on that thread after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deliverResult(taskId, result);
            }
        }, 1000);
    }

    private MainHandler mainHandler;

    public static class MainHandler extends Handler {

        private MainHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public synchronized void scheduleRemoval(final String taskId) {
        // Created on the first call and reused afterwards, so its Looper belongs to the thread
        // that first schedules a removal.
        if (mainHandler == null) {
            mainHandler = new MainHandler();
        }
        // Until this delayed removal runs, the task can still receive deliverResult calls.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeTask(taskId);
            }
        }, 1000);
    }

    public class PendingTask {

        private String taskId;

        private ResultCallback callback;

        public PendingTask(String taskId, ResultCallback callback) {
            this.taskId = taskId;
            this.callback = callback;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }
    }
}
