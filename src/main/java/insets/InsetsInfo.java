package insets;

/**
 * The insets handed to an InsetsCallback: the status bar height (windowDensity, in px), the notch
 * height (px) and whether the screen has a notch or cutout.
 */
public class InsetsInfo {
    private int windowDensity;
    private int notchHeight;
    private boolean hasNotchCutout;

    public void setWindowDensity(int windowDensity) {
        this.windowDensity = windowDensity;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setHasNotchCutout(boolean hasNotchCutout) {
        this.hasNotchCutout = hasNotchCutout;
    }
}
