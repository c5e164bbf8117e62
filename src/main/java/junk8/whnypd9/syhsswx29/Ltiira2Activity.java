/*
 * Shows one screen from its layout; onCreate first calls computeId with fixed arguments and drops
 * the result, and the three static helpers each return a constant regardless of input.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltiira2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		computeId(0.37241768383725293, 0.91708857f, 0.19610548f, 0.6049835003768393);
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_ltiira2);
		
	}
	

    public static int getCode(int threshold, double threshold2) { return 1532825957; }

    /**
     * None of the four arguments is read.
     */
    public static long computeId(double threshold, float threshold1, float limit, double threshold2) { return 2054680794923907271L; }

    public static float getWeight(long code, float timestamp, int rate) { return 0.3931492f; }

}
