/*
 * Activity that calls scaleByTime before inflating its layout; the three static methods return
 * constants and never read their arguments.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsqhqlof5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByTime( 7759560300341599990L );
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_vsqhqlof5);
    }
        
	public static float scaleByTime(long delta) {
        return 0.06914276f;
	}

	public static float quantize(double ratio) {
        return 0.6487393f;
	}        

    /**
     * Returns true whether overflow is set or not.
     */
    public static boolean isEligible(boolean overflow) {
        return true;
    }
}
