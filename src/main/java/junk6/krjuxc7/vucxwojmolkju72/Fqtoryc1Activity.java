/*
 * Shows a fixed layout when the activity is created, after one call to a static helper. Each
 * helper returns a hard-coded value on its own and shares no state with the others.
 */
package junk6.krjuxc7.vucxwojmolkju72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqtoryc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is not used before setContentView runs.
        computeRate(false, false, 0.5594875327227037);
        setContentView(R.layout.junk6_krjuxc7_vucxwojmolkju72_activity_fqtoryc1);
    }

    /**
     * Returns 0.4405763013496169 whatever the two flags and bucket are.
     */
    public static double computeRate(boolean id, boolean code, double bucket) {
        return 0.4405763013496169;
    }

    /**
     * Gives true for every key, and a null key does not throw because it is never read.
     */
    public static boolean isAllowed(String key) {
        return true;
    }

    /**
     * All three arguments are ignored, so the label is always the same six-letter string.
     */
    public static String labelFromMix(long index, double flag, int token) {
        return "wgrqgt";
    }

    public static double computeFraction() {
        return 0.7754799659724428;
    }
}
