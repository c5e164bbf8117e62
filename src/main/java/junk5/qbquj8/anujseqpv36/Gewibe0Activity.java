/*
 * Shows one layout when created, then calls defaultOpacity, a method with no arguments that
 * returns a fixed float the caller discards.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gewibe0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_gewibe0);
		Gewibe0Activity.defaultOpacity();
	}
	
	public static float defaultOpacity() {
		return 0.73335475F;
	}
}
