/*
 * Calls fetchLabel and drops its String before setting the layout. Three methods have empty bodies
 * and two return fixed Strings. None of them keeps a cache or any other field, so clearCache and
 * applySetting change nothing.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfibvkcs5Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Xfibvkcs5Activity.fetchLabel();
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_xfibvkcs5);
	}
	
	public static void applySetting(final int stepMin, final long right_bracket_index, final boolean no_optimal, final float number_of_market_bid_tn) {
	}
	
	public static void clearCache() {
	}
	
	public static void logLevelChange(final int cawg_no_su) {
	}
	
	public static String fetchLabel() {
		return "ptyw";
	}
	
	public static String composeName(final String ebqGroup, final double factor, final long xpbEnd, final long dbdfField_sec) {
		return "cemq";
	}
}
