/*
 * Creates the activity and sets its layout, then calls an empty static helper. A second static
 * method, pickToken, returns one fixed long for any arguments and is not called from onCreate.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddhrr6Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_ddhrr6);
		Ddhrr6Activity.adjustOffset(0.4735906F, 0.40264273F);
	}
	
	public static void adjustOffset(final float colKey, final float rowKey) {
	}
	
	public static long pickToken(final double wiresNumber, final boolean sparkFPS, final boolean condenserOn) {
		return -2383734084177134102L;
	}
}
