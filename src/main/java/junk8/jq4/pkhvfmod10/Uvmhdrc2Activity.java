/*
 * An Android activity that calls isVisible, which always returns true, ignores that result and
 * then inflates its layout. getMode, getWeight and adjustLevel are not called here and return
 * constants whatever their arguments.
 */
package junk8.jq4.pkhvfmod10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvmhdrc2Activity extends Activity
{
	public static int getMode(String f, boolean flag, double value) {

		
		int r = 2101400070;
		return r;
	}
	public static float getWeight(double value, String text, float n) {

		float r = 0.8532855F;
		return r;
	}
	public static boolean isVisible() {
		
		return true;
	}
	public static float adjustLevel(String b, double z, int o, String other) {

		float r = 0.61190945F;

		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		isVisible();
		setContentView(R.layout.junk8_jq4_pkhvfmod10_activity_uvmhdrc2);
	}
}
