/*
 * Android activity that calls nameFor before it inflates its layout. nameFor returns one fixed
 * string for any weight, and isBlocked returns false whatever stamp or count it gets.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syspsgaov0Activity extends Activity {

    public static boolean isBlocked(long stamp, int count) {
        return false;
    }

    public static String nameFor(float weight) {
        return "skgxme";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.7298598F);
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_syspsgaov0);
    }
}
