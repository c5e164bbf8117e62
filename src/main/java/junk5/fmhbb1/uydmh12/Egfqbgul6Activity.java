/*
 * Passes a literal string to recordLabel and then sets the layout. recordLabel keeps nothing,
 * while averageRate and scaleFactor return constants that do not depend on their arguments.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egfqbgul6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordLabel("lrwgwcdo");
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_egfqbgul6);
    }

    public static double averageRate(int count, int index, boolean flag, String text) {
        return 0.6786220195799317;
    }

    public static float scaleFactor(double value) {
        return 0.2650463f;
    }

    /**
     * The body is empty, so the label is dropped.
     */
    public static void recordLabel(String text) {
    }
}
