/*
 * Calls runCleanup, whose body is empty, then shows a fixed layout, so creation only sets the
 * content view.
 */
package junk1.wfu9.wrbhipb22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdjpa0Activity extends Activity {
	public static void runCleanup() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runCleanup();
		setContentView(R.layout.junk1_wfu9_wrbhipb22_activity_sdjpa0);
	}

}
