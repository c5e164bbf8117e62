/*
 * Calls lookupRate with a fixed key and discards the double before setting the layout. No lookup
 * takes place: each static method returns a literal, except resetCounters, which does nothing, and
 * the class has no counters or fields.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xciup1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Xciup1Activity.lookupRate("wkhyl");
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_xciup1);
	}
	
	public static float evaluateScore(final String srv_id, final int cmn_err_msg_cnt, final String amjnMsg, final double orgInx) {
		return 0.6830031F;
	}
	
	public static void resetCounters() {
	}
	
	public static double lookupRate(final String key) {
		return 0.0012757750973032556D;
	}
	
	public static int tallyHits(final String fn, final double factor, final float wegt, final int count) {
		return 1737713928;
	}
}
