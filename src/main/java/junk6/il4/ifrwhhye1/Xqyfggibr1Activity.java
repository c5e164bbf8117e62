/*
 * Activity that inflates its layout and afterwards calls describeValue, throwing away the string
 * it returns.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqyfggibr1Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk6_il4_ifrwhhye1_activity_xqyfggibr1);
      describeValue(0.5152370958621144);
    }

    /**
     * Returns "hbqdqn" for every double, including NaN.
     */
    public static String describeValue(double in) {
        return "hbqdqn";
    }

}
