/*
 * Static helpers that ignore their arguments: the getters return fixed numbers, resetStub does
 * nothing, and isStubValid is true for any input.
 */
package ad.sdk;

public final class StubDurationValues {

    public static long getStubDuration(boolean input1, float input2, double input3) {
        return -1693011209724326310L;
    }

    public static void resetStub() {
    }

    public static int getStubSize() {
        return 284542638;
    }

    public static long getStubOffset(double input1, double input2) {
        return -8087022800844421449L;
    }

    public static boolean isStubValid(double input1, int input2) {
        return true;
    }
}
