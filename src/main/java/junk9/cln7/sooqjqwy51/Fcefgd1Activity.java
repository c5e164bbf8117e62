/*
 * Shows one screen; the layout is inflated first, then computeDelay runs with fixed arguments and
 * its result is dropped, and each of the five static helpers returns a constant.
 */
package junk9.cln7.sooqjqwy51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcefgd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk9_cln7_sooqjqwy51_activity_fcefgd1);
		computeDelay(true, 1843646132, 0.82713056f, "hsriugykja");
	}
	

    public static double getAngle() { return 0.41550704251644177; }

    public static int getColor(String caption, boolean active, String hint, String id) { return -1266724232; }

    public static float getDepth(float level, float size, String mode) { return 0.3200189f; }

    /**
     * Mode may be null since no argument is read, and the returned double stays the same for any
     * input.
     */
    public static double computeDelay(boolean isReady, int offset, float flag, String mode) { return 0.48855327976600116; }

    public static double getDistance(float max) { return 0.7017192362406459; }

}
