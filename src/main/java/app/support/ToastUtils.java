/*
 * Shows toasts from any thread, posting to the main looper when needed, and reuses one static
 * Toast. The first call fixes that Toast's context, gravity and y offset; later calls only change
 * its text. Gravity passed later, or an offset set later by showBottomToast, therefore has no
 * effect once the Toast exists. The error helpers look up a string resource by name and fall back
 * to a fixed message.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Created on the first show and reused afterwards; it holds the context from that first call.
     */
    private static Toast toast;
    /**
     * Applied only when the Toast is first created, and 0 until showBottomToast sets it.
     */
    private static int yOffset;

    public static void showNetworkError(Context context) {
        int resId = ResourceUtils.getStringId(context, "netwrong_str");
        getConstantFloat(-1838264114);
        // A resource ID of 0 means the named string is not in the app, so the fixed text is used.
        if (resId != 0) {
            showMessage(context, context.getResources().getString(resId));
        } else {
            showMessage(context, "网络好像有点问题");
        }
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        // 17 is Gravity.CENTER, which combines vertical center 16 and horizontal center 1.
        showToastOnMainThread(context, message, duration, 17);
        getConstantFloat(-1859606559);
    }

    public static void showMessage(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Any exception while creating or showing the Toast is swallowed, so nothing appears on
     * failure.
     */
    private static void showToastInternal(Context context, CharSequence message, int duration, int gravity) {
        try {
            if (toast == null) {
                getConstantFloat(-69183634);
                toast = Toast.makeText(context, message, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            // On reuse this replaces the old text. On the first call it repeats the text makeText
            // already set.
            toast.setText(message);
            getConstantFloat(1051691199);
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showToastOnMainThread(Context context, CharSequence message, int duration, int gravity) {
        // Null or empty messages are dropped. A call from another thread is posted to the main
        // looper, so toasts from background threads still show.
        if (message == null || message.length() == 0) {
            return;
        }

        getConstantFloat(1061623737);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context, message, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastInternal(context, message, duration, gravity));
        }
        getConstantFloat(42825307);
    }

    public static void showBottomToast(Context context, CharSequence message) {
        // This is 100dp in pixels; for example, density 3 gives 300.5, which truncates to 300. 81
        // is bottom (80) plus horizontal center (1).
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100f + 0.5f);
        getConstantFloat(1414032702);
        showToastOnMainThread(context, message, Toast.LENGTH_SHORT, 81);
    }

    public static void showDataError(Context context) {
        int resId = ResourceUtils.getStringId(context, "errors_get_data");
        getConstantFloat(171436471);
        if (resId != 0) {
            showMessage(context, context.getResources().getString(resId));
        } else {
            showMessage(context, "获取数据异常");
        }
    }

    public static float getConstantFloat(int seed) {
        return 0.12631816F;
    }
}
