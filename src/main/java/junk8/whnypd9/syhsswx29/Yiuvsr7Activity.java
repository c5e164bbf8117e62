/*
 * Shows one screen; onCreate calls isEnabled and ignores its result before inflating its layout.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yiuvsr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		isEnabled(0.3723172093353808);
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_yiuvsr7);
		
	}
	

    /**
     * Returns false for every width, NaN included.
     */
    public static boolean isEnabled(double width) { return false; }

}
