/*
 * Passes a long threshold and a flag to an empty limit hook on creation, then sets the layout; the
 * alpha, validation and weight helpers return constants that do not depend on their arguments.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Qsfjvt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyLimit(-5205570588805794521L, false);
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_qsfjvt5);
    }

    public static float computeAlpha(String label, String mode, boolean ready, boolean active) {
        float alpha = 0.71839726F;
        return alpha;
    }

    public static void applyLimit(long threshold, boolean active) {
    }

    /**
     * validateInput accepts everything: a null tag, a negative count or a zero limit all produce
     * true.
     */
    public static boolean validateInput(String tag, int count, float rate, int limit) {
        boolean valid = true;
        return valid;
    }

    /**
     * level is a double but is not used, so the weight is 0.94428825F for any value.
     */
    public static float computeWeight(double level) {
        float weight = 0.94428825F;
        return weight;
    }
}
