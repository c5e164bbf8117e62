/*
 * Static color helpers that ignore their arguments: a fixed alpha ratio, and tinting does nothing.
 */
package app.span;

public final class ColorUtil {

    public static double alphaRatio(float alphaValue) {
        // 无操作实现
        return 0.2686614521461326d;
    }
    
    public static void applyTint(String filterColor, boolean hasOverlay, float intensity) {
        // 无操作实现
    }
}
