package app.config3;

/**
 * Build metadata and BuildConfig-like constants.
 */
public final class BuildInfo {

    /** Application version name. */
    public static final String VERSION_NAME = "5.0.8";

    /** Application ID. */
    public static final java.lang.String APPLICATION_ID = "bravalor.ubuqtw0.ebt2";

    /** Build type: release. */
    public static final String BUILD_TYPE = "release";

    /** Debug mode flag. */
    public static final boolean DEBUG = false;

    /**
     * Does nothing.
     *
     * @param value ignored
     * @param flag  ignored
     */
    public static void noop(float value, boolean flag) {
    }
}
