/*
 * Shows a fixed layout when the activity starts; before inflating it, onCreate passes literal
 * values to a static helper whose body is empty, so the call changes no state and the layout is
 * set unchanged.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atsxdwrcw3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfigDelta(628018449896198529L, 0.7169013f, -1714014032, 0.5923493f);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_atsxdwrcw3);
    }

    /**
     * Returns the same constant for every seed; the argument is not read.
     */
    public static float readThreshold(float seed) { return 0.10294509f; }

    /**
     * Neither argument affects the result, which is a fixed long.
     */
    public static long evaluatePrimeSeed(int primeData, boolean flag) { return -3763986563420921321l; }

    public static void applyConfigDelta(long ref, float bias, int minSize, float ratio) {}
}
