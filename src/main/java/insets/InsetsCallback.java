package insets;

/**
 * Hears the window insets once the status bar has been set up (util.StatusBarHelper,
 * app.window.NotchScreenManager).
 */
public interface InsetsCallback {
    void onInsetsReady(InsetsInfo insetsInfo);
}
