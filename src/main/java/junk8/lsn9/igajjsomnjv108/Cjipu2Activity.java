/*
 * An activity that sets its layout and then calls scoreBias, whose fixed double is ignored. The
 * remaining static methods return constants or do nothing and take no part in onCreate.
 */
package junk8.lsn9.igajjsomnjv108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjipu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lsn9_igajjsomnjv108_activity_cjipu2);
        scoreBias(0.7583317F, 785728587);
    }

    /**
     * Returns true for every input, including a NaN depth.
     */
    public static boolean isVisible(long stamp, float alpha, double depth, float scale) {
        return true;
    }

    public static double scoreBias(float slop, int pred) {
        return 0.11993714024680324;
    }

    public static void refreshFeed() {

    }

    public static boolean checkMode(String axis, long marker, int vtitle, String dshow) {
        return true;
    }

}
