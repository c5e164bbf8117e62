/*
 * Activity that builds a key from a long and a string during creation, then sets its layout;
 * buildKey returns the same literal regardless of either input.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhdneoufj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(-5975980382804703739L, "ypg");
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_bhdneoufj5);
	}
	
	public static String buildKey(long seed, String s) {
		return "nvsfxhdfav";
	}
}
