package insets;

/**
 * Hears the window insets once the status bar has been set up (StatusBarHelper.setTransparentStatusBar).
 */
public interface InsetsCallback {
    void onInsetsReady(InsetsInfo info);
}
