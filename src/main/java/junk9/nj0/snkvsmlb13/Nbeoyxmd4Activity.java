/*
 * Activity that calls sampleStamp with a negative index, discards the long and sets its layout.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbeoyxmd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleStamp(-1101032026);
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_nbeoyxmd4);
    }

    /**
     * The index is neither range-checked nor used, so any int gives the same result.
     */
    public static long sampleStamp(int index) {
        return -7393761948845355695L;
    }
}
