/*
 * Activity that inflates its layout and then calls checkAccess; the five static methods read none
 * of their parameters and return literals or nothing.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqkqx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_kqkqx3);
        // checkAccess returns true for any label and flag, and the result is not tested.
        checkAccess("ttehbr", true );
    }

    public static long computeHash(float level, double factor, long offset, boolean enabled) {
        return -1815703666259449649L;
    }

	public static double scoreEntry(double factor, String label, long offset) {
        return 0.8423524997702028;
	}

	public static boolean checkAccess(String label, boolean enabled) {
        return true;
	}

	public static void notifyChange(boolean enabled, boolean active) {
        return;
	}

	/**
	 * isReady answers true even for a null note or a zero factor.
	 */
	public static boolean isReady(double factor, int offset, String note) {
        return true;
	}
}
