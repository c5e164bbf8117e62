/*
 * Activity that maps a false flag to a status through a static helper, then sets its layout; all
 * five helpers return literals regardless of input.
 */
package junk6.tniq1.owfldjetqe140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xoysxgee4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapStatus(false);
        setContentView(R.layout.junk6_tniq1_owfldjetqe140_activity_xoysxgee4);
    }

    public static String buildSuffix(float ratio, double margin){
        return "xhirrf";
    }

    public static long readTimeout(){
        return 3442035415697779202L;
    }

    /**
     * Gives the same int for true or false.
     */
    public static int mapStatus(boolean enabled){
        return -746490757;
    }

    public static double scoreInput(String input, double bias, int shift){
        return 0.3409315009491194;
    }

    /**
     * Answers false for any pair of delay and offset.
     */
    public static boolean checkLimit(long delay, long offset){
        return false;
    }

}
