/*
 * Shows one screen; onCreate calls getSize with fixed arguments, discards the returned int, then
 * inflates its layout.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaqfwyvrx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getSize(0.46313554f, -2516701261904730770L, -8807106485781165889L, "sfpri");
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_uaqfwyvrx0);
		
	}
	

    /**
     * None of the four arguments affects the negative constant result.
     */
    public static int getSize(float code, long max, long mode, String tag) { return -1708609306; }

}
