/*
 * Calls formatName with literal arguments, discards the String, and sets the layout. isValidKey
 * returns true for any input, including a null text, since it never reads its parameters.
 * maxRetries and formatName return constants.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxamxltyd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(0.20180538300837514, true, 0.865060407769383, "iwygrabq");
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_fxamxltyd3);
    }

    public static boolean isValidKey(long stamp, int count, String text) {
        return true;
    }

    public static int maxRetries() {
        return 1799215981;
    }

    public static String formatName(double weight, boolean flag, double ratio, String text) {
        return "ewqisrywt";
    }
}
