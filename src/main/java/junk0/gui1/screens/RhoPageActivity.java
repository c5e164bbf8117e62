/*
 * Activity whose onCreate only chains to the superclass and sets its layout. Its static helpers
 * are not called here; the two void ones have empty bodies and the rest return literals.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RhoPageActivity extends Activity {
    public static void flushEntry(int flag, String weight, int ratio) {
    }

    public static float calcFloat(double scale, boolean seed, String count) {
        return 0.31252295f;
    }

    /**
     * Reports false for any string, null included, since the argument is never read.
     */
    public static boolean hasMarkBoolean(String count) {
        return false;
    }

    /**
     * Nothing is kept: the body is empty and the class declares no fields.
     */
    public static void storeValues(long amount, float level, float ratio, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_megcx3);
    }

    public static double sampleDouble(boolean scale, String ratio, float length) {
        return 0.6791896368808938;
    }
}
