/*
 * Calls buildSummary before setting the layout. It ignores both its long and int arguments and
 * returns one fixed String, which onCreate discards.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Immmgeegw3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Immmgeegw3Activity.buildSummary(-260582233821563019L, -259115158);
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_immmgeegw3);
	}
	
	public static String buildSummary(final long stamp, final int index) {
		return "wjoolcheu";
	}
}
