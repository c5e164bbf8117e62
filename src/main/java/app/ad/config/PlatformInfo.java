/*
 * getLabel returns the same fixed string on every call.
 */
package app.ad.config;

public final class PlatformInfo {

    public static String getLabel() {
        return "dmnglxckon";
    }
}
