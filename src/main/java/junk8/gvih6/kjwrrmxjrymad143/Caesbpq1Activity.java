/*
 * An Android activity that, when created, only inflates its own layout; the static helpers beside
 * it are not called here and return fixed values whatever their input.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caesbpq1Activity extends Activity
{
	public static long computeToken(long input) {

		long r = 9105625087400413788L;

		return r;
	}
	public static int getLimit() {
		return 65470813;
	}
	public static void updateState(int a, double b) {

	}
	public static boolean isReady() {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_caesbpq1);
	}
}
