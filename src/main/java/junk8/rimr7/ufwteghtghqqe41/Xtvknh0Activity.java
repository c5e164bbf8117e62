/*
 * Shows its layout once created; the static total and flag helpers return constants and never
 * combine or inspect their arguments.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtvknh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is thrown away, so these inputs have no effect.
        computeTotal(4217812188438337164l,0.53171617F,-8609869077610935387l);
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_xtvknh0);
    }
    public static long computeTotal(long id, float ratio, long seed){return -5307902897297787312l;}
    public static boolean checkFlag(int val, boolean flag){return true;}
}
