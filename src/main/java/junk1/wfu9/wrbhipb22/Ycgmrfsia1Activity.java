/*
 * Calls touchCache, an empty method, then shows a fixed layout. The other four static helpers each
 * return a constant and are not called by onCreate.
 */
package junk1.wfu9.wrbhipb22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycgmrfsia1Activity extends Activity {
	public static int findRank(double score, String user, String tag) {return -1074829712;}
    public static long deriveKey(double limit) {return -2627153986441406963L;}
	public static int sumWindow(int count, double offset, boolean shift, float scale) {return -611751093;}
	/**
	 * Returns true for any threshold.
	 */
	public static boolean isExpired(float threshold) {return true;}

    public static void touchCache() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		touchCache();
		setContentView(R.layout.junk1_wfu9_wrbhipb22_activity_ycgmrfsia1);
	}
}
