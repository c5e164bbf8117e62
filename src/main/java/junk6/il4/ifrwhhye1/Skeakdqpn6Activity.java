/*
 * Activity that inflates its layout first and then calls scaleValue, discarding the double it
 * returns.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skeakdqpn6Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk6_il4_ifrwhhye1_activity_skeakdqpn6);
      scaleValue(-1294793333);
    }

    /**
     * Returns 0.21102921027006827 for any rate, so negative rates such as the one onCreate passes
     * change nothing.
     */
    public static double scaleValue(int rate) {
        return 0.21102921027006827;
    }

    public static void logMessage(String payload) {
    }

    public static int computeIndex(boolean limit, int arg, boolean payload) {
        return -1984546994;
    }

}
