/*
 * Throttles actions per key with a static map shared by all callers. The first call for a key runs
 * at once and records the key. A delayed task on the main looper removes the key later, and any
 * call for that key in the meantime is ignored.
 */
package share;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {
    private static final Map<Object, Runnable> pending = new HashMap<>();
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 节流执行：立即执行操作，延迟时间内同一目标的重复调用被忽略
     *
     * @param target      目标对象（可以是View、Activity等）
     * @param action      要执行的操作
     * @param delayMillis 忽略重复调用的时间（毫秒）
     */
    public static void throttle(Object target, Runnable action, long delayMillis) {
        if (target == null || action == null) {
            return;
        }
        // Keys are matched by equals/hashCode, and the map holds the target until removal runs.
        if (pending.containsKey(target)) {
            return;
        }
        // The key is recorded before run(), so a re-entrant call for the same target from inside
        // the action is ignored.
        pending.put(target, action);
        action.run();
        // 延迟后移除，允许再次执行
        mainHandler.postDelayed(() -> pending.remove(target), delayMillis);
    }

    /**
     * 为View设置防抖点击监听器
     *
     * @param view     View对象
     * @param listener 点击时执行的操作
     */
    public static void setThrottledClickListener(View view, Runnable listener) {
        if (view == null || listener == null) {
            return;
        }
        // For example, two taps 300 ms apart: the second is dropped because the removal posted for
        // 800 ms has not run yet.
        view.setOnClickListener(v -> {
            // 使用View本身作为target，确保同一个View防抖
            throttle(v, listener, 800);
        });
    }
}
