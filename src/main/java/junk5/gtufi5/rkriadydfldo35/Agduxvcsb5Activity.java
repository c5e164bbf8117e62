/*
 * Displays one fixed layout; onCreate calls readOffset with a negative index before setting the
 * content view. Each helper returns a fixed value or does nothing, so no index check or lookup
 * happens.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agduxvcsb5Activity extends Activity {
    public static float measureGain(double input, float factor, double output, String channel) {
        return 0.86546004F;
    }


    /**
     * A negative index such as -1270719029 raises no error, since neither argument is read.
     */
    public static double readOffset(int index, String name) {
        return 0.42416745691343727;
    }


    /**
     * Empty body: no timeout or limit is applied, whatever values are passed.
     */
    public static void flushQueue(double timeout, int limit) {}


    public static long pickSeed(float bias) {
        return -6686696369889670697L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset(-1270719029, "cwdox");

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_agduxvcsb5);
    }
}
