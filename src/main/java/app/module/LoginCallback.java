/*
 * Holds two static accessors that return a fixed ratio and a fixed label.
 */
package app.module;

public final class LoginCallback {

    public static float getRatio() {
        return 0.038009822F;
    }

    public static String getLabel() {
        return "vgtlrhd";
    }
}
