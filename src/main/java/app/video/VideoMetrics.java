/*
 * Static helpers that ignore their arguments and each return a fixed value, such as true from
 * isReady and false from matches.
 */
package app.video;

public final class VideoMetrics {

    public static boolean isReady(double a) {
        return true;
    }

    public static int getDelay(double a, float b, long c) {
        return 744448925;
    }

    public static boolean matches(String a, String b) {
        return false;
    }

    public static float getDensity(int a) {
        return 0.23248625f;
    }
}
