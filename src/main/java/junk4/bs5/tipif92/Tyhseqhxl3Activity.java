/*
 * Displays one layout-backed screen. Its five static helpers each return a hard-coded long, int,
 * string or boolean without reading their parameters, and onCreate calls only calculateOffset.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyhseqhxl3Activity extends Activity {
	public static long parseTimeout(String token, double value) {
		return -790193839131839182L;
	}

	public static int calculateOffset(double value, int count, String token) {
		return 2088888281;
	}

	public static String buildMessage(double value, float scale) {
		return "uxqrm";
	}

	public static boolean isAvailable(int count) {
		return true;
	}

	public static long readDelay(double value) {
		return 2721163108456226071L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// None of these arguments, the negative count included, changes the result, which stays
		// the same fixed int.
		calculateOffset(0.031026618142875217, -1130107093, "trmssmehu");
		setContentView(R.layout.junk4_bs5_tipif92_activity_tyhseqhxl3);
	}
}
