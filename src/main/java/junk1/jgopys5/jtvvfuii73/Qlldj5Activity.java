/*
 * Shows one screen: onCreate calls applySettings with fixed arguments, then inflates its layout.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlldj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(false, 7639244526721630059L, 0.5935694f, 419806169);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_qlldj5);
    }

    public static void clearBuffer() {
    }

    public static String nameForMode(boolean enabled) {
        return "iqdhwi";
    }

    /**
     * Has an empty body, so none of urgent, seed, level or id affects any state.
     */
    public static void applySettings(boolean urgent, long seed, float level, int id) {
    }
}
