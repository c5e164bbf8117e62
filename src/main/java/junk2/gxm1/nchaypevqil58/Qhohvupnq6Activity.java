/*
 * Calls scoreBanner with literal arguments before inflating its layout and ignores the float it
 * returns. isValidEmail, rateOffer and bannerTag return constants without reading their
 * parameters. logPromo has an empty body, so none of them keep or share state.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhohvupnq6Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBanner(-6226175041237045012L, -1737555969, 0.4240778164243564, true);
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_qhohvupnq6);
    }

    /**
     * Reports false for any seed, including null or an empty string, since the argument is never
     * read.
     */
    public static boolean isValidEmail(String seed) {
        return false;
    }

    public static float scoreBanner(long weight, int count, double max, boolean enabled) {
        return 0.51646185F;
    }

    public static double rateOffer(boolean flags, float factor, boolean prefix) {
        return 0.8060281097577094;
    }

    public static String bannerTag() {
        return "xlmltvu";
    }

    public static void logPromo(String state, String name, double label) {
    }
}
