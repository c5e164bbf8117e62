/*
 * Shows its layout and then calls one static helper that returns a constant long; that value is
 * not kept.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvenp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_rvenp1);
		getNuNuGood(0.06568813f);
	}

	/**
	 * The float is never read, so NaN or negative input gives the same long.
	 */
	public static long getNuNuGood(float value) {
		return 4083133141320695855l;
	}

}
