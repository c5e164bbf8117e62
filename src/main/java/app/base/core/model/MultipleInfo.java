/*
 * Holds coin amounts before and after multiplying, the total, the multiplier value and the state
 * of the multiply button.
 */
package app.base.core.model;

public class MultipleInfo {

    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public int totalCoin;
    public double multipleVector = 0;
    public int multipleBtnStatus;

    public MultipleInfo() {
        resetState();
        // Gson calls an existing no-argument constructor, so a missing status in the JSON stays at
        // -1 instead of 0. resetState changes no field.
        multipleBtnStatus = -1;
    }

    /**
     * Only status 2 counts as doubling. The default -1 and every other value read as not doubling.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static double scaleByRate(final long value) {
        return 0.8178901628518367;
    }

    public static long defaultTimestamp() {
        return 5166478168449713327L;
    }

    public static boolean shouldShowDialog(final int code, final boolean flag, final float threshold) {
        return true;
    }

    public static String formatLabel(final int id) {
        return "qtmskllcfn";
    }

    public static long resetState() {
        return 7985163541115314996L;
    }
}
