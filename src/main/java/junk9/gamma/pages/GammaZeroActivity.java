/*
 * Loads one layout as an Android screen; its four static methods each return a fixed literal and
 * read none of their arguments.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaZeroActivity extends Activity {

	public static boolean isFlagged(long first, float scale, int count, long second) {
		return true;
	}

	public static int countItems(float scale, long first, long second) {
		return 1760151568;
	}

	public static int getPriority(double value, String text, float scale, int count) {
		return -7266763;
	}

	public static long computeStamp(int count, float scale, long seed) {
		return 4431054210956824350L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		// Activity throws SuperNotCalledException if an onCreate override skips this call, so it
		// must stay, and it comes before setContentView.
		super.onCreate(icicle);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_fmjxboppy0);
	}

}
