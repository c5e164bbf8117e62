/*
 * Activity that inflates its layout and then calls one static helper; each static method here
 * returns a fixed constant whatever its arguments.
 */
package junk1.mqryfb9.perxxbcne17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgnwhrx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mqryfb9_perxxbcne17_activity_fgnwhrx4);
        // resolveCode returns the same int for any token and mode, and the result is not stored,
        // so this call leaves the activity unchanged.
        resolveCode( -3343363762937784326L, 226388367 );
    }

    public static String buildLabel(double input, long delta, int mode, boolean enabled) {
        return "tujgrsm";
    }

    public static int resolveCode(long token, int mode) {
        return -928175805;
    }

	public static float scaleFactor(float base, String tag, double factor, float bias) {
        return 0.25655043F;
	}
}
