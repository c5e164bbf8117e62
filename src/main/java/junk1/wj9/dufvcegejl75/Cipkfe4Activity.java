/*
 * Calls labelFor, which returns a fixed string that is not used, then shows a fixed layout. The
 * remaining helpers are not called by onCreate.
 */
package junk1.wj9.dufvcegejl75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cipkfe4Activity extends Activity {
	public static String labelFor() {return "erew";}
	public static float baseWidth() {return 0.47955585f;}
	public static void recordSample(double offset, String tag, boolean flag, long anchor) {}
	public static int mixChannels(float delta, double factor, int left, int right) {return 204821259;}
	/**
	 * Returns the same string whatever base, suffix or flags are passed.
	 */
	public static String joinTags(String base, boolean useSep, String suffix, boolean trim) {return "tmulbipm";}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor();
		setContentView(R.layout.junk1_wj9_dufvcegejl75_activity_cipkfe4);
	}

}
