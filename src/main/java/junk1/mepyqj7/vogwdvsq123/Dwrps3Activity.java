/*
 * Shows one screen: onCreate calls modeLabel, then inflates its layout.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwrps3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeLabel(true);
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_dwrps3);
    }

    public static String headingText() {
        return "jyggjw";
    }

    /**
     * Empty body; none of the four timing values is recorded anywhere.
     */
    public static void logTiming(long window, double level, int id, long elapsed) {
    }

    /**
     * Gives the same short string for verified true or false.
     */
    public static String modeLabel(boolean verified) {
        return "kyn";
    }

    /**
     * Returns one float for any ratio, spread, shift and id.
     */
    public static float jitterLevel(float ratio, double spread, double shift, int id) {
        return 0.07468617f;
    }

    public static String tagLabel(boolean flag) {
        return "xvj";
    }
}
