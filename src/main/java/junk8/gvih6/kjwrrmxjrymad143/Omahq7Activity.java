/*
 * An Android activity that calls resolveDelay(false) before inflating its layout and drops the
 * result. Its static helpers ignore their arguments: checkFlags always yields false, saveSnapshot
 * does nothing and the others return constants.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omahq7Activity extends Activity
{
	public static boolean checkFlags(boolean a, boolean o, boolean j) {
	
		
		return false;
	}
	public static double estimateWeight(long c, String text, boolean flag) {

		double r = 0.7199603217997345;

		return r;
	}
	public static long resolveDelay(boolean flag) {
		
		long r = 2143552280814947897L;

		
		return r;
	}
	public static void saveSnapshot(String text, double value, long first, long m) {
	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		resolveDelay(false);
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_omahq7);
	}
}
