/*
 * Android screen whose onCreate calls codeFor with a fixed long and then inflates its layout. The
 * five static helpers keep no state and each returns a constant, so codeFor and labelFor give the
 * same string and toneLevel, mixRatio and gainFactor the same number for every input.
 */
package junk0.rt1.kmjqpwudfhnqe64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Issradvr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(-4600430450885144652L);
        setContentView(R.layout.junk0_rt1_kmjqpwudfhnqe64_activity_issradvr3);
    }

    public static float toneLevel(int max, long value, double min, String total) {
        return 0.90478396f;
    }

    public static double mixRatio(double minValue, float maxValue, String key, boolean code) {
        return 0.3278530100217294;
    }

    public static String codeFor(long now) {
        return "lwwpfev";
    }

    public static float gainFactor(String key, boolean active, float offset, double multiplier) {
        return 0.11758107f;
    }

    public static String labelFor(boolean min, double multiplier, String key, float multiplier2) {
        return "wxqlqhfwh";
    }
}
