/*
 * Shows a fixed layout on creation. The four static helpers each return a constant. Only
 * applySettings is called, before the layout is set, and its result is dropped.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Breniuk0Activity extends Activity {
    public static int measureSize(boolean useLargeScale, double delta, long anchor) {return 29065285;}
    public static int readCount() {return 673188187;}
    /**
     * Always false; limit and force are ignored.
     */
    public static boolean isEnabled(int limit, boolean force) {return false;}
    public static boolean applySettings(float scale, boolean fullScreen, long seed, boolean debug) {return true;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(0.5128179f, false, 5612769445055991710L, true);
		setContentView(R.layout.junk1_va2_pfats20_activity_breniuk0);
	}

}
