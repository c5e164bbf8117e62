/*
 * An activity whose creation calls an empty flush helper before inflating its layout, while its
 * other helpers return fixed longs.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flpujiow5Activity extends Activity {

    public static long getCapacity() {
        return 4095263435717829759L;
    }

    /**
     * The body is empty, so nothing is written out or cleared.
     */
    public static void flush() {

    }

    /**
     * Returns the same negative long for any name or seed.
     */
    public static long computeSize(String name, long seed) {
        return -4604944501300741552L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flush();
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_flpujiow5);
    }
}
