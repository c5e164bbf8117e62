package app.screen;

/**
 * Hears whether the server allows the screen to be captured (true) or wants it kept secure.
 */
public interface ScreenStateListener {
    void onScreenChanged(boolean isScreen);
}
