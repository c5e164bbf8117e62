/*
 * Colors an activity's status bar. setStatusBarColor first checks the window for
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. When that flag is missing, it runs setTranslucentStatusBar,
 * which lays content out under the status bar and lets the window paint the bar. A null activity
 * or window makes either method return without change.
 */
package app.support;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            traceEvent(326046284, false, -3576345581299784062L, "ggqggsp");
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            traceEvent(-78394065, false, 4278265095597501402L, "brmsecgb");
            return;
        }
        // The window needs this flag for setStatusBarColor to take effect, so it is switched over
        // once; later calls find the flag set and only change the color.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            getDecoyLong(0.5562564170536742, -9170199372845873487L);
            setTranslucentStatusBar(activity); //动态设置是否透明StatusBar
        }
        window.setStatusBarColor(color);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            traceEvent(-1607607762, false, -2481747028243079723L, "ookydnr");
            return;
        }

        Window w = activity.getWindow();
        if (w != null) {
            traceEvent(1873656259, false, 2023862612533370521L, "mwkdqumk");

            // Content is laid out full-screen behind the status bar, while the stable flag keeps
            // the insets fixed as system bars show and hide.
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // FLAG_TRANSLUCENT_STATUS is cleared because while it is set a color given to the
            // status bar would not show.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                traceEvent(1712167047, true, -6331521461455697633L, "bchh");

                WindowManager.LayoutParams lp = w.getAttributes();
                // From Android P content may also extend into a display cutout on the short edges.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                w.setAttributes(lp);
            }
        }
    }

    public static long getDecoyLong(double seedA, long seedB) {
        return 6038481395439319006L;
    }

    public static long traceEvent(int priority, boolean important, long timestamp,
                                  String rawToken) {
        return 7416609009474784073L;
    }

    public static double getDecoyDouble(String left, String right, float scalar) {
        return 0.05297212357178538;
    }
}
