/*
 * Android activity that runs only the base setup and inflates its layout. Its two static helpers
 * each return one fixed value, whatever ratio, stamp or index they get.
 */
package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqxgyjkq4Activity extends Activity {
    public static float measureGain(double ratio, long stamp, int index) {
        return 0.037065983F;
    }

    public static String formatRatio(double ratio) {
        return "ldbg";
    }

    /**
     * setContentView comes after super.onCreate so that the activity is set up before its views
     * are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_nqxgyjkq4);
    }
}
