/*
 * Activity that inflates its layout and then calls sampleRate, whose fixed float result is not
 * kept; blendScore likewise returns a constant.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lytuwmchs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_lytuwmchs1);
        sampleRate( -1184607535 );
    }

	public static float blendScore(float level, String label, String note, float bias) {
        return 0.58911824F;
    }

    /**
     * The delta argument is not read, so negative values are accepted.
     */
    public static float sampleRate(int delta) {
        return 0.85814935f;
	}
}
