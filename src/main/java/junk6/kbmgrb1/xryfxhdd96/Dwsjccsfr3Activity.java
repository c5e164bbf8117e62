/*
 * Activity that inflates its layout, then calls countItems and ignores its result; every static
 * helper returns a constant or, for notifyUser, does nothing.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwsjccsfr3Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_dwsjccsfr3);
      countItems(1143411576,true);
    }

    /**
     * Returns -877721415 no matter what total or value is passed.
     */
    public static int countItems(int total, boolean value) {
        return -877721415;
    }

    public static double scoreFor(boolean size_count) {
        return 0.6303125891734341;
    }

    public static void notifyUser(int payload, String message) {
    }

    public static long readTotal(float record, String offset) {
        return 1069294201173790751L;
    }

}
