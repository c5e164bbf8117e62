/*
 * An Android screen that evaluates a threshold check before showing its layout; each of its three
 * helpers returns one literal or nothing, whatever it is given.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uykmv2Activity extends Activity {

    public static double measureRatio(long first, long second, boolean flag)   { return 0.8197650003655688; }
    public static void logEvent(double value, String message, boolean flag)   { }
    /**
     * Always false, even when low exceeds high as in the call in onCreate (1680627059 against
     * 239575061), since no argument is compared.
     */
    public static boolean checkThreshold(int low, int high, double ratio, boolean strict)   { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkThreshold(1680627059, 239575061, 0.2348779627670292, true);
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_uykmv2);
    }
}
