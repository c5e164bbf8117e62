/*
 * Android screen that inflates its layout and then calls baseDelay. The static helpers read no
 * state: baseDelay, indexFor, scaleRatio and poolSize each return one constant, and checkReady
 * returns false for every argument.
 */
package junk0.rt1.kmjqpwudfhnqe64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnplm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call before any subclass setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rt1_kmjqpwudfhnqe64_activity_qnplm1);
        baseDelay();
    }

    public static double baseDelay() {
        return 0.4121342621834937;
    }

    public static int indexFor(long offset) {
        return -1734313750;
    }

    public static double scaleRatio(double startVal, int endVal, float scale, String name) {
        return 0.7570785430576815;
    }

    public static int poolSize() {
        return 917667157;
    }

    public static boolean checkReady(boolean currentFlag, int value, float min) {
        return false;
    }
}
