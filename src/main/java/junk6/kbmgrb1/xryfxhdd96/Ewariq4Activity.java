/*
 * Activity that calls averageRate with fixed arguments before inflating its layout, discarding the
 * double result; isReady and formatName likewise ignore their inputs.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewariq4Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      averageRate(-145372150,-5690908794204703799L,1355861402,0.8595905760026933);
        setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_ewariq4);
    }

    /**
     * Returns 0.3488796698451103 without averaging anything; the arguments are not read.
     */
    public static double averageRate(int path, long data, int size_count, double data1) {
        return 0.3488796698451103;
    }

    /**
     * Returns true for all inputs.
     */
    public static boolean isReady(double user_input1, int index, int a) {
        return true;
    }

    public static String formatName(int user_name, String count) {
        return "mjsoblqijn";
    }

}
