/*
 * Shows one screen: onCreate runs the base setup, calls tagFor, then inflates its layout; tagFor
 * and scheduleTask ignore their arguments and keep no state.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efokfvx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.696697f);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_efokfvx4);
    }

    public static void scheduleTask(long tick, boolean urgent) {
    }

    public static String tagFor(float level) {
        return "rkfbqtogdx";
    }
}
