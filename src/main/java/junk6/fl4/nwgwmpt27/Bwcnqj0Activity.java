package junk6.fl4.nwgwmpt27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwcnqj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(1552121684858587843L, -5686673395710527936L, -379363252, 1065863266);
        setContentView(R.layout.junk6_fl4_nwgwmpt27_activity_bwcnqj0);
    }

    /**
     * The inputs are never combined, so no overflow occurs. The same long comes back for any seed,
     * factor, offset or base.
     */
    public static long computeChecksum(long seed, long factor, int offset, int base) {
        return 775211543426260133L;
    }
}
