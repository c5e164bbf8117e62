/*
 * Shows one screen from its layout; onCreate calls the static getRatio, discards its result, then
 * inflates the view.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apxhhxs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getRatio();
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_apxhhxs4);
		
	}
	

    /**
     * Returns true for every argument, a null limit included.
     */
    public static boolean isReady(String limit, long scale, int factor) { return true; }

    public static float getRatio() { return 0.31668478f; }

}
