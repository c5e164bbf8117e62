/*
 * An Android activity that calls computeBias with fixed arguments before inflating its layout;
 * computeBias returns a constant float regardless of input, and the result is dropped.
 */
package junk8.jq4.pkhvfmod10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kcjceg4Activity extends Activity
{
	public static float computeBias(float y, int count, boolean flag, double o) {
	
		
		float r = 0.9613551F;

		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		computeBias(0.21835983F, 91930646, false, 0.6740443502436244);
		setContentView(R.layout.junk8_jq4_pkhvfmod10_activity_kcjceg4);
	}
}
