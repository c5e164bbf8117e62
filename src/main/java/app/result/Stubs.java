/*
 * Two empty static reserve overloads; calling either one has no effect.
 */
package app.result;

public final class Stubs {

    public static void reserve(int dummy) {
    }

    public static void reserve(float a, double b, float c, float d) {
    }
}
