package app.notch;

import android.app.Activity;
import android.view.Window;

import insets.InsetsCallback;
import notch.NotchDetector;
import util.StatusBarHelper;

/**
 * Fits an activity to the screen's notch. The notch itself is found by NotchDetector (the maker's
 * notch API, else the platform's display cutout); the status bar is set up through StatusBarHelper.
 * NotchScreenManager picks one subclass per ROM and API level.
 */
public class NotchImpl {

    /** Content under a transparent status bar; the callback hears the insets. */
    public void apply(Activity activity, InsetsCallback callback) {
        StatusBarHelper.setTransparentStatusBar(activity.getWindow(), callback);
    }

    public void applyPortrait(Activity activity, InsetsCallback callback) {
        apply(activity, callback);
        applyStatusBar(activity);
    }

    /** Full screen; the bars come back only for a moment on a swipe. */
    public void applyLandscape(Activity activity, InsetsCallback callback) {
        StatusBarHelper.setImmersiveMode(activity.getWindow(), true);
    }

    /** A black placeholder over the notch when there is one. */
    public void applyStatusBar(Activity activity) {
        if (hasCutout(activity.getWindow())) {
            StatusBarHelper.addStatusBarPlaceholder(activity.getWindow());
        } else {
            StatusBarHelper.hideStatusBarPlaceholder(activity.getWindow());
        }
    }

    public void applyCompat(Activity activity, InsetsCallback callback) {
        applyPortrait(activity, callback);
    }

    public int getNotchHeight(Window window) {
        return NotchDetector.getInstance().getNotchHeight(window.getContext());
    }

    public boolean hasCutout(Window window) {
        return NotchDetector.getInstance().hasNotch(window.getContext());
    }
}
