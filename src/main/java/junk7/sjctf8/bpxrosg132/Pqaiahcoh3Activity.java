/*
 * Android activity that runs the base setup, calls recordSample with fixed arguments, then
 * inflates its layout.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqaiahcoh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pqaiahcoh3Activity.recordSample(0.11718175321466828, "fxnqogwkqd", -1722710126, 0.6681764704991663);
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_pqaiahcoh3);
    }

    /**
     * Has an empty body, so nothing is recorded and no argument is checked.
     */
    public static void recordSample(double amount, String text, int value, double secondAmount) {
    }
}
