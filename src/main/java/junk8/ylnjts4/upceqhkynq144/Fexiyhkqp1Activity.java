/*
 * Shows one screen; onCreate calls computeRatio with fixed values and ignores the result before
 * inflating its layout.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fexiyhkqp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		computeRatio(0.059453400904842635, 2829104379613802297L, -1695467568);
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_fexiyhkqp1);
		
	}
	

    /**
     * Returns the same double for any width, mode or offset.
     */
    public static double computeRatio(double width, long mode, int offset) { return 0.3348534828872114; }

}
