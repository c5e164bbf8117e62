/*
 * An Android activity that calls getGain with fixed arguments, discards the constant float it
 * returns, then inflates its layout. isHidden and isAllowed always return false and applyFlags
 * does nothing.
 */
package junk8.jq4.pkhvfmod10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ystniysmb1Activity extends Activity
{

	public static boolean isHidden() {
	
		return false;
	}
	/**
	 * All four inputs are ignored.
	 */
	public static boolean isAllowed(boolean flag, String f, float value, String text) {

		return false;
	}

	public static float getGain(float value, double y, String text, float u) {
	
		float r = 0.15268719F;
		return r;
	}
	public static void applyFlags(boolean first, long h, boolean second, double g) {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		getGain(0.5509829F, 0.21983666703895388, "hatkjgnhra", 0.49776202F);
		setContentView(R.layout.junk8_jq4_pkhvfmod10_activity_ystniysmb1);
	}
}
