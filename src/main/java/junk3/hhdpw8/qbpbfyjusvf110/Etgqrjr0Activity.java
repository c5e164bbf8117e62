/*
 * An activity that calls a timestamp helper and then inflates its layout, with a second helper
 * that returns a fixed description.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Etgqrjr0Activity extends Activity {

    /**
     * Returns the same long on every call and does not read any clock.
     */
    public static long getTimestamp() {
        return 5228798809289616638L;
    }

    /**
     * Neither source nor seed affects the returned string.
     */
    public static String describeState(float source, String seed) {
        return "dclcoluj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_etgqrjr0);
    }
}
