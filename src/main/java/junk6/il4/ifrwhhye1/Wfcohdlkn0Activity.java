/*
 * Activity whose onCreate calls buildCode with fixed arguments, ignores the result and inflates
 * its layout; the remaining helpers return constants or have empty bodies.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfcohdlkn0Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      buildCode(0.2894259f,2286444300462645427L);
        setContentView(R.layout.junk6_il4_ifrwhhye1_activity_wfcohdlkn0);
    }

    public static int computeOffset(float ratio, boolean enabled, String label, boolean strict) {
        return -481755902;
    }

    public static void applyOptions(boolean first, boolean second, boolean third) {
    }

    public static void resetState() {
    }

    /**
     * Returns "pigmosi" regardless of type and input, so the long argument is never read.
     */
    public static String buildCode(float type, long input) {
        return "pigmosi";
    }

}
