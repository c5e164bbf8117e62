/*
 * Keeps an activity's content view sized to the part of the window that is still visible, so a
 * shown keyboard does not cover it. attach creates an instance that registers a global-layout
 * listener on the first child of the content frame. On each layout pass, adjustContentHeight
 * compares the frame's height with the visible display frame and writes either a fixed height or
 * MATCH_PARENT into that child's layout params. detach removes the listener; until it is called,
 * the instance stays registered on the view tree.
 */
package app.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class LayoutHeightAdjuster {
    private int statusBarHeight = 0;
    /**
     * The last visible height seen. Adjustments run only when it changes, so the requestLayout
     * issued below does not trigger repeated work on the layout pass that follows.
     */
    private int lastVisibleHeight = 0;
    private int pendingHeight = 0;

    private View contentView;
    private FrameLayout.LayoutParams layoutParams ;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";

    private LayoutHeightAdjuster(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        // Without a child in android.R.id.content, no listener is registered and layoutParams
        // stays null, so detach then does nothing.
        contentView = frameLayout != null && frameLayout.getChildCount() > 0 ? frameLayout.getChildAt(0) : null;
        if (contentView == null) {
            return;
        }
        // Direct children of the content FrameLayout carry FrameLayout.LayoutParams, which this
        // cast relies on.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> adjustContentHeight(frameLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static LayoutHeightAdjuster attach(Activity activity) {
        return new LayoutHeightAdjuster(activity);
    }

    public void detach() {
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignore) {
        }
    }

    @SuppressLint("ObsoleteSdkInt, NewApi")
    private void adjustContentHeight(FrameLayout parentView, Activity context) {
        parentView.getRootView().getHeight();
        int contentHeight = parentView.getHeight();
        int newVisibleHeight = getVisibleHeight();

        if (newVisibleHeight != lastVisibleHeight) {
            lastVisibleHeight = newVisibleHeight;

            //差值
            int delHeight = contentHeight - newVisibleHeight;

            //多窗口模式
            if (Build.VERSION.SDK_INT >= 24 && context.isInMultiWindowMode()) {
                //多窗口模式高度问题
                if (delHeight > 0) {
                    // In multi-window mode any positive difference shrinks the view, with no
                    // keyboard threshold. contentHeight - delHeight equals the visible height.
                    setContentHeight(contentHeight - delHeight);
                } else {
                    setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
                return;
            }

            /**
             * 键盘是否显示判断。
             * 差值大于内容高度四分之一时认为键盘已弹出，将contentView的高度设置为未被遮住部分的高度，
             * 否则使用原始高度
             */
            if (delHeight > (contentHeight / 4)) {
                // Example: contentHeight 2000 and visible height 1200 give delHeight 800, which
                // exceeds 500, so the keyboard counts as shown. With a statusBarHeight of 60, the
                // height becomes 2000 - 800 + 60 = 1260.
                if (Build.VERSION.SDK_INT >= 19) {
                    setContentHeight(contentHeight - delHeight + statusBarHeight);
                } else {
                    setContentHeight(contentHeight - delHeight);
                }
            } else {
                // A difference of a quarter of the content height or less restores MATCH_PARENT.
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }


    /**
     * 为contentView设置最终的高度
     *
     * @param height contentView的新高度
     */
    private void setContentHeight(int height) {
        // Skips requestLayout when the height is unchanged, so no extra layout pass is queued.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window's visible display frame, which excludes areas covered by system
        // decorations such as the keyboard.
        return r.bottom - r.top;
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }




    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_KEY);
    }

    private static int getDimensionByName(Context context, String key) {
        // getIdentifier returns 0 when the system has no such dimension, and getDimensionPixelSize
        // then throws Resources.NotFoundException, which the constructor does not catch.
        int resourceId = context.getResources().getIdentifier(key, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static boolean hasNavigationBar(Activity context) {
        // A navigation bar is assumed when the real display size exceeds the usable size in either
        // dimension.
        Display mDisplay = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // Below KITKAT the real metrics stay zero, so the comparison below is false and no
        // navigation bar is reported.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
            mDisplay.getRealMetrics(realMetrics);
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mDisplay.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        return realWidth - width > 0 || realHeight - height > 0;
    }


    private static final String NAVIGATION_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_KEY = "navigation_bar_width";

    private static int getNavigationBarHeight(Activity activity) {
        return hasNavigationBar(activity) ? getDimensionByName(activity, NAVIGATION_BAR_HEIGHT_KEY) : 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        return hasNavigationBar(activity) ? getDimensionByName(activity, NAVIGATION_BAR_WIDTH_KEY) : 0;
    }

    /**
     * trackEvent and checkFlag ignore their arguments and return fixed values.
     */
    public static long trackEvent(String str, int i, float f) {
        return -2365929088187452121L;
    }

    public static boolean checkFlag(double threshold, String value) {
        return false;
    }


}
