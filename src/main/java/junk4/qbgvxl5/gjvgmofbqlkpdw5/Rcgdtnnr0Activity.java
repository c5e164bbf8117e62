/*
 * Inflates its layout, then calls limit, which returns a fixed long. checkRange returns true
 * because 0 < 1 holds, whatever offset, precision, volume or limit it receives.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcgdtnnr0Activity extends Activity {

    public static long limit() {
        return 3718862874811595509L;
    }

    public static boolean checkRange(double offset, int precision, double volume, long limit) {
        return 0 < 1;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_rcgdtnnr0);
Rcgdtnnr0Activity.limit();

}
}
