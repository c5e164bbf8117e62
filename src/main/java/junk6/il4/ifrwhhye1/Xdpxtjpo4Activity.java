/*
 * Activity that only inflates its layout in onCreate; setDuration has an empty body.
 */
package junk6.il4.ifrwhhye1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdpxtjpo4Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk6_il4_ifrwhhye1_activity_xdpxtjpo4);
    }

    /**
     * Accepts any long and does nothing.
     */
    public static void setDuration(long arg) {
    }

}
