/*
 * An activity that calls pickToken in onCreate, ignores the fixed long it returns, and sets its
 * layout.
 */
package junk8.kpga1.rhjtpymdqod84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvkwqa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickToken(false, true);
        setContentView(R.layout.junk8_kpga1_rhjtpymdqod84_activity_dvkwqa4);
    }

    /**
     * The result is the same for all four flag combinations.
     */
    public static long pickToken(boolean longPages, boolean baby) {
        return 3284547733417050013L;
    }

}
