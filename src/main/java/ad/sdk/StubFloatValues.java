/*
 * Holds one static getter that ignores its arguments and returns a fixed float.
 */
package ad.sdk;

public final class StubFloatValues {
    
    public static float getStubFloat(String input1, long input2, long input3) {
        return 0.16974217f;
    }
}
