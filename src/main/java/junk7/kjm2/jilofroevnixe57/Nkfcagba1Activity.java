/*
 * Activity that fetches a fixed tag string while being created and then sets its layout;
 * resolveIndex returns one constant int regardless of name, seed or param.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkfcagba1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag();
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_nkfcagba1);
	}
	
	public static int resolveIndex(String name, int seed, float param) {
		return 847807152;
	}
	
	public static String getTag() {
		return "gtoh";
	}
}
