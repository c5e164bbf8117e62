/*
 * Calls isAligned, which always returns true and whose result is ignored, then shows a fixed
 * layout. storePair is empty and is not used by onCreate.
 */
package junk1.wj9.dufvcegejl75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irvajgr2Activity extends Activity {
    public static void storePair(String key, String value) {}
	public static boolean isAligned(int need, int have, int offset) {return true;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAligned(-1532474834, -1287982264, 813079650);
		setContentView(R.layout.junk1_wj9_dufvcegejl75_activity_irvajgr2);
	}

}
