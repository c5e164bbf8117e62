package app.home.base.splash.state;

/**
 * Process-wide splash state. While suppressed is true, a home page that is still hidden does not
 * start the splash again when it resumes.
 */
public class ActivityState {
    public static boolean suppressed;
}
