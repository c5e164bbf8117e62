/*
 * Sets the layout, then calls readRate and drops its float. deriveToken and readRate each return a
 * constant without using their arguments.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvpmky2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_nvpmky2);
		Nvpmky2Activity.readRate(791394370);
	}
	
	public static long deriveToken(final long stamp, final int allergy_guide_yn) {
		return -2125860481336875640L;
	}
	
	public static float readRate(final int level) {
		return 0.5633381F;
	}
}
