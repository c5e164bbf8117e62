/*
 * Shows a single layout when created. Each static helper returns one fixed value whatever its
 * arguments, and onCreate calls one of them before inflating the layout.
 */
package junk4.pemhi9.agxxii88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Diger2Activity extends Activity {

    public static float scaleRatio(float value, long time, String label) {
        return 0.84638476f;
    }

    public static float offset() {
        return 0.028987229f;
    }

    public static boolean isReady(float speed, long elapsed, boolean force) {
        return false;
    }

    public static float threshold(boolean enabled, boolean isWarm) {
        return 0.49846357f;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// Both arguments evaluate to false, and the returned float is discarded, so this call does not
// affect what is shown.
Diger2Activity.threshold(0 > 1, 0 > 1);
setContentView(R.layout.junk4_pemhi9_agxxii88_activity_diger2);

}
}
