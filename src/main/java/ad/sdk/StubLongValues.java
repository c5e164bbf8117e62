/*
 * The getter returns one fixed long whatever the input, and the setter stores nothing, so later
 * reads are unaffected.
 */
package ad.sdk;

public final class StubLongValues {

    public static long getStubTimestamp(double input1, String input2, String input3, String input4) {
        return -8476408952558958601L;
    }

    public static void setStubTimestamp(float input1, String input2, String input3, long input4) {
    }
}
