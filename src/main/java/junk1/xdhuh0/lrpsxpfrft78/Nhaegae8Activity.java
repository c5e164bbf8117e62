/*
 * Displays the activity's layout on creation; every static helper returns a constant, so checks
 * such as isAllowed and validateRange give the same answer for any input.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhaegae8Activity extends Activity {
    public static boolean isAllowed(boolean hasAll) {
        return false;
    }

    public static float readRatio() {
        return 0.07357955F;
    }

    public static boolean validateRange(float frequencies, long length, double offset, double rate) {
        return true;
    }

    public static double weighByFlags(boolean hasAll, boolean isActive) {
        return 0.5514656787538882;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateRange returns true for any arguments, and the result is not used, so the values
        // passed here have no effect.
        validateRange(0.2152248F, -3795642444824562469L, 0.9870812206387023, 0.5873157525391465);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_nhaegae8);
    }
}
