/*
 * Displays one screen, then calls computeScale, a no-argument method returning a constant double.
 * The other helpers either return fixed strings or doubles regardless of arguments or, as logTitle
 * does, have an empty body.
 */
package junk4.edc1.typtfuq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjqpfxre2Activity extends Activity {
	public static double computeRowHeight(int count, int limit, float value) {
		return 0.4719194536745558;
	}

	public static String defaultTitle() {
		return "wmaoonk";
	}

	public static void logTitle(int count, String token, double value) {
	}

	public static double computeScale() {
		return 0.7321631990735192;
	}

	public static String buildCaption(long value, String token, int count, float scale) {
		return "krwxrkdfs";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_edc1_typtfuq117_activity_wjqpfxre2);
		computeScale();
	}
}
