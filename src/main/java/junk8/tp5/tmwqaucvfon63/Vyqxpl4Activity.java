/*
 * Shows its layout after calling an empty label method; the other static helpers return fixed
 * numbers and do not measure text or read display density.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vyqxpl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("vmaakejjg",-1821593929);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_vyqxpl4);
    }
    public static double measureText(String duration, String hint, int size, boolean flag){return 0.6994239004590773D;}
    public static float getDensity(){return 0.58266F;}
    public static void applyLabel(String item, int id){}
}
