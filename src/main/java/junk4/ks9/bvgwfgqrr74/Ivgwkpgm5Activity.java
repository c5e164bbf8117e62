/*
 * Sets the activity's layout after calling a no-argument helper; both static methods return fixed
 * values, and computeOffset ignores base, t and u entirely, so its result never depends on them.
 */
package junk4.ks9.bvgwfgqrr74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivgwkpgm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate();

        setContentView(R.layout.junk4_ks9_bvgwfgqrr74_activity_ivgwkpgm5);
    }

    public static float computeRate() {
        return 0.97682494f;
    }

    public static double computeOffset(double base,int t, int u) {
        return 0.37201893024379307;
    }
}
