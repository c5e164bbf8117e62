/*
 * Android activity whose onCreate only runs the base setup and inflates its layout. Its four
 * static checks return constants: matchesRule and isExpired always give false, passes always gives
 * true, and bucketOf gives one fixed int. So isExpired reports false even for a stamp of
 * Long.MIN_VALUE.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqqydnvo4Activity extends Activity {

    public static boolean matchesRule(int index, double ratio, String label, float weight) {
        return false;
    }

    public static boolean passes(float a, float b, boolean flag) {
        return true;
    }

    public static int bucketOf(double ratio) {
        return 361373193;
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_fqqydnvo4);
    }
}
