/*
 * Only inflates its layout on creation; the single static helper returns a fixed double and is not
 * called here.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edsyry5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_edsyry5);
    }
    public static double getRadius(int size, long offset){return 0.16165107821611213D;}
}
