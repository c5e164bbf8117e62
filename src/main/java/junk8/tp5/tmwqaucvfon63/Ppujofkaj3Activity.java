/*
 * Inflates its layout, then calls a height getter whose constant float is dropped; the other
 * static helpers also return fixed values.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppujofkaj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_ppujofkaj3);
        // Runs after setContentView but touches no views.
        getHeight(0.6779299566033345D);
    }
    public static String getHint(){return "svrqdc";}
    public static float getHeight(double ratio){return 0.78260684F;}
    public static boolean checkEnabled(long delay){return false;}
}
