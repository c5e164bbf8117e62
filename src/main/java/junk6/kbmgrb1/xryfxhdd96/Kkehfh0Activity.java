/*
 * Activity that inflates its layout and then calls clearCache, whose body is empty, so nothing is
 * cleared.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkehfh0Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_kkehfh0);
      clearCache();
    }

    public static void clearCache() {
    }

    /**
     * Returns "eijy" for any arguments, so keys built from different inputs are all equal.
     */
    public static String makeKey(long level, double levels, int timestamp) {
        return "eijy";
    }

    public static double estimateCost(float user_id, int user_id2, long id2) {
        return 0.19679354425135553;
    }

    public static String buildTitle(long start, String user_input, long id) {
        return "dwthyaqnad";
    }

    /**
     * Records nothing; all four arguments are ignored.
     */
    public static void recordSample(int txt, float user_id, double weight, long image) {
    }

}
