/*
 * Activity that calls selectSlot before inflating its layout; selectSlot returns a constant and
 * clearHistory returns at once, and neither reads its arguments.
 */
package junk1.mqryfb9.perxxbcne17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivukibhrn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned slot value is not kept.
        selectSlot( 0.80724543f, -1077224939 );
        setContentView(R.layout.junk1_mqryfb9_perxxbcne17_activity_ivukibhrn2);
	}

    public static int selectSlot(float weight, int mode) {
        return -812697562;
    }

	public static void clearHistory(long token, boolean enabled, String key) {
        return;
	}
}
