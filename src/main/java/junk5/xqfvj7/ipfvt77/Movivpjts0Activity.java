/*
 * Its onCreate chains to Activity and inflates its layout. buildKey and sampleTicks each return a
 * constant held in a local variable and ignore all arguments.
 */
package junk5.xqfvj7.ipfvt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Movivpjts0Activity extends Activity {
    public static String buildKey(int value1) {
        String result = "vmqke";
        return result;
    }

    public static long sampleTicks(long value1, double value2, long value3, boolean value4) {
        long result = -8193911348691678130L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xqfvj7_ipfvt77_activity_movivpjts0);
    }
}
