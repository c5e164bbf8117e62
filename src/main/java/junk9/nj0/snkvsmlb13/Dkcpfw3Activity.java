/*
 * Activity that calls sampleCode, ignores its int and sets its layout. adjust has an empty body,
 * and the remaining helpers return fixed values.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkcpfw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleCode(true);
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_dkcpfw3);
    }

    public static int sampleCode(boolean enabled) {
        return -1710571362;
    }

    /**
     * Does nothing with ratio or count, so calling it changes no state.
     */
    public static void adjust(double ratio, int count) {
    }

    public static long sampleStamp(int index) {
        return -638141049027298165L;
    }

    /**
     * Takes no input and returns the same positive int every time.
     */
    public static int sampleLimit() {
        return 1573806695;
    }
}
