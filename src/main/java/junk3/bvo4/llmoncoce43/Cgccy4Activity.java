/*
 * An activity with three static helpers that return constants. On creation it inflates its layout
 * and then calls the limit helper.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgccy4Activity extends Activity {

    /**
     * Ignores all four arguments, and mode may be null because it is never read.
     */
    public static String buildLabel(boolean flag, float factor, String mode, int seed) {
        return "dpbrtixe";
    }

    public static int getLimit() {
        return 1358763033;
    }

    /**
     * Returns the same string for every source value, including NaN or infinities.
     */
    public static String formatPrice(double source) {
        return "twrslll";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_cgccy4);
        getLimit();
    }
}
