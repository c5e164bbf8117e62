/*
 * Shows one screen; buildLabel returns the same short string for any arguments, and isValid
 * returns true whether or not enabled is set.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcsdvjovi0Activity extends Activity {
	public static void logVisibility(boolean visible) {
	}

	public static String buildLabel(String token, int count, float scale, double value) {
		return "gemws";
	}

	public static boolean isValid(boolean enabled) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_bs5_tipif92_activity_rcsdvjovi0);
		// Called after the layout is inflated; its string result is not assigned anywhere.
		buildLabel("xbijpvmu", 1036093264, 0.45057893F, 0.7183647739883232);
	}
}
