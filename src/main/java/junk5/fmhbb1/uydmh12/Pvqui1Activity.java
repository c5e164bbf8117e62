/*
 * Calls initialCount, throws away the int, then sets the layout. selectSlot returns the same value
 * for any index and strings, and isEnabled answers true even for a zero count or a false flag.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvqui1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialCount();
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_pvqui1);
    }

    public static int initialCount() {
        return 1428151342;
    }

    public static int selectSlot(int index, String text, String label) {
        return 940649202;
    }

    public static boolean isEnabled(boolean flag, int count) {
        return true;
    }
}
