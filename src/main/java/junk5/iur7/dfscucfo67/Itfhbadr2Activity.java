/*
 * Activity that only sets its layout in onCreate; its four static helpers are not called there,
 * and each returns a fixed literal, with isAllowed true for any string and long.
 */
package junk5.iur7.dfscucfo67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itfhbadr2Activity extends Activity {

	public static boolean isAllowed(String fourth, long fifth){
		return true;
	}

	public static long deadlineMillis(float sixth, long seventh){
		return -668506568499499780L;
	}

	public static long offsetTicks(boolean eighth){
		return 2815333205196404149L;
	}

	public static double scoreRatio(int ninth, int tenth, String eleventh){
		return 0.025723105692835424d;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_iur7_dfscucfo67_activity_itfhbadr2);
		
	}
}
