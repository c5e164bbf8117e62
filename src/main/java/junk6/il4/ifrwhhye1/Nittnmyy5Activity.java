/*
 * Activity that calls applyDelay, which has an empty body, before inflating its layout; the other
 * static helpers each return a fixed constant.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nittnmyy5Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      applyDelay(0.36420928206271175);
        setContentView(R.layout.junk6_il4_ifrwhhye1_activity_nittnmyy5);
    }

    public static float getScale() {
        return 0.35963422f;
    }

    /**
     * Does nothing with delay, so calling it has no effect on timing.
     */
    public static void applyDelay(double delay) {
    }

    public static int combineFlags(boolean count, boolean flag) {
        return 1512730693;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isEnabled(float min, float count, double min2) {
        return false;
    }

    public static int getCount() {
        return -2105266667;
    }

}
