/*
 * Shows its layout after calling endTime. duration, endTime and startTime each return a fixed long
 * that reads neither their arguments nor the clock.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kelgorft4Activity extends Activity {

    public static long duration(float length, int weight, double speed) {
        return -5336451908234778418L;
    }

    public static long endTime() {
        return 6590335890427718146L;
    }

    public static long startTime() {
        return 6811768679527179020L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// endTime returns a constant, and the value is discarded before the layout is set.
Kelgorft4Activity.endTime();
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_kelgorft4);

}
}
