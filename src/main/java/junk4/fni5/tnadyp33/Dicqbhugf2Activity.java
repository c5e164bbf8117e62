/*
 * Shows one screen after calling formatCode, which returns the same short string for any doubles,
 * long and token passed in.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dicqbhugf2Activity extends Activity {
	public static String formatCode(double first, double second, long value, String token) {
		return "ams";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		formatCode(0.30316571764845635, 0.5957510738578966, 7827762095105678898L, "prdhygjj");
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_dicqbhugf2);
	}
}
