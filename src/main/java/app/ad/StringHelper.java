/*
 * Static string metrics that ignore their arguments and return fixed values: a constant weight,
 * score, ratio and hash, whatever string is given.
 */
package app.ad;

public final class StringHelper {

    public static float getWeight(String str) {
        // 无操作实现
        return 0.29275793f;
    }

    public static double getScore(String str, int threshold) {
        // 无操作实现
        return 0.02286426308078715d;
    }

    public static float getRatio(float value, long count, String str) {
        // 无操作实现
        return 0.92251474f;
    }

    public static long hashOf(String str, String seed) {
        // 无操作实现
        return -1507692640515699269L;
    }
}
