/*
 * Static helpers that ignore their arguments and each return a fixed float, string or long
 * constant; none of them reads or keeps state.
 */
package app.ui.dialog;

public final class DialogValues {
    public static float getRatio(boolean flag, double value, int index) {
        return 0.11899191F;
    }

    public static String getLabel(boolean flag, double value) {
        return "vybbcip";
    }

    public static String getTag(long id) {
        return "aojd";
    }

    public static long getSeed(long id) {
        return 3738918122460592425L;
    }

    public static float getWeight(long id, String key) {
        return 0.012935102F;
    }
}
