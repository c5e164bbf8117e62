/*
 * Shows one screen after calling buildTag, which returns the same fixed string whatever count,
 * value, token and scale it gets.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vskta1Activity extends Activity {
	public static String buildTag(int count, double value, String token, float scale) {
		return "jdvwcrsaeu";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildTag(1966054767, 0.25398268969801774, "cgexlmrjsh", 0.5149076F);
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_vskta1);
	}
}
