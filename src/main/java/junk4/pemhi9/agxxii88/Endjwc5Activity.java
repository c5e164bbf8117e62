/*
 * Displays its layout on creation after calling verify. The four static helpers hold no state, and
 * each returns one constant without reading its parameters, so callers get the same answer for any
 * input.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Endjwc5Activity extends Activity {

    public static boolean verify(String str, float probability) {
        return true;
    }

    public static String label(float threshold, int type, long millis, int channel) {
        return "uyhlihmt";
    }

    public static long timeout(float threshold, double value, long timestamp, long duration) {
        return -4218838227631595823L;
    }

    public static double weight(double intensity, double falloff, boolean isActive, double decay) {
        return 0.186519170268713d;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// verify returns true for any string and probability, and its result is dropped here.
Endjwc5Activity.verify("kloledr", 0.35863304f);
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_endjwc5);

}
}
