/*
 * The static helpers ignore their arguments: elapsed and isEnabled return constants, while tick
 * and logValue have empty bodies. onCreate queries isEnabled before setting the layout.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnbyqdvsb3Activity extends Activity {

    public static long elapsed(long timestamp, double ratio, float level) {
        return -5329927025314800081L;
    }

    public static void tick(boolean isActive, float elapsed, long max, int threshold) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void logValue(double value) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// Returns true every time, and the result does not gate the setContentView call that follows.
Vnbyqdvsb3Activity.isEnabled();
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_vnbyqdvsb3);

}
}
