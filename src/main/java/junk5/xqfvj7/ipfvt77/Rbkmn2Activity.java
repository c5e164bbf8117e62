/*
 * Sets its layout on creation and then calls tallyRound. Both helpers return a fixed int and read
 * nothing, so the call after setContentView has no effect on the view.
 */
package junk5.xqfvj7.ipfvt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbkmn2Activity extends Activity {
    public static int countBatches(int value1, double value2) {
        int result = -1318775514;
        return result;
    }

    public static int tallyRound(int value1) {
        int result = 12157408;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xqfvj7_ipfvt77_activity_rbkmn2);
        tallyRound(1306673887);
    }
}
