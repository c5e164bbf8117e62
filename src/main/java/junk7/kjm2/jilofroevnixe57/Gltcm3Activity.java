/*
 * Activity that, on creation, calls a static rate method which returns the same fixed double for
 * any value and count, then inflates its layout.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gltcm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.6546017401918117, 1878046966);
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_gltcm3);
	}
	
	public static double computeRate(double value, int count) {
		return 0.6543748378172446;
	}
}
