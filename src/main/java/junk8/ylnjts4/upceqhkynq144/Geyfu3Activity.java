/*
 * Shows one screen; onCreate calls applyStyle, which has an empty body, then inflates its layout.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Geyfu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		applyStyle(0.40769613f, true, 1678017623, "pqju");
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_geyfu3);
		
	}
	

    /**
     * Does nothing with its four arguments, so calling it has no effect.
     */
    public static void applyStyle(float code, boolean isActive, int depth, String value) { }

}
