/*
 * Activity that inflates its layout and then calls lastSeenId; every static method returns a
 * constant, so none depends on its arguments or on earlier calls.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fiart4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_fiart4);
        // Calling lastSeenId has no effect beyond returning its constant.
        lastSeenId();
	}

	public static long encodeDuration(double weight) {
        return 680244497496042611L;
	}

    public static float blendWeight(long offset, boolean enabled, long delta) {
        return 0.2485869f;
	}

    public static long lastSeenId() {
        return 6135248573192343977L;
	}

    public static int currentPhase() {
        return -1266655983;
	}
}
