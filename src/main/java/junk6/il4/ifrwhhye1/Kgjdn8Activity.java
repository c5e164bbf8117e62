/*
 * Activity that inflates one fixed layout after the superclass onCreate runs.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgjdn8Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_il4_ifrwhhye1_activity_kgjdn8);
    }

    /**
     * Returns the same negative long constant for every argument combination, with no side
     * effects.
     */
    public static long computeStamp(double flag, float entry, String input, boolean count) {
        return -6519587925674183735L;
    }

    public static void resetState() {
    }

}
