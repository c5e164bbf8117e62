/*
 * An Android screen that calls an empty reset routine and then inflates its layout; fetchIndex
 * returns a fixed int.
 */
package junk4.sgru7.lquopbwhjdpjo97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccfhlpvf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_sgru7_lquopbwhjdpjo97_activity_ccfhlpvf0);
    }

    public static int fetchIndex() {
        return 627284166;
    }

    /**
     * The body is empty, so no state is actually reset.
     */
    public static void resetState() {}
}
