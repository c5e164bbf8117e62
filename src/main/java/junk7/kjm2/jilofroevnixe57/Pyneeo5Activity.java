/*
 * Activity that requests a tag string during creation and then sets its layout; formatTitle and
 * tagFor each return a fixed literal whatever flag, data or seed is passed.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyneeo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor(true);
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_pyneeo5);
	}
	
	public static String formatTitle(String data, long seed) {
		return "gmbw";
	}
	
	public static String tagFor(boolean s) {
		return "tdjuvkyt";
	}
}
