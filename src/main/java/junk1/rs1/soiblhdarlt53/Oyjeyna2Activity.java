/*
 * Activity that calls baseOffset before inflating its layout; the static methods share no state
 * and return constants or nothing.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyjeyna2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset();
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_oyjeyna2);
    }

    public static float baseOffset() {
        return 0.48705918f;
    }

	public static void recordSample(float factor, int offset, float level, boolean active) {
        return;
	}

	/**
	 * Returns the same int for every key, null included, since the key is never read.
	 */
	public static int hashKey(String key) {
        return 1650501021;
	}
}
