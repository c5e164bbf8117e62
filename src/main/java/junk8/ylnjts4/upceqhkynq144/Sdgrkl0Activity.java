/*
 * Shows one screen; onCreate calls getHint with fixed arguments and drops the returned string
 * before inflating its layout, and the four static helpers each return a constant.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdgrkl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getHint(true, 0.21255732f, "ssvu");
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_sdgrkl0);
		
	}
	

    /**
     * No argument is read, so a null limit is accepted.
     */
    public static String getHint(boolean flag, float id, String limit) { return "ihmdw"; }

    /**
     * Returns true whatever the four arguments are.
     */
    public static boolean isVisible(double factor, long count, boolean value, boolean threshold2) { return true; }

    public static double computeAlpha(boolean level, int size, boolean active, double timestamp) { return 0.9581699670236297; }

    public static float getScaleFactor(int index, float flag) { return 0.46660596f; }

}
