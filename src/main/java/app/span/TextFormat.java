/*
 * Static text-measurement helpers returning a fixed width and a fixed height, ignoring any
 * arguments.
 */
package app.span;

public final class TextFormat {

    public static float measureWidth(long size, String text, String fontFamily) {
        // 无操作实现
        return 0.67043006f;
    }

    public static int computeHeight() {
        // 无操作实现
        return 646005006;
    }
}
