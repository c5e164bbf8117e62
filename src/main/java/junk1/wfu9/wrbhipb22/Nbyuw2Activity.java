/*
 * Calls dispatchEvent, an empty method, then shows a fixed layout. The other three static helpers
 * return constants or do nothing, and onCreate does not call them.
 */
package junk1.wfu9.wrbhipb22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbyuw2Activity extends Activity {
    public static void dispatchEvent(long tag, float offset, boolean notify, int data) {}
    /**
     * The four arguments do not affect the returned value.
     */
    public static int countRetries(boolean useAlt, String label, double count, String other) {return 1491145290;}
    public static void logStatus(boolean queued) {}
	public static double readRatio() {return 0.9254694009348441;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchEvent(-5911262375215588933L, 0.3157738f, false, 1461454949);
		setContentView(R.layout.junk1_wfu9_wrbhipb22_activity_nbyuw2);
	}
}
