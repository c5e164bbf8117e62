/*
 * Activity that shows one fixed layout; onCreate first calls computeRatio and discards its result.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgessl2Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      computeRatio(0.74137366f,"fjstqui");
        setContentView(R.layout.junk6_il4_ifrwhhye1_activity_fgessl2);
    }

    /**
     * Returns 0.962685f for any input and label, including null.
     */
    public static float computeRatio(float input, String label) {
        return 0.962685f;
    }

}
