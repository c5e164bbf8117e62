/*
 * Activity that calls dateLabel before setting its layout; the static helpers do no date
 * arithmetic and return fixed values, with isSameDay false for every pair of ints.
 */
package junk5.llu8.cgiermggfuq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lywdnahn4Activity extends Activity {

	public static String dateLabel(long seventh, int eighth, long ninth){
		return "mtco";
	}

	public static boolean isSameDay(int removeReasons, int fourth){
		return false;
	}

	public static long dayOffset(long fifth, boolean sixth){
		return -3997583182173675396L;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// dateLabel yields one constant string, so these three arguments have no bearing on the
		// screen.
		dateLabel(-1611312985482425355L, -1979913810, 2898548473018777332L);
		this.setContentView(R.layout.junk5_llu8_cgiermggfuq79_activity_lywdnahn4);
		
	}
}
