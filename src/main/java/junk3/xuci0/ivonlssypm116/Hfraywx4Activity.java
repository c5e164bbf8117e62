/*
 * Android activity that inflates its layout and then passes a literal key to a static logging
 * helper whose body is empty, so nothing is logged.
 */
package junk3.xuci0.ivonlssypm116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfraywx4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xuci0_ivonlssypm116_activity_hfraywx4);
        logMessage("ihjeu");
    }
    public static void logMessage(String key) {
    }
}
