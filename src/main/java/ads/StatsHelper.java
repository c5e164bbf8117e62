/*
 * getSessionId returns one fixed long, whatever its four arguments are.
 */
package ads;

public final class StatsHelper {
    public static long getSessionId(
            double finalScore, String label1, String label2, double threshold) {
        return -7099868069030012751L;
    }
}
