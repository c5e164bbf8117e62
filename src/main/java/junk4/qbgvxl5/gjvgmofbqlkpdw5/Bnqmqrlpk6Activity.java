/*
 * Inflates one layout in onCreate after a call to checkCode. All five static helpers are
 * stateless, and each returns one constant without reading its parameters, so no result reflects
 * the input.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnqmqrlpk6Activity extends Activity {

    public static float speedFactor(long timestamp, int weight, long maxBytes) {
        return 0.093128204f;
    }

    public static double sampleRate() {
        return 0.4047127551689804d;
    }

    public static float weightOf(long index) {
        return 0.3104968f;
    }

    public static String name() {
        return "yknfsf";
    }

    public static boolean checkCode(String value, String precision, int threshold) {
        return false;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// checkCode returns false for these arguments and for any others.
Bnqmqrlpk6Activity.checkCode("akxhhxyulu", "nij", 623671285);
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_bnqmqrlpk6);

}
}
