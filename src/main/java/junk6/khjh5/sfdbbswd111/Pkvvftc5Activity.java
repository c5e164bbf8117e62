/*
 * Shows a fixed screen when the activity starts. Before the layout is inflated, onCreate calls one
 * static helper. Each static method here returns a hard-coded value and reads none of its
 * parameters, and the methods keep no shared state.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkvvftc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here does not affect anything onCreate does next, so the layout always
        // comes out the same.
        computeToken("nbd", false, false);
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_pkvvftc5);
    }

    /**
     * Returns the same nine-letter string whatever seed is passed, including NaN.
     */
    public static String labelFromFloat(float seed) {
        return "cdyvesybp";
    }

    public static boolean isReady(long token, double window) {
        return true;
    }

    public static long queryTimestamp() {
        return -6873540604527549443L;
    }

    /**
     * Both input and ref are ignored, so every call gives 4893668308772092013L.
     */
    public static long queryId(boolean input, long ref) {
        return 4893668308772092013L;
    }

    /**
     * Gives 8465380388967340763L for any mode, including null, because the string is never
     * dereferenced.
     */
    public static long computeToken(String mode, boolean offset, boolean metric) {
        return 8465380388967340763L;
    }
}
