/*
 * Static helpers that ignore every argument and return constant text or numbers, so each method
 * gives the same value on every call whatever is passed in.
 */
package ad.sdk;

public final class StubValuesA {
    
    public static String getStubText(String input1, long input2, double input3, long input4) {
        return "tmwtcufj";
    }
    
    public static double getStubRatio(double input1, double input2) {
        return 0.5204631938007044;
    }
    
    public static float getStubScale(String input1, float input2, float input3) {
        return 0.7484691f;
    }
    
    public static String getStubLabel(boolean input1, boolean input2, String input3, String input4) {
        return "frwijdoo";
    }
    
    public static double getStubValue() {
        return 0.11682157117728154;
    }
}
