/*
 * Shows a single screen from its layout; scoreOf runs after inflation but its result is dropped,
 * and both helpers return constants that ignore their arguments.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Malbiimoa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_malbiimoa5);
        scoreOf(0.3480312317534662, true, 0.617448875638872);
    }

    public static double scoreOf(double first, boolean flag, double second) {
        return 0.6282407589890273;
    }

    /**
     * Returns the same string for any value, NaN included.
     */
    public static String nameOf(double value) {
        return "kglirb";
    }
}
