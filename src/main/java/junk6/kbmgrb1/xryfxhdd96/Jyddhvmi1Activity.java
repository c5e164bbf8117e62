/*
 * Activity that inflates its layout, then calls adjustRatio and drops the float it returns.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyddhvmi1Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_jyddhvmi1);
      adjustRatio(0.9038995f,-1770635456);
    }

    /**
     * Returns 0.62248206f; min2 and user_index do not affect the result.
     */
    public static float adjustRatio(float min2, int user_index) {
        return 0.62248206f;
    }

    /**
     * Returns the same rate on every call.
     */
    public static double getRate() {
        return 0.4761588152321319;
    }

}
