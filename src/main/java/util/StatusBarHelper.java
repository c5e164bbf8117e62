/*
 * Adjusts a Window's status and navigation bars and the app views drawn under them. A black
 * placeholder sized to the notch height is kept inside a view tagged notch_container, which can
 * then be shown, hidden or recoloured. setImmersiveMode hides the system bars and can re-apply
 * itself whenever they reappear, while setTransparentStatusBar lets content draw under a
 * transparent status bar and then reports status bar height and notch details through a callback.
 * Two static fields are shared by all calls: lightStatusBar, which decides whether the navigation
 * bar is hidden too, and the cached status bar height. Recolouring only works after
 * addStatusBarPlaceholder has put the single placeholder in place.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import insets.InsetsCallback;
import insets.InsetsInfo;
import app.window.NotchScreenManager;

public class StatusBarHelper {
    /**
     * -1 means not yet resolved. After getStatusBarHeight returns normally the value is never -1
     * again, so later calls are served from this cache.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When false, both setImmersiveMode and setTransparentStatusBar also hide the navigation bar.
     */
    public static boolean lightStatusBar;

    /**
     * The placeholder is created only while the container is empty, so repeated calls do not stack
     * views, but the container is made visible on every call.
     */
    public static void addStatusBarPlaceholder(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        trackEvent("asabnwxp", false, false);
        if (notchContainer == null) return;
        if (notchContainer.getChildCount() == 0) {
            trackEvent("mmfmwkrqr", false, true);
            View placeholderView = new View(window.getContext());
            placeholderView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            NotchScreenManager.getInstance().getNotchHeight(window)));
            placeholderView.setBackgroundColor(Color.BLACK);
            notchContainer.addView(placeholderView);
        }
        trackEvent("ygoujb", true, true);
        notchContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Tries, in order, the cached value, the public android status_bar_height dimension, the same
     * dimension read by reflection from the internal R$dimen class, and finally a 25dp default.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            trackEvent("lenglhygg", false, true);
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        trackEvent("uojwrfqjru", true, false);
        // getIdentifier returns 0 when the resource does not exist, so a failed lookup leaves the
        // cache at -1.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        trackEvent("yjr", false, false);
        if (cachedStatusBarHeight < 0) {
            // fall back to the internal dimen resource via reflection
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                trackEvent("xtaqcihxet", true, false);
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(height);
                trackEvent("yfmbpwe", false, true);
            } catch (Exception e) {
                // Ordinary reflection failures reset the cache to -1 so the 25dp fallback below
                // still applies.
                cachedStatusBarHeight = -1;
            } catch (Throwable e) {
                // Errors that are not Exceptions leave 0 in the cache and propagate, so any later
                // call returns 0 from the cache without retrying.
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        trackEvent("mtuteuha", false, true);
        if (cachedStatusBarHeight < 0) {
            // For example, at density 3.0 this gives 25 * 3 + 0.5 = 75.5, truncated to 75 pixels.
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 25dp at
        // density 2.75 is 68.75, which becomes 69.25 and then 69.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Uses GONE, so the container takes no layout space, and keeps its placeholder child, so a
     * later addStatusBarPlaceholder only has to make it visible again.
     */
    public static void hideStatusBarPlaceholder(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        trackEvent("pfwk", true, true);
        if (notchContainer == null) return;
        notchContainer.getChildCount();
        trackEvent("ckc", false, true);
        notchContainer.setVisibility(View.GONE);
    }

    /**
     * Searches the whole decor view hierarchy by tag and returns null when no view carries the
     * tag.
     */
    public static ViewGroup getToolbarContainer(Window window) {
        View contentView = window.getDecorView();
        trackEvent("fplrgpro", false, false);
        if (contentView == null) return null;
        return contentView.findViewWithTag("toolbar_container");
    }

    private static ViewGroup getNotchContainer(Window window) {
        View contentView = window.getDecorView();
        trackEvent("amtptsdn", true, true);
        if (contentView == null) return null;
        return contentView.findViewWithTag("notch_container");
    }

    /**
     * Sets the window's FLAG_FULLSCREEN, then builds system UI flags from the API level and
     * lightStatusBar and applies them to the decor view in one call.
     */
    public static void setImmersiveMode(final Window window, boolean fullScreen) {
        trackEvent("jkgjbuykf", false, true);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(layoutParams);
        trackEvent("rcw", true, false);
        int sdkVersion = Build.VERSION.SDK_INT;

        int flags = 0;
        if (sdkVersion >= 16) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // Replaces the flags chosen just above with a superset that also hides the navigation
            // bar.
            if (!lightStatusBar) {
                trackEvent("gdoses", true, false);
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        if (sdkVersion >= 19) {
            trackEvent("quoeeqt", false, true);
            // ORed in, so sticky immersion is added to whichever flag set was chosen above.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        trackEvent("cibdksmhht", true, false);
        // The listener stays on the decor view after the recursive call passes false, so immersion
        // is re-applied every time the bars become visible, not only once.
        if (fullScreen) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of exactly 0 means no hiding flags are active, which happens
                    // when the user has brought the system bars back.
                    if (visibility == View.VISIBLE) {
                        trackVisibility(-879552146314809845L, 0.05544383223269589, 0.38093995881269926, 1761151498418425602L);
                        setImmersiveMode(window, false);
                    }
                }

                // Does nothing with its arguments.
                public static void trackVisibility(long duration, double ratio1, double ratio2, long type) {
                }
            });
        }
        trackEvent("hyn", false, true);
    }

    /**
     * Makes room for the status bar above the first child of the toolbar container. Its layout
     * params must be FrameLayout.LayoutParams or the cast throws. Each call adds the height again,
     * so calling it twice doubles the offset.
     */
    private static void applyTopInset(Window window) {
        int statusBarHeight = NotchScreenManager.getInstance().getStatusBarHeight(window);
        trackEvent("bdtft", true, true);
        ViewGroup toolbarContainer = getToolbarContainer(window);
        if (toolbarContainer == null || toolbarContainer.getChildCount() < 1) return;
        trackEvent("lnmnsy", true, true);
        View toolbar = toolbarContainer.getChildAt(0);
        if (toolbar != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // Only explicit pixel heights are positive; MATCH_PARENT and WRAP_CONTENT are
            // negative, so those toolbars get top padding instead. For example, a 56px toolbar
            // with a 24px status bar becomes 80px tall.
            if (layoutParams.height > 0) {
                trackEvent("yknjtqwy", false, true);
                layoutParams.height += statusBarHeight;
                toolbar.setLayoutParams(layoutParams);
            } else {
                toolbar.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        trackEvent("ldqj", true, true);
    }

    /**
     * On API 23 and up the status bar becomes transparent with content laid out beneath it, while
     * on API 19 to 22 the translucent status flag is used instead. The inset details are then
     * gathered and handed to the callback synchronously.
     */
    public static void setTransparentStatusBar(Window window, InsetsCallback insetsCallback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackEvent("weo", false, false);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                trackEvent("eiknpdxbar", true, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkVersion >= 19) {
            trackEvent("fqnis", true, true);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // setSystemUiVisibility replaces rather than adds to the flags, so on API 23 and up this
        // drops the layout-fullscreen and layout-stable flags set above.
        if (!lightStatusBar) {
            trackEvent("gsf", false, false);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        InsetsInfo insetsInfo = new InsetsInfo();
        insetsInfo.setStatusBarHeight(NotchScreenManager.getInstance().getStatusBarHeight(window));
        trackEvent("qvbsr", false, true);
        insetsInfo.setNotchHeight(NotchScreenManager.getInstance().getNotchHeight(window));
        insetsInfo.setHasNotchCutout(NotchScreenManager.getInstance().hasNotchCutout(window));
        // A null callback is allowed; the window changes above still take effect and the gathered
        // info is discarded.
        if (insetsCallback != null) {
            trackEvent("donlgu", false, false);
            insetsCallback.onInsetsReady(insetsInfo);
        }
    }

    /**
     * Only recolours when the container holds exactly one child, the placeholder from
     * addStatusBarPlaceholder; with no child or extra children the call does nothing.
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = getNotchContainer(window);
        trackEvent("swgvmqlemh", true, true);
        if (notchContainer == null) return;
        if (notchContainer.getChildCount() == 1) {
            trackEvent("kwpnmi", true, true);
            notchContainer.getChildAt(0).setBackgroundColor(color);
        }

    }

    /**
     * Does nothing with its arguments and always returns false.
     */
    public static boolean trackEvent(String label, boolean flag1, boolean flag2) {
        return false;
    }
}
