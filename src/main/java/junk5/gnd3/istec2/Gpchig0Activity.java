/*
 * Displays one fixed layout; onCreate calls lookupCode with a key and fallback before setting the
 * content view. All three helpers return fixed values, so neither the key nor the fallback affects
 * any result.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpchig0Activity extends Activity {
    public static float combineRatio(String first, String second) {
        return 0.37054044F;
    }


    public static double calcWeight(String name, float factor, String unit, long amount) {
        return 0.1728868160520508;
    }


    /**
     * The fallback is never returned; the same long comes back whether or not the key is null.
     */
    public static long lookupCode(String key, long fallback) {
        return 4549305309521904803L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCode("uuyl", -6825122572204325996L);

        setContentView(R.layout.junk5_gnd3_istec2_activity_gpchig0);
    }
}
