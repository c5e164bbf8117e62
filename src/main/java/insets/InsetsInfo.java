/*
 * A plain holder for the status bar height, the notch height and whether a notch exists, which can
 * be set directly or through setters.
 */
package insets;

/**
 * Window insets handed to an InsetsCallback.
 */
public class InsetsInfo {
    public int statusBarHeight;
    public int notchHeight;
    public boolean hasNotchCutout;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setHasNotchCutout(boolean hasNotchCutout) {
        this.hasNotchCutout = hasNotchCutout;
    }
}
