/*
 * Android screen whose onCreate calls applyLimit before inflating its layout; estimateLoad and
 * combineValues return constants that do not depend on their parameters, and none of the static
 * helpers keep state.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfokuu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(-612837296);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_yfokuu5);
    }

    public static void applyLimit(int flag) {
        
    }

    public static double estimateLoad(int level, boolean scale, float start) {
        return 0.7914959921473711;
    }

    public static double combineValues(double minValue, double multiplier) {
        return 0.237378030826504;
    }
}
