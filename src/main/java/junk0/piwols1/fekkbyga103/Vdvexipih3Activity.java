/*
 * Android activity that calls recordSample and then inflates its layout. recordSample has an empty
 * body, so it stores nothing. gainFor and seedCount each return a fixed value, and gainFor does so
 * for any flag and name.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdvexipih3Activity extends Activity {
    public static float gainFor(boolean flag, String name) {
        return 0.14514202F;
    }

    public static int seedCount() {
        return -152724364;
    }

    public static void recordSample(float weight, int count, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.835887F, -1581617293, 2133735867645886406L);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_vdvexipih3);
    }
}
