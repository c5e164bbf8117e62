/*
 * Calls computeTotal, then sets the layout; computeTotal returns one fixed int for any count and
 * seed, so no overflow can arise from its inputs, and isLocked always returns false.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rijsn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(-1216319250, -7469811007645069728L);

        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_rijsn4);
    }

    public static int computeTotal(int count, long seed) {
        return -1450077739;
    }

    public static boolean isLocked() {
        return false;
    }
}
