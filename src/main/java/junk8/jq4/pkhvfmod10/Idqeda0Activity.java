/*
 * An Android activity that calls computeRate and then inflates its layout; computeRate ignores
 * both arguments and returns one fixed double, which onCreate does not keep.
 */
package junk8.jq4.pkhvfmod10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idqeda0Activity extends Activity
{
	public static double computeRate(double d, float v) {

		double r = 0.09588113845332202;


		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeRate(0.9547943483523927, 0.97565395F);
		setContentView(R.layout.junk8_jq4_pkhvfmod10_activity_idqeda0);
	}
}
