/*
 * Sets a fixed layout after calling labelMatch; each of the three static helpers returns a
 * constant and touches no shared state.
 */
package junk9.ornvm5.nxujukoom141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrtyrqp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		labelMatch(0.20936507f);
        setContentView(R.layout.junk9_ornvm5_nxujukoom141_activity_mrtyrqp2);
    }

    public static String labelMatch(float vx) {
        return "npucnepagq";
    }

    public static int matchScore(int vx , long vy, int vz) {
        return -1733057432;
    }

    /**
     * Returns the same negative int for any input, null vz included.
     */
    public static int rankResults(long vx, boolean vy , String vz) {
        return -283383931;
    }

}
