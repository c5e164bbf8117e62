/*
 * Holds one static method, dispatch, whose body is empty, so calls to it have no effect.
 */
package app.callback2;

public final class ActionKt {
    public static void dispatch(float p0, double p1, float p2, boolean p3) {}
}
