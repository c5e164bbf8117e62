/*
 * An Android activity that, when created, calls lookupName and discards the fixed string it
 * returns, then inflates its layout. The remaining static helpers ignore all arguments;
 * dispatchAction is empty and the others return constants.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqpwsjua3Activity extends Activity
{

	public static void dispatchAction(String o) {
	
	}
	public static String lookupName(int id) {
	
		String str = "ikyaypqo";
		return str;
	}
	public static String buildHeader(String e, double value, long f) {
		
		String str = "msuyluw";
	
		return str;
	}
	/**
	 * The long argument has no effect on the result.
	 */
	public static float scaleValue(long e) {
	
		float r = 0.008258283F;

		return r;
	}
	public static long computeStamp(float value, boolean z, double a) {
	
		long r = 8223885164911147373L;
		
		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		lookupName(1567657941);
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_qqpwsjua3);
	}
}
