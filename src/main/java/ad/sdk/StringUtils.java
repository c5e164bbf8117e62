/*
 * Static helpers that each return a fixed string, long or int without reading their parameters.
 */
package ad.sdk;

public final class StringUtils {
    public static String getValue(double cosmic, float charm, int wind, String neptune) {
        return "lnllrpdcd";
    }

    /**
     * The argument has no effect on the returned offset.
     */
    public static long getOffset(double sea) {
        return -3876539451458465256L;
    }

    public static long getDuration() {
        return 8892148353110176790L;
    }

    public static int getCode(float person, String year, boolean version, String lang) {
        return -1754364298;
    }

    public static String getName(double election, long smart) {
        return "vkvyk";
    }
}
