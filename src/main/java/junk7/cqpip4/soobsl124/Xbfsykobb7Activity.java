/*
 * An activity that calls a counting helper before inflating its layout; neither static method
 * reads its arguments.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbfsykobb7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // countItems returns a fixed negative int whatever its inputs, and the result is ignored,
        // so the negative level passed in has no effect.
        countItems(true, -704194331, false, 0.9167307145019735);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_xbfsykobb7);
    }

public static int countItems(boolean flag, int level, boolean flag2, double config) {
        return -646303567;
    }
    
/**
 * Empty body; all arguments are ignored.
 */
public static void logEntry(float offset, double config, String url, int count) {
         // do nothing
    }
}
