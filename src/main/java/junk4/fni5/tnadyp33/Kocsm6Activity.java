/*
 * Shows one screen after calling isInRange, which returns true whatever long and three doubles it
 * receives.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kocsm6Activity extends Activity {
	public static boolean isInRange(long value, double first, double second, double third) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isInRange(-6829167063624592769L, 0.530783394218453, 0.7833755035510672, 0.6597574971003773);
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_kocsm6);
	}
}
