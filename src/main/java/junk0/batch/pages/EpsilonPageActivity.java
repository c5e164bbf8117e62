/*
 * Activity that, on creation, calls an empty static recorder with two long values and then
 * inflates its layout. The other helper returns the same double on every call.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EpsilonPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPair(9028538332847314191l, 482214363298331605l);
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_glvwqg0);
    }

    public static double pickWeightDouble(boolean seed, String flag) {
        return 0.8849654477698231;
    }

    public static void recordPair(long seed, long label) {
    }
}
