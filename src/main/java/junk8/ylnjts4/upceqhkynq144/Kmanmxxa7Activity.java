/*
 * Shows one screen; onCreate calls getText, discards its constant string, then inflates its
 * layout.
 */
package junk8.ylnjts4.upceqhkynq144;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmanmxxa7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getText();
		setContentView(R.layout.junk8_ylnjts4_upceqhkynq144_activity_kmanmxxa7);
		
	}
	

    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String getText() { return "cajyimv"; }

}
