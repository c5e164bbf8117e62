/*
 * Sets its layout first and then calls level. level returns a fixed float, and isSupported
 * evaluates 0 < 1, so it returns true for any flags.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qsdbgs1Activity extends Activity {

    public static float level() {
        return 0.90096104f;
    }

    public static boolean isSupported(boolean joined, boolean local) {
        return 0 < 1;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_qsdbgs1);
Qsdbgs1Activity.level();

}
}
