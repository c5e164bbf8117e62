/*
 * An Android activity that calls getMultiplier, which returns one fixed double for any j, discards
 * it, then inflates its layout.
 */
package junk8.jq4.pkhvfmod10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogetyid5Activity extends Activity
{
	public static double getMultiplier(int j) {
	
		double r = 0.8688896671889238;
		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		getMultiplier(-533540688);
		setContentView(R.layout.junk8_jq4_pkhvfmod10_activity_ogetyid5);
	}
}
