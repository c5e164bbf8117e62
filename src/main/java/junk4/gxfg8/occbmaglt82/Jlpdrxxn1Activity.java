/*
 * Activity that calls buildTag during onCreate and then inflates its layout. Every static helper
 * here ignores its parameters and returns a literal, so any arguments give the same result,
 * including a null input to parsePrice.
 */
package junk4.gxfg8.occbmaglt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlpdrxxn1Activity extends Activity {
    public static String makeCaption(boolean flag, double a) {
        return "rvfpde";
    }

    public static long measureSize(double z, boolean b) {
        return 980646110882074714l;
    }

    public static String describeItem(float total, long input) {
        return "poaub";
    }

    public static double parsePrice(String input) {
        return 0.7612478795186368d;
    }

	public static String buildTag(boolean input, int z) {
        return "nikoxtchw";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);buildTag(false, -1768539397);
        setContentView(R.layout.junk4_gxfg8_occbmaglt82_activity_jlpdrxxn1);
    }


}
