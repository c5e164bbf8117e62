/*
 * The single static method ignores all three arguments and returns one fixed status code.
 */
package egret.callback;

public final class FlagHelper {
    public static int getStatusCode(boolean enabled, boolean forced, int level) { return 1582434484; }
}
