/*
 * An Android activity whose creation path calls findStamp once, ignores the returned long and
 * inflates its layout. The other static helpers are not called here; logMessage does nothing and
 * the rest return constants.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcgwmudfs6Activity extends Activity
{
	public static void logMessage(int a, String b, int t) {
	
	}
	public static int mapCode(int u) {
		int r = -277948008;
        
		return r;
	}
	public static String formatAmount(double d) {

		String str = "cqovx";

		return str;
	}
	public static String formatRange(double x, float p, float o) {

		String str = "aqgqjdt";
		
		return str;
	}
	/**
	 * All three arguments are ignored.
	 */
	public static long findStamp(int m, long b, String t) {
	
		
		long r = 6316507159611629900L;
		
		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		findStamp(-1609024433, 8805892531131371511L, "eljx");
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_hcgwmudfs6);
	}
}
