/*
 * An Android activity that calls describeMode(true), discards the constant label, then inflates
 * its layout; getRatio likewise returns one fixed float for any k.
 */
package junk8.iaeo3.jwjicrsebbdjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pltjdvqd2Activity extends Activity
{
	public static float getRatio(int k) {

		float r = 0.67533314F;

		return r;
	}
	public static String describeMode(boolean flag) {
	
		String str = "lqykbdcv";
		return str;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		describeMode(true);
		setContentView(R.layout.junk8_iaeo3_jwjicrsebbdjon85_activity_pltjdvqd2);
	}
}
