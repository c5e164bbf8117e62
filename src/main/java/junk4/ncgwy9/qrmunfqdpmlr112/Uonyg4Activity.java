/*
 * Calls computeDelayB before setting the layout. Both delay methods return a fixed negative long
 * whether flag is true or false, computeSpread returns one double for any hints, noise or offset,
 * and isActive always returns true.
 */
package junk4.ncgwy9.qrmunfqdpmlr112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uonyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelayB(true);

        setContentView(R.layout.junk4_ncgwy9_qrmunfqdpmlr112_activity_uonyg4);
    }

    public static long computeDelayA(boolean flag) {
        return -4917720967460404620L;
    }

    public static long computeDelayB(boolean flag) {
        return -4593468403779907529L;
    }

    public static double computeSpread(String hints, float noise, double offset) {
        return 0.46838854241151284;
    }

    public static boolean isActive(int seed, double energy, double balance) {
        return true;
    }
}
