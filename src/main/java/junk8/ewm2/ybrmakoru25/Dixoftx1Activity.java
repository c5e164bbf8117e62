/*
 * Fetches a feed title from a static helper, does not keep it, then shows its layout; the four
 * static methods keep no feed data between calls.
 */
package junk8.ewm2.ybrmakoru25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dixoftx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFeedTitle(6612266215732106884l, 6631084471751610521l, 0.4816204535182852d);
		setContentView(R.layout.junk8_ewm2_ybrmakoru25_activity_dixoftx1);
	}

	/**
	 * The keys and currentA are not used, and a literal is returned.
	 */
	public static String getFeedTitle(long key_1, long key_2, double currentA) {
        return "cgdakgcdwp";
	}

	/**
	 * Returns a fixed score, and a null title or text still gets it.
	 */
	public static float getFeedScore(String feedTitle, float lowLevelS, double leadingM, String feedText) {
        return 0.40236598f;
	}

	/**
	 * Has an empty body, so no limit is stored.
	 */
	public static void setFeedLimit(int this_, int needed) {
	}

	/**
	 * Returns true on every call, so it reports ready whether or not setFeedLimit has been called.
	 */
	public static boolean isFeedReady() {
		return true;
	}
}
