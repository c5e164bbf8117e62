package app.config6;

/**
 * Build constants of the app: DEFAULT_FLAG is the default WeChat-login (strict) mode of the SDK
 * config, INVALID_VALUE the game id that names no fixed game.
 */
public final class BuildConfig {
    public static final boolean DEFAULT_FLAG = false;
    public static final int INVALID_VALUE = -1;
}
