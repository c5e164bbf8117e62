/*
 * Sets a fixed layout on creation after calling scaleFactor, which returns the same float for any
 * int; onCreate drops that result.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xavxym1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Xavxym1Activity.scaleFactor(1570644215);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_xavxym1);
	}
	
	public static float scaleFactor(final int for_compute_only) {
		return 0.012215376F;
	}
}
