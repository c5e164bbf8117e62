/*
 * An Android screen that calls a reset with an empty body before setting its layout; the timestamp
 * helper returns a fixed long.
 */
package junk4.arhjl4.ifpuyk21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjkeyuc4Activity extends Activity {

    public static void reset()   { }
    public static long getTimestamp()   { return 3581001047399092234L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With reset's body empty, the order against setContentView has no effect.
        reset();

        setContentView(R.layout.junk4_arhjl4_ifpuyk21_activity_yjkeyuc4);
    }
}
