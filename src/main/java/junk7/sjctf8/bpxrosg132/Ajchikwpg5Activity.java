/*
 * Android activity that runs the base setup, calls adjustVolume with a fixed amount, then inflates
 * its layout; the other static helpers return constants.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajchikwpg5Activity extends Activity {
    public static boolean isActive(boolean flag) {
        return true;
    }

    public static String keyName(boolean flag, int value, double amount) {
        return "xly";
    }

    /**
     * Has an empty body, so the amount passed from onCreate has no effect.
     */
    public static void adjustVolume(double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ajchikwpg5Activity.adjustVolume(0.051780082601898036);
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_ajchikwpg5);
    }

    public static double measureSpan(float ratio, String text, int value) {
        return 0.2632637891998417;
    }
}
