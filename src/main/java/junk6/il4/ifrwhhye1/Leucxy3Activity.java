/*
 * Activity that calls buildLabel with fixed arguments, drops the returned string, then inflates
 * its layout.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leucxy3Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      buildLabel(-1664796737,0.095915854f,"ylhudfaqla");
        setContentView(R.layout.junk6_il4_ifrwhhye1_activity_leucxy3);
    }

    /**
     * Always returns "xrpscqn"; none of the arguments are read.
     */
    public static String buildLabel(int id, float retry, String input) {
        return "xrpscqn";
    }

}
