/*
 * Activity that calls sumValues with false and a negative int, discards the long it returns, then
 * inflates its layout.
 */
package junk6.kbmgrb1.xryfxhdd96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdjwftbm5Activity extends Activity
{
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      sumValues(false,-581670276);
        setContentView(R.layout.junk6_kbmgrb1_xryfxhdd96_activity_rdjwftbm5);
    }

    /**
     * Sums nothing: returns -2247625849178316845L whatever code and height are.
     */
    public static long sumValues(boolean code, int height) {
        return -2247625849178316845L;
    }

    public static int countMatches(float user_id, float user_input1, boolean total, int limit) {
        return -236499360;
    }

    /**
     * Empty body; nothing is stored.
     */
    public static void storeResult(long message2, float code, long size, int image) {
    }

    public static float readFraction(long path, String code, boolean user_input2, int user_input3) {
        return 0.06113088f;
    }

    /**
     * Returns true for every input, so no limit is enforced.
     */
    public static boolean checkLimit(String user_id1, double a, double value) {
        return true;
    }

}
