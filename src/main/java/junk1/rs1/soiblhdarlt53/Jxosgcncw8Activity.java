/*
 * Activity that calls nextSequence before inflating its layout; the class keeps no counter, so
 * nextSequence returns the same long on every call.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxosgcncw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence();
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_jxosgcncw8);
    }

	public static void logEvent(boolean active, float level, boolean enabled) {
        return;
	}

	/**
	 * Returns true for any note, key and factor, including null strings.
	 */
	public static boolean validateInput(String note, boolean enabled, String key, double factor) {
        return true;
	}

    public static long nextSequence() {
        return -4430035470405913204L;
    }
}
