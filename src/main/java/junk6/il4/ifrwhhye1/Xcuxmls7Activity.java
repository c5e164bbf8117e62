/*
 * Activity that calls calculateTotal with fixed arguments, discards the long it returns, then
 * inflates its layout.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcuxmls7Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      calculateTotal(-1569558985,"vubnhu",-1889228415,true);
        setContentView(R.layout.junk6_il4_ifrwhhye1_activity_xcuxmls7);
    }

    /**
     * Returns one negative long constant; the String may be null since it is never dereferenced.
     */
    public static long calculateTotal(int input, String min2, int min, boolean user_input) {
        return -329304405742254425L;
    }

    public static boolean isActive(float code) {
        return true;
    }

}
