/*
 * Shows one screen from its layout; onCreate calls isExpired with a fixed long and discards the
 * answer, and each static helper returns a constant.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwqaxmugq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		isExpired(9012367381815084788L);
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_qwqaxmugq6);
		
	}
	

    public static int getMode(float weight, long scale, String tag, long threshold2) { return -8145879; }

    /**
     * Gives false for any rate, so a caller can never get true from it.
     */
    public static boolean isExpired(long rate) { return false; }

    public static boolean isInRange(long max, boolean offset, long timestamp, long threshold2) { return false; }

}
