/*
 * An Android screen that measures a distance with fixed endpoints and then shows its layout;
 * refresh has an empty body.
 */
package junk4.bpbwq9.qwmkirba90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lckce4Activity extends Activity {

    public static void refresh()   { }
    public static float blend(float first, float second)   { return 0.8894913f; }
    /**
     * Returns a fixed distance; start and end are never subtracted, so swapping them or passing
     * equal values gives the same result.
     */
    public static double measureDistance(float start, float end)   { return 0.14575667910657242; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance(0.5444187f, 0.5757374f);
        setContentView(R.layout.junk4_bpbwq9_qwmkirba90_activity_lckce4);
    }
}
