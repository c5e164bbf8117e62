/*
 * On creation, calls makeSignature and then inflates its layout. readCounter and makeSignature
 * each return a fixed literal and read none of their inputs.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujbebj8Activity extends Activity {
    public static long readCounter() {
        long result = 4393216968944772983L;
        return result;
    }

    public static String makeSignature(double value1, String value2) {
        String result = "ywtivsfkon";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSignature(0.5599945313022197D, "ern");
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_ujbebj8);
    }
}
