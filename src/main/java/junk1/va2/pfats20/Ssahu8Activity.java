/*
 * Shows a fixed layout on creation and then calls hashKey, whose constant result is thrown away.
 * The other two helpers are not called by onCreate.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssahu8Activity extends Activity {
	public static boolean validateRange(int rules, double fn) {return true;}
	
    public static long hashKey(String key, double fx, boolean b) {return 5619186404485533700L;}
	/**
	 * Has an empty body, so no state changes.
	 */
	public static void resetState(int id, boolean force) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_va2_pfats20_activity_ssahu8);
		hashKey("minxkhs", 0.42809689907327453, false);
	}

}
