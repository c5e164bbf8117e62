/*
 * Shows one screen; onCreate calls getAlpha, ignores the float, then inflates its layout; reset
 * has an empty body.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vijyplf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getAlpha(true, "uuqroh", 407231342);
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_vijyplf6);
		
	}
	

    /**
     * The text argument is never read, so null passes.
     */
    public static float getAlpha(boolean isEnabled, String text, int index) { return 0.6995433f; }

    public static void reset() { }

}
