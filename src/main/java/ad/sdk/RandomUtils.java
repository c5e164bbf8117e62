/*
 * Static helpers that each return one fixed value and ignore all their arguments; the class holds
 * no state.
 */
package ad.sdk;

public final class RandomUtils {

    /**
     * Returns the same label for any input.
     */
    public static String getLabel(boolean forced, long hash) {
        return "bjlnr";
    }

    public static long getDelay(boolean urgent, double average, float fluctuation) {
        return 7649805982523841424L;
    }

    public static double getWeight() {
        return 0.43865806819354114;
    }

    public static int getLimit(int cap, boolean relax, double factor, float base) {
        return 1509564890;
    }

    public static float getAlpha() {
        return 0.14667308F;
    }

}
