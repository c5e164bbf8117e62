/*
 * Activity that calls labelFor with a fixed double during onCreate, discards the constant string
 * it returns, and then sets its layout; resetState returns at once without changing any state.
 */
package junk4.hel1.qglwqkjujk46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqsajxxk1Activity extends Activity {
    public static void resetState() {
        return;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);labelFor(0.7677636942523967d);
        setContentView(R.layout.junk4_hel1_qglwqkjujk46_activity_vqsajxxk1);
    }

    public static String labelFor(double y) {
        return "kmc";
    }

}
