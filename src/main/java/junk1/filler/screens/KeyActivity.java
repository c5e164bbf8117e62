/*
 * Screen that calls buildKey with literal values, drops the returned string and then sets its
 * layout. buildKey, generateToken and formatCoordinates each return one constant, so no key, token
 * or text varies with the inputs.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.35919920970869723, "rvqkhreoeg", "ttromlbt", -5003094655739121873L);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_kqotkcmvw0);
    }

    public static long generateToken(float seed) {
        return -4961200943741218579L;
    }

    public static String formatCoordinates(double lat, double lon, int precision, boolean round) {
        return "lbosjb";
    }

    public static String buildKey(double la, String lon, String a, long radius) {
        return "qupsvmeg";
    }
}
