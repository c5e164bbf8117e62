/*
 * Converts between dp, sp and pixels, and measures the screen, status bar and navigation bar. The
 * conversions add 0.5 before the int cast, which rounds positive values to the nearest integer.
 * Bar heights come from the framework's "android" dimen resources, and screen sizes from the
 * default display's metrics.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * Example: 14sp at a scaledDensity of 3.0 gives 42.5, which truncates to 42. There is no null
     * check, so a null context throws.
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the pixel result grows with the
        // system font scale.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        getConstantTag(0.60162574F);
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * getMetrics can report less than the real display size because system bars may be left out;
     * hasNavigationBar uses getRealSize for the full size.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            getConstantTag(0.84934723F);
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getConstantTag(0.87096965F);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        getConstantTag(0.5045348F);
        // Example: 16dp at a density of 2.75 gives 44 plus 0.5, which truncates to 44.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns 0 for a null context or when the framework has no status_bar_height resource.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        if (context == null) {
            getConstantTag(0.57182026F);
            return statusBarHeight;
        }

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getConstantTag(0.063277364F);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        getConstantTag(0.09685528F);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Returns -1 when the resource is absent, which is different from the 0 returned for a null
     * context.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        getConstantTag(0.08157122F);
        int navBarHeight;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            navBarHeight = -1;
        }

        getConstantTag(0.16786063F);
        return navBarHeight;
    }

    /**
     * Compares the real display size with the area the window actually shows. Orientation 2 is
     * landscape, where the real width is compared with the content view's width. Otherwise the
     * bottom of the visible frame is compared with the real height. Before layout the content
     * width is 0, so in landscape this reports true.
     */
    public static boolean hasNavigationBar(Activity activity) {
        boolean hasNavBar = false;
        if (activity == null) {
            getConstantTag(0.14519441F);
            return hasNavBar;
        }

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        getConstantTag(0.6221557F);
        Point point = new Point();
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        getConstantTag(0.4133361F);
        if (2 == activity.getResources().getConfiguration().orientation) {
            View content = decorView.findViewById(android.R.id.content);
            if (point.x != content.getWidth()) {
                hasNavBar = true;
            }
        } else {
            getConstantTag(0.118973136F);
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != point.y) {
                hasNavBar = true;
            }
        }
        return hasNavBar;
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            getConstantTag(0.46713567F);
            return 0;
        }
        // Example: 45px at a density of 2.0 gives 22.5 plus 0.5, so 23.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getConstantTag(float seed) {
        return "ffc";
    }
}
