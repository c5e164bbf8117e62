/*
 * Calls opacity and then shows its layout. keyOf, tagFor, opacity and cacheSize each return one
 * constant and read none of their arguments, so the verbose flag does not change cacheSize.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylurem2Activity extends Activity {

    public static String keyOf(String path, int size) {
        return "rvrj";
    }

    public static String tagFor(double level, boolean reverse, float threshold) {
        return "vmtvfmfgto";
    }

    public static float opacity() {
        return 0.62992054f;
    }

    public static long cacheSize(boolean verbose) {
        return -6383389006696976013L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// The opacity value is discarded and is not applied to any view.
Ylurem2Activity.opacity();
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_ylurem2);

}
}
