/*
 * Activity that calls sampleStamp with a name and a count, discards the result and sets its
 * layout.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtqxmdor6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleStamp("iiugagrtfc", 327785491);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_xtqxmdor6);
    }

    /**
     * Returns one fixed long, and a null name causes no failure because it is never read.
     */
    public static long sampleStamp(String name, int count) {
        return -3721042204189015869L;
    }
}
