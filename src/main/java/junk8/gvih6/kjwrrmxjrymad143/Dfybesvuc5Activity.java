/*
 * An Android activity that calls one static helper and then inflates its layout when created. Each
 * helper ignores every argument and returns a fixed string or number.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfybesvuc5Activity extends Activity
{

	public static String buildLabel(long o, double i, boolean j, long s) {
		String str = "gfdhk";
		return str;
	}
	public static String buildTag(String v, int c) {
		String str = "jacspp";
		return str;
	}
	public static double computeScore(boolean m, float j, double z) {
	
		double r = 0.9386095197152697;

		
		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The returned score is dropped, so this call has no effect on the layout set next.
		computeScore(true, 0.17777544F, 0.10572232877760657);
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_dfybesvuc5);
	}
}
