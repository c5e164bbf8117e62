/*
 * An activity that calls buildTitle in onCreate, discarding its fixed string, then sets its
 * layout; the other two static methods return constants too.
 */
package junk8.lsn9.igajjsomnjv108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohloympr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(1977542622, "jhaduncl", false);
        setContentView(R.layout.junk8_lsn9_igajjsomnjv108_activity_ohloympr0);
    }

    public static String buildTitle(int bmAlt, String font, boolean avoidProc) {
        return "ffiyjce";
    }

    public static boolean hasUpdates() {
        return false;
    }

    /**
     * Returns a negative number for every place and margin.
     */
    public static int countSteps(long place, double margin) {
        return -359767737;
    }

}
