/*
 * Static configuration accessors that return fixed values; neither getLabel argument affects its
 * result.
 */
package app.ads3;

public final class AdConfigProvider {

    public static String getLabel(boolean flag, boolean enabled) {
        return "hbrkdd";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getCode() {
        return "ighic";
    }
}
