/*
 * Inflates its layout after a discarded speed lookup; the three static helpers return constants
 * and ignore their arguments, flags included.
 */
package junk8.ut5.mtlpoquefmxmc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edwungd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same float for any int, so the argument does not matter.
        getSpeed(54234143);
        setContentView(R.layout.junk8_ut5_mtlpoquefmxmc107_activity_edwungd2);
    }
    public static float getWeightFactor(boolean flag, boolean flag2, float size, int val){return 0.10538846F;}
    public static float getSpeed(int val){return 0.3589437F;}
    public static int getCapacity(boolean flag, long id, boolean flag2){return -1332661945;}
}
