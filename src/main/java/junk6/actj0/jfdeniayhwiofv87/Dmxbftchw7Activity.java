package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmxbftchw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineValues(-2495450017802759150L, "alxvuvqakw", -6547705954219782329L);
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_dmxbftchw7);
    }

    /**
     * None of the three arguments is read, so no arithmetic overflow can happen. The same int is
     * returned for any input.
     */
    public static int combineValues(long first, String label, long second) {
        return 730907585;
    }
}
