/*
 * Calls sumWeights with literal arguments and discards the double it returns, then sets the
 * layout. sumWeights and baseTotal each return a fixed constant whatever they are given.
 */
package junk4.xvdfiq1.wswfqyuwa47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Youql0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(-6123798336098364201L, "btgd", "otgk", -2803006294012352123L);
        setContentView(R.layout.junk4_xvdfiq1_wswfqyuwa47_activity_youql0);
    }

    public static double sumWeights(long stamp, String name, String label, long offset) {
        return 0.19773764869501653;
    }

    public static long baseTotal() {
        return -4814266780041982301L;
    }
}
