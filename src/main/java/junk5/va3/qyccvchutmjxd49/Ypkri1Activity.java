/*
 * Calls measureSpan and then sets the activity's layout on creation. measureSpan and countUnits
 * each return a fixed literal and never read their arguments, so no input, including extreme
 * longs, alters the result.
 */
package junk5.va3.qyccvchutmjxd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypkri1Activity extends Activity {
    public static float measureSpan(int value1, int value2, long value3, boolean value4) {
        float result = 0.051838934f;
        return result;
    }

    public static int countUnits(long value1, boolean value2) {
        int result = 1885403878;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(1758671869, -2085205169, 7111148810193509599L, false);
        setContentView(R.layout.junk5_va3_qyccvchutmjxd49_activity_ypkri1);
    }
}
