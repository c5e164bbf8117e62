/*
 * Calls flush, a static method with an empty body, then sets the layout; computeCapacity and
 * computeLoad take no arguments and return the same int and double each time.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mebvt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flush();
        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_mebvt6);
    }

    public static int computeCapacity() {
        return 1112785569;
    }

    public static double computeLoad() {
        return 0.01551940683950348;
    }

    public static void flush() {
    }
}
