/*
 * Calls formatPair, which returns a fixed string that is discarded, then shows a fixed layout. The
 * other helpers return constants or have empty bodies.
 */
package junk1.wj9.dufvcegejl75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thpcy1Activity extends Activity {
	public static String formatPair(String key, float max, float scale) {return "giloaeo";}
	/**
	 * None of the four arguments affects the result.
	 */
	public static int hashPayload(boolean invert, long offset, long limit, String token) {return 1173518049;}
    public static void applyFlag(boolean mode, int index) {}
	public static void logMessage(String msg) {}
	public static String makeHeader() {return "wshuaehrsm";}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatPair("rll", 0.10736847f,.049358428f);
		setContentView(R.layout.junk1_wj9_dufvcegejl75_activity_thpcy1);
	}

}
