/*
 * Android activity that calls tokenOf with a fixed name and then inflates its layout. tokenOf and
 * sumScore return one constant for any input, null names included, and resetState has an empty
 * body.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Armuxsdy6Activity extends Activity {

    public static long tokenOf(String name) {
        return 4788981297773452491L;
    }

    public static double sumScore(String name, int count, String label) {
        return 0.05987352608223695;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenOf("gjdyjbxjeh");
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_armuxsdy6);
    }
}
