/*
 * Activity that sets its layout first and only then calls an empty static tag method; the other
 * helpers return fixed values.
 */
package junk6.tniq1.owfldjetqe140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opwsyr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tniq1_owfldjetqe140_activity_opwsyr1);
        // Runs after the layout is set, but with an empty body it changes nothing on screen.
        applyTag(0.34876597f, "gduxtxo", 0.46146947f);
    }

    public static int readLimit(){
        return -1942578893;
    }

    public static boolean isReady(){
        return false;
    }

    public static int pickIndex(double base, boolean active, String label, boolean focus){
        return 2047115000;
    }

    public static void applyTag(float value, String suffix, float limit){
    }

}
