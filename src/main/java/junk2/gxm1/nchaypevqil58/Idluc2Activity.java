/*
 * Shows one fixed layout. Before inflating it, onCreate passes a literal to initCode, which has an
 * empty body. The other static helpers return constants that do not depend on their arguments.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idluc2Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before the activity does anything else.
        super.onCreate(savedInstanceState);
        initCode(796200695);
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_idluc2);
    }

    public static void initCode(int mode) {
    }

    public static float computeScale(boolean callFromOnCreate, double context) {
        return 0.11477333F;
    }

    public static long readTimeout() {
        return -1728664570410832072L;
    }
}
