/*
 * Inflates its layout on creation after calling formatKey. All three static helpers return a
 * constant set in a local variable, ignore their parameters and share no state, so neither their
 * order nor their inputs changes any outcome.
 */
package junk5.va3.qyccvchutmjxd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjvne2Activity extends Activity {
    public static double computeDistance(String value1, String value2, float value3) {
        double result = 0.7124578494877252D;
        return result;
    }

    public static String formatKey(double value1, double value2, double value3) {
        String result = "kfan";
        return result;
    }

    public static String buildCode(float value1, boolean value2) {
        String result = "lantcapc";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(0.7847844889173845D, 0.48524203343950856D, 0.5542734891359555D);
        setContentView(R.layout.junk5_va3_qyccvchutmjxd49_activity_yjvne2);
    }
}
