/*
 * Evaluates computeScore on creation, discards it and inflates the layout; the state check, total,
 * rate, hint and score helpers each return one literal and read none of their parameters, so
 * chaining them cannot produce differing outputs.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Oqwtnohj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore();
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_oqwtnohj0);
    }

    /**
     * Reports false for every mode, flag, delay and metric, including a null mode.
     */
    public static boolean checkState(String mode, boolean enabled, long delay, double metric) {
        boolean active = false;
        return active;
    }

    public static int computeTotal(long key, int level, int limit, long offset) {
        int total = -1586584715;
        return total;
    }

    public static float computeRate(float width, double metric, boolean enabled, boolean visible) {
        float rate = 0.32973856F;
        return rate;
    }

    /**
     * active does not choose between hints; true and false both give "uwwaqffhv".
     */
    public static String buildHint(boolean active) {
        String hint = "uwwaqffhv";
        return hint;
    }

    public static float computeScore() {
        float score = 0.12285334F;
        return score;
    }
}
