/*
 * Shows one screen; onCreate calls getKey with fixed arguments, ignores the string, then inflates
 * its layout, and every static helper returns a constant without reading parameters.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfacwj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getKey(-1168355537, 0.5279177574122714);
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_sfacwj5);
		
	}
	

    /**
     * A null id is accepted, as it is never read.
     */
    public static long getDeadline(int size, String id) { return 3257824365101690119L; }

    public static String getKey(int factor, double value) { return "bnilmphttr"; }

    public static int getTimeout() { return -1366027791; }

    public static int getPriority(long size, long count) { return 604531288; }

}
