/*
 * Shows one screen; onCreate calls getCaption with two fixed floats, drops the returned string,
 * then inflates its layout.
 */
package junk9.cln7.sooqjqwy51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vfgvgjt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getCaption(0.403037f, 0.10855675f);
		setContentView(R.layout.junk9_cln7_sooqjqwy51_activity_vfgvgjt0);
		
	}
	

    /**
     * Returns the same negative int for any argument values.
     */
    public static int getCap(boolean level, boolean isReady, double code, int id) { return -853328356; }

    public static String getCaption(float rate, float alpha) { return "glq"; }

}
