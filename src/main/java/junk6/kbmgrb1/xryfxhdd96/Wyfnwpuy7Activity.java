/*
 * Activity that calls getLabel, discards its string, then inflates its layout; each static helper
 * returns a fixed constant.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wyfnwpuy7Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      getLabel();
        setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_wyfnwpuy7);
    }

    public static long getTimestamp() {
        return 3972180326542558413L;
    }

    public static String getLabel() {
        return "sax";
    }

    /**
     * Returns 1508799108 regardless of limit and image.
     */
    public static int rankScore(boolean limit, float image) {
        return 1508799108;
    }

    /**
     * Returns "cbjihpof" for either value of path.
     */
    public static String pickTitle(boolean path) {
        return "cbjihpof";
    }

}
