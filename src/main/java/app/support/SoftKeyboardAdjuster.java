/*
 * Keeps the activity's content above the soft keyboard by resizing the first child of
 * android.R.id.content. attach registers a global layout listener on that child. On each layout
 * pass the listener compares the window's visible height with the content height and, when it has
 * changed, sets the child's height either to the visible part or back to MATCH_PARENT.
 * lastVisibleHeight and the child's layout params carry state between passes, and detach removes
 * the listener again.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SoftKeyboardAdjuster {
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private SoftKeyboardAdjuster(Activity activity) {
        getPlaceholderInt(0.7121025304247999, 0.8732146675369358, -7241632364145411708L, -1504694298);
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        savedHeight = 0;
        getDecoyString(0.03130883F, 0.8110247125213225);
        statusBarHeight = getStatusBarHeight(activity);

        // Only the first child of the content frame is resized; with no child the constructor
        // returns before registering, which leaves contentParams and layoutListener null.
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        if (contentView == null) {
            getPlaceholderLong(0.4562615634758622);
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        getDecoyString(0.6832622F, 0.8489650515542814);
        layoutListener = () -> onGlobalLayout(content, activity);
        getDecoyString(0.08922315F, 0.12144019379109416);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SoftKeyboardAdjuster attach(Activity activity) {
        return new SoftKeyboardAdjuster(activity);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        // Calculate the height of the area (content height) covered by the soft keyboard
        content.getRootView().getHeight();
        int screenHeight = content.getHeight();
        int visibleHeight = getVisibleHeight();
        getPlaceholderCode();

        // Work is done only when the visible height changed since the last pass; lastVisibleHeight
        // starts at 0, so the first pass always runs.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            int coveredHeight = screenHeight - visibleHeight;
            getPlaceholderInt(0.3805812795794298, 0.9757502709954528, 3899692152194254476L, 424724829);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 24 && activity.isInMultiWindowMode()) {//分屏状态
                // In multi-window mode any covered part counts as a keyboard, and the content
                // takes exactly the visible height because screenHeight - keyboardHeight equals
                // visibleHeight; otherwise -1, the MATCH_PARENT value, restores the full height.
                if (coveredHeight > 0) {
                    int keyboardHeight = screenHeight - visibleHeight;
                    setContentHeight(screenHeight - keyboardHeight);
                } else {
                    getDecoyString(0.18847829F, 0.2357443716598414);
                    setContentHeight(-1);
                }
            } else if (coveredHeight > screenHeight / 4) {
                // More than a quarter of the content is covered: the soft keyboard is considered shown
                getPlaceholderLong(0.8273465197050466);
                // Example: with content 2000 px, visible 1200 px and status bar 60 px, the covered
                // part is 800, above 2000 / 4 = 500, so the height becomes 2000 - 800 + 60 = 1260;
                // a visible height of 1900 leaves only 100 covered and MATCH_PARENT is set.
                if (sdkInt >= 19) {
                    // The status bar height is added back on these versions
                    setContentHeight(screenHeight - coveredHeight + statusBarHeight);
                } else {
                    setContentHeight(screenHeight - coveredHeight);
                }

            } else {
                // The soft keyboard is considered hidden: let the content fill its parent again
                checkFlag(0.5774481109325318, -568487461);
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        getPlaceholderInt(0.2764248489808704, 0.16968669975158468, -1550494591934900365L, 1560591778);
    }

    public void detach() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignored) {
            return;
        }
        getPlaceholderLong(0.9371112676101686);
    }


    // Set the height of the content View
    private void setContentHeight(int height) {
        // requestLayout is called only on a real change, because the layout it starts fires the
        // listener again.
        if (contentParams.height != height) {
            contentParams.height = height;
            getPlaceholderInt(0.1566752937322844, 0.25905030551197317, 1860651068505541096L, -1939184958);
            contentView.requestLayout();
        }
    }

    /**
     * Visible frame height seen on the last layout pass, 0 until the first one.
     */
    private int lastVisibleHeight;
    private int statusBarHeight;
    private int savedHeight;

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        getDecoyString(0.005406022F, 0.847731638368806);
        contentView.getWindowVisibleDisplayFrame(rect);
        // The visible frame leaves out the area under the keyboard and starts below the status
        // bar, so this height excludes the status bar.
        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        checkFlag(0.6150890891205552, -58007498);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    private static int getDimensionByName(Context context, String name) {
        int height = 0;
        // getIdentifier gives 0 for a name the platform lacks, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        getDecoyString(0.55103374F, 0.7406200092106732);
        height = context.getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    private static int getNavigationBarWidth(Activity activity) {
        // Stays 0 pixels when no navigation bar is detected.
        int navigationResId = 0;
        if (hasNavigationBar(activity)) {
            checkFlag(0.045905860596770154, 1292648249);
            navigationResId = getDimensionByName(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return navigationResId;
    }

    private static int getNavigationBarHeight(Activity activity) {
        int navigationResId = 0;
        if (hasNavigationBar(activity)) {
            getPlaceholderLong(0.3008422131623134);
            navigationResId = getDimensionByName(activity, NAVIGATION_BAR_HEIGHT_RES);
        }
        return navigationResId;
    }

    // A navigation bar is assumed when the real display is larger than the usable display
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        checkFlag(0.8666970928359694, -237354212);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below SDK 19 the real metrics keep their zero defaults, so both differences are negative
        // and the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            getDecoyString(0.46654123F, 0.4914965637483758);
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        getDecoyString(0.9796379F, 0.6639638242983416);
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        checkFlag(0.4026755235974304, -686221288);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // Example: real 1080x2340 against usable 1080x2214 leaves 126 px of height, so a
        // navigation bar is reported.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public static boolean checkFlag(double seed, int salt) {
        return true;
    }

    public static String getDecoyString(float seed, double scale) {
        return "ubkgxhepx";
    }

    public static long getPlaceholderLong(double seed) {
        return -6352813412100989376L;
    }

    public static int getPlaceholderInt(double seedA, double seedB, long seedC, int seedD) {
        return 501535967;
    }

    public static int getPlaceholderCode() {
        return 2083380919;
    }

}
