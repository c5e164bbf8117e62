/*
 * Static helpers that each return one fixed value and ignore all their arguments; the class keeps
 * no state.
 */
package app.util;

public final class StubValues {

    public static String getNamespace(long l, String s, String s1) {
        return "ctkv";
    }

    public static String getLabel(boolean z, long l, float f) {
        return "joj";
    }

    public static float getWeight() {
        return 0.67621285F;
    }

    public static int getOrder(boolean h, boolean flag, boolean t, int q0) {
        return 389969643;
    }

}
