/*
 * On creation, calls computeScore, keeps nothing from it and inflates the activity's layout.
 * computeScore returns one fixed double whatever arguments it gets.
 */
package junk5.va3.qyccvchutmjxd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycbkd3Activity extends Activity {
    public static double computeScore(int value1, boolean value2, long value3, double value4) {
        double result = 0.9363377341806799D;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(247004121, false, 2298363847578091182L, 0.5462438496841806D);
        setContentView(R.layout.junk5_va3_qyccvchutmjxd49_activity_ycbkd3);
    }
}
