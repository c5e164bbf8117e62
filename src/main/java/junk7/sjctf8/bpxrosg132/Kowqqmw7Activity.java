/*
 * Android activity that runs the base setup, calls setLevel with a fixed negative int, then
 * inflates its layout; the rate and index helpers return constants.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kowqqmw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kowqqmw7Activity.setLevel(-1038894591);
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_kowqqmw7);
    }

    public static float computeRate(double amount, int value, String text, String secondText) {
        return 0.044457853f;
    }

    public static int indexOfKey(double amount, String text) {
        return -738304916;
    }

    /**
     * Has an empty body, so any level, negative or not, is accepted and stored nowhere.
     */
    public static void setLevel(int value) {
    }

    public static float sampleRate(String text, long seed, boolean flag, long secondSeed) {
        return 0.02735871f;
    }
}
