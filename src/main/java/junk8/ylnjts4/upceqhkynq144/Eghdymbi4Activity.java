/*
 * Shows one screen; onCreate inflates the layout before calling getName, whose string is
 * discarded, and each of the five helpers returns a constant without reading arguments.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eghdymbi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_eghdymbi4);
		getName();
	}
	

    public static boolean isActive() { return false; }

    /**
     * A null tag is accepted, since no parameter is read.
     */
    public static double computeWeight(boolean isVisible, String tag, long level, int mode) { return 0.5891814748002148; }

    public static String getName() { return "kcwun"; }

    public static double getFactor(double size, String name) { return 0.7443865760359106; }

    public static int getIndex() { return -881989616; }

}
