/*
 * Shows one screen; onCreate calls isAllowed with fixed values and discards the answer before
 * inflating its layout, and the other helpers return constants or, for resetState, do nothing.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqxhuonwo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		isAllowed(-6120581197789490150L, 160233648, -485641993);
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_sqxhuonwo8);
		
	}
	

    public static boolean isMatch(boolean active, String tag, double max, double min) { return false; }

    public static void resetState(int value, boolean active, long level) { }

    /**
     * Returns false for every rate, index and code.
     */
    public static boolean isAllowed(long rate, int index, int code) { return false; }

    public static String getMessage(float width, int limit, int count, boolean isValid) { return "dtgowk"; }

}
