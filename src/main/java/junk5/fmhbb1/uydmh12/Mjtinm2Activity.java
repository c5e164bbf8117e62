/*
 * onCreate calls matchPattern, ignores its boolean, and sets the layout. matchPattern returns true
 * for any text and label, null included, because nothing is compared. baseRatio and peakRatio are
 * constants, and recordDelay does nothing with its stamp.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjtinm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern("lalswy", 6932339879717042632L, "tmkkhnp", 4155270672434999757L);
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_mjtinm2);
    }

    public static void recordDelay(long stamp) {
    }

    public static boolean matchPattern(String text, long stamp, String label, long offset) {
        return true;
    }

    public static double baseRatio() {
        return 0.6192352964911083;
    }

    public static double peakRatio() {
        return 0.5066870922740644;
    }
}
