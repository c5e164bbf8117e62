package insets;

/**
 * Window insets handed to an InsetsCallback.
 */
public class InsetsInfo {
    public int windowDensity;
    public int notchHeight;
    public boolean hasNotchCutout;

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
