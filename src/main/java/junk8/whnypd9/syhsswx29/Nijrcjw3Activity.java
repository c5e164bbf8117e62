/*
 * Shows one screen from its layout after onCreate calls isLocked with fixed arguments; that result
 * is discarded, and every static helper returns a constant without reading its parameters.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nijrcjw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		isLocked(0.12492758f, -1028962893071654015L, "gobvahas", 0.6922107490170678);
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_nijrcjw3);
		
	}
	

    public static float getRate(int code, float threshold) { return 0.038579702f; }

    public static long getToken(int code, String name) { return -8286995825761549256L; }

    public static int getLevel(long size, String name, float threshold1, int level) { return 1112338338; }

    /**
     * Returns false even for a null limit, since no argument is read.
     */
    public static boolean isLocked(float rate, long timestamp, String limit, double scale) { return false; }

}
