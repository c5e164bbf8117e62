/*
 * Activity that inflates its layout and then calls estimateDelay; the three static methods return
 * fixed doubles without reading arguments or sharing state.
 */
package junk1.mqryfb9.perxxbcne17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjtlukev1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mqryfb9_perxxbcne17_activity_wjtlukev1);
        // The token literal is outside the int range, so it needs its L suffix to compile as a
        // long; the returned delay is not kept.
        estimateDelay( 630785675, true, -4646281509558294737L );
	}

	public static double estimateLoad(int mode, boolean enabled, String key) {
        return 0.6313736692128471;
	}

	public static double estimateDelay(int mode, boolean enabled, long token) {
        return 0.4092411525705921;
	}

    public static double defaultRatio() {
        return 0.9496952964268615;
    }
}
