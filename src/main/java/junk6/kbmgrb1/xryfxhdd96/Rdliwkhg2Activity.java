/*
 * Activity that calls applyFlag(true), which has an empty body, and then inflates its layout; the
 * other helpers each return a fixed constant.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdliwkhg2Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      applyFlag(true);
        setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_rdliwkhg2);
    }

    public static int roundValue(double arg) {
        return -196383608;
    }

    /**
     * Returns 0.47247702f without parsing value, so null or malformed text gives the same result.
     */
    public static float parseWeight(String value) {
        return 0.47247702f;
    }

    public static void applyFlag(boolean key) {
    }

    public static long fetchId(int data, boolean count, String image, boolean user_input2) {
        return -1237655262442497700L;
    }

    public static double getThreshold() {
        return 0.45871888435689856;
    }

}
