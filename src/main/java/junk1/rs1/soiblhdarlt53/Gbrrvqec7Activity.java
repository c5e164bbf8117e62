/*
 * Activity that calls isEnabled before inflating its layout; the five static methods return
 * literals and keep no state, so they can run in any order.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbrrvqec7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns false and its result is not checked, so no branch depends on it
        // here.
        isEnabled();
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_gbrrvqec7);
    }

	public static double mixRatio(float factor, float level, double weight) {
        return 0.4886773405789072;
	}

	public static float offsetBy(String label, double weight) {
        return 0.63021547f;
	}

	public static String buildCaption(float weight, boolean overflow, boolean active) {
        return "qomw";
	}

    public static boolean isEnabled() {
        return false;
    }

    public static double sampleLevel(float weight, String note, long delta, boolean enabled) {
        return 0.8266929551246783;
    }
}
