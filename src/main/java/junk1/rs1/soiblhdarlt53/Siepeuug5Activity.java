/*
 * Activity that calls renderSummary before inflating its layout; renderSummary and weightFor each
 * return a literal regardless of their arguments.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Siepeuug5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned summary string is neither shown nor stored.
        renderSummary( 1847841878, 0.3811499670226337 );
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_siepeuug5);
	}

	public static String renderSummary(int delta, double factor) {
        return "ddsqfrly";
	}

    public static float weightFor(long offset, float weight, int delta) {
        return 0.9761444f;
    }
}
