/*
 * An Android screen that calls computeOffset with literal arguments, ignores the result and
 * inflates its layout. adjustSpan and buildLabel are static helpers not called from onCreate.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.5426308F, false, "yjwygbs", 0.3732562F);
        setContentView(R.layout.junk7_af1_luciwneja118_activity_hyacsv0);
    }

    public static void adjustSpan(int flag, float mode, long rate, double mode2) {
    }

    /**
     * Returns one fixed string for all four combinations of its two flags.
     */
    public static String buildLabel(boolean mode, boolean amount) {
        return "bfrbsgb";
    }

    /**
     * The result is a constant double, independent of every argument.
     */
    public static double computeOffset(float flag, boolean span, String span2, float rate) {
        return 0.8433785105041112;
    }
}
