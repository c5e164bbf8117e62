/*
 * Calls scale and then shows its layout. Each static helper returns one constant and ignores its
 * inputs, so isAllowed returns false for every prefix and offset.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hstajudm7Activity extends Activity {

    public static boolean isAllowed(String prefix, int currentOffset) {
        return false;
    }

    public static float scale(float offset) {
        return 0.21097577f;
    }

    public static String format(double threshold, int playerId) {
        return "tuc";
    }

    public static String decorate(String scale, boolean isDir, int backoff) {
        return "bljoa";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// The returned float does not depend on the offset passed, and it is discarded.
Hstajudm7Activity.scale(0.8762292f);
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_hstajudm7);

}
}
