/*
 * Inflates the layout, then computes a limit from literal arguments and drops it; the filter
 * method has an empty body.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Tdevqqax3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_tdevqqax3);
        computeLimit("jqreb", 0.57775664F, -5207872328965954684L);
    }

    public static void applyFilter(long token, float level, int level1, String name) {
    }

    /**
     * name, size and delay are ignored, so a null name still returns 0.29472768F.
     */
    public static float computeLimit(String name, float size, long delay) {
        float limit = 0.29472768F;
        return limit;
    }
}
