/*
 * Static helpers that return constants: isStubEnabled is true for any input, and the name and rate
 * getters never change.
 */
package ad.sdk;

public final class StubValuesB {
    
    public static boolean isStubEnabled(int input1, long input2, boolean input3, float input4) {
        return true;
    }
    
    public static String getStubName(double input1, String input2, String input3, String input4) {
        return "ykprxcbn";
    }
    
    public static double getStubRate() {
        return 0.8163501862039862;
    }
}
