/*
 * Activity that calls isIdle, ignores its result and sets its layout.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Katkwjau2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIdle();
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_katkwjau2);
    }

    /**
     * Always false, since with no parameters or fields it has nothing else to report.
     */
    public static boolean isIdle() {
        return false;}

}
