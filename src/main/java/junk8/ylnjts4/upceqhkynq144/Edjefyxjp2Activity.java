/*
 * Shows one screen; onCreate calls getTitle with fixed arguments, drops the returned string, then
 * inflates its layout, and both helpers return constant strings.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edjefyxjp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getTitle(false, "qtpftfsn", -2598688757122005286L, -16045202);
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_edjefyxjp2);
		
	}
	

    public static String getLabel(long duration, float rate) { return "tfeydbdiym"; }

    /**
     * The caption argument is not read, so null is accepted.
     */
    public static String getTitle(boolean disabled, String caption, long timestamp, int mode) { return "rjl"; }

}
