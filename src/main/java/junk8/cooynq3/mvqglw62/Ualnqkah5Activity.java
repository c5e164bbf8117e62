/*
 * Requests a token from a static helper, does not keep it, and then shows its layout. The helper
 * reads none of its four key arguments and returns one literal string, so no token is fetched or
 * cached.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ualnqkah5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not stored, so no later code in this class sees it.
		getGlobalAccessToken(3375642633426692200L, -2375891187224642431L, 0.8090410979718569, 0.79374284f);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_ualnqkah5);
	}

	/**
	 * Any four key values give the same literal.
	 */
	public static String getGlobalAccessToken(long key_1, long key_2, double key_3, float key_4) {
		String globalAccessToken = "tiedm";
		return globalAccessToken;
	}

}
