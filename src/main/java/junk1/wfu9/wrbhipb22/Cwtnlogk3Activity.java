/*
 * Calls loadTitle, which returns a fixed string that goes unused, then shows a fixed layout. The
 * other helpers are not called by onCreate.
 */
package junk1.wfu9.wrbhipb22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwtnlogk3Activity extends Activity {
	public static String loadTitle() {return "bkdqmevsfk";}
    /**
     * Does nothing; the arguments are ignored.
     */
    public static void pauseJob(float threshold, int cap, boolean active) {}
	public static String buildCaption(String prefix, double ratio, long seed) {return "vxxdiydoh";}
	public static int pickIndex(int seed, float delta) {return -1402198486;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadTitle();
		setContentView(R.layout.junk1_wfu9_wrbhipb22_activity_cwtnlogk3);
	}

}
