/*
 * Activity that calls flushBuffer before inflating its layout; flushBuffer returns at once and
 * labelFor returns a fixed string, with no state between them.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcjsocwxx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(0.9169876f, 0.12383026f, 5248193425806173886L );
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_tcjsocwxx6);
    }

	public static void flushBuffer(float value, float factor, long seed) {
        return;
    }

	/**
	 * The boolean named note is not read.
	 */
	public static String labelFor(double ratio, boolean note) {
        return "plaak";
	}
}
