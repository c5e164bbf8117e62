/*
 * Loads its layout after a range check that returns true for any input; the other static helpers
 * return constants and none reads activity state.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmhqon0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not used, so nothing is range-checked before display.
        checkRange(0.6450634259895853D,0.8008459F,-2069830705,0.40002927428515567D);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_wmhqon0);
    }
    public static boolean checkRange(double radius, float alpha, int size, double factor){return true;}
    public static boolean matchesFilter(int capacity, int part, long delay, String label){return false;}
    public static double getBias(boolean flag, float alpha, double fraction){return 0.34185538385234837D;}
    public static String getCaption(){return "ypuyn";}
}
