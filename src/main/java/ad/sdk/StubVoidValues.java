/*
 * applyStub has an empty body, so calling it with any arguments has no effect.
 */
package ad.sdk;

public final class StubVoidValues {

    public static void applyStub(int input1, double input2) {
    }
}
