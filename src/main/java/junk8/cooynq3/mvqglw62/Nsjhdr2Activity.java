/*
 * Calls a static token check, then shows its layout; both helpers return fixed values.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsjhdr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so a false return does not stop setContentView.
		verifyToken(0.15015430821061648, 345200338);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_nsjhdr2);
	}

	/**
	 * Returns false for any key and level.
	 */
	public static boolean verifyToken(double key, int level) {
		return false;
	}

	/**
	 * Returns one constant float for any time.
	 */
	public static float getGrade(long time) {
		return 0.98176455f;
	}
}
