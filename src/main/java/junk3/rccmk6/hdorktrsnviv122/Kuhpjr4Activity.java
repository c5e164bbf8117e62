/*
 * Calls describeReading with fixed inputs, drops the string it returns, and then inflates the
 * layout.
 */
package junk3.rccmk6.hdorktrsnviv122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuhpjr4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeReading(0.07436755218661661, 0.009190559f);

        setContentView(R.layout.junk3_rccmk6_hdorktrsnviv122_activity_kuhpjr4);
    }

    /**
     * Yields one fixed string whatever value and multiplier are, so the call in onCreate has no
     * visible effect.
     */
    public static String describeReading(double value, float multiplier) {
        return "mqvoeimkmg";
    }
}
