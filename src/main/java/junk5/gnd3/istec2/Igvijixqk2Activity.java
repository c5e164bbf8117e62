/*
 * Displays one fixed layout and calls none of its helpers from onCreate; two of them have empty
 * bodies and two return fixed values regardless of their arguments.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igvijixqk2Activity extends Activity {
    public static void applyFilter(boolean enabled, double low, double high) {}


    public static long resolveToken(boolean refresh, String name) {
        return 1848152618603427391L;
    }


    public static void releaseLocks() {}


    /**
     * Returns the same String for any id and either value of shared.
     */
    public static String buildKey(long id, boolean shared) {
        return "rymxrd";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gnd3_istec2_activity_igvijixqk2);
    }
}
