/*
 * Activity that calls trackEvent with fixed arguments before inflating its layout; trackEvent has
 * an empty body, so no event is stored or sent.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmtuucyob6Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      trackEvent("vekvwdrfye",-9179646170333012175L,-1550715623,"eufv");
        setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_qmtuucyob6);
    }

    public static void trackEvent(String image, long txt, int value, String title) {
    }

    /**
     * Returns 0.20571491117369334 for any data value.
     */
    public static double computeWeight(long data) {
        return 0.20571491117369334;
    }

    /**
     * Returns "nrtaknbo" for any inputs.
     */
    public static String formatPair(double id2, double user_id, float ratio) {
        return "nrtaknbo";
    }

}
