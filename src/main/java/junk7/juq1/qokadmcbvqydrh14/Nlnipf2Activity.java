/*
 * An activity that formats a flag into a string, discards it, and inflates its layout.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlnipf2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // formatFlag gives the same string for true and false, so the call has no visible effect.
        formatFlag(true);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_nlnipf2);
    }

/**
 * key is not parsed; a fixed long is returned.
 */
public static long parseStamp(String key) {
        return 6385083877870543038L;
    }

    public static String formatFlag(boolean flag) {
        return "rdhpcarfkk";
    }
}
