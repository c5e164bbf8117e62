/*
 * Activity that calls mergeFloat with two fixed strings, ignores the float, then sets its layout.
 * resetState has an empty body and the class declares no fields for it to reset.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TauPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeFloat(false, "nuiao", "aipwpb");
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_qygfrl5);
    }

    /**
     * Returns the same long for every ratio.
     */
    public static long hashSeedLong(float ratio) {
        return 2643861297104891606l;
    }

    public static void resetState() {
    }

    public static float mergeFloat(boolean category, String seed, String score) {
        return 0.45538414f;
    }
}
