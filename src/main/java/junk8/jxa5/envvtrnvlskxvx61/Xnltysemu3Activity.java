/*
 * An activity that calls lookupScale in onCreate before inflating its layout; lookupScale returns
 * a fixed float and pulseAt has an empty body.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnltysemu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupScale("kksp");
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_xnltysemu3);
    }

    public static float lookupScale(String hint) {
        return 0.25394297F;
    }

    public static void pulseAt(long ymd) {

    }

}
