/*
 * An Android activity whose onCreate calls measure, discards its fixed result and inflates its
 * layout; recordEvent accepts four arguments and does nothing with them.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drkwl2Activity extends Activity
{

	public static void recordEvent(String u, float o, String text, boolean x) {

	}
	/**
	 * Returns the same constant whatever the four inputs are.
	 */
	public static double measure(int c, int x, String first, String second) {
		double r = 0.4861433832066926;
		
		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		measure(-1846607576, 845689845, "bghlp", "oevb");
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_drkwl2);
	}
}
