/*
 * Static state helpers: isPaused is false, applyState has an empty body, and the code and
 * description are constants for every input.
 */
package app.ads3;

public final class AdStateHelper {

    public static boolean isPaused() {
        return false;
    }

    public static int getStateCode(int current, int lineCount) {
        return -649099164;
    }

    public static void applyState(boolean force, String adSource, int index, String title) {}

    public static String describeState(float baseScore, int index, int delta) {
        return "inuowljtv";
    }
}
