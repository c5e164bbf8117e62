/*
 * Activity that calls a static helper before inflating its layout; the three static methods keep
 * no state and return constants, so their arguments never change the result.
 */
package junk1.mqryfb9.perxxbcne17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfxanc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickTag yields one fixed string for any input, so running it ahead of setContentView
        // changes nothing on screen.
        pickTag( false, "oxghkrvj", 0.6122082165353068 );
        setContentView(R.layout.junk1_mqryfb9_perxxbcne17_activity_hfxanc0);
	}

    public static float measureWeight(String label, double factor) {
        return 0.1756162F;
    }

	public static double computeRate(String note, boolean enabled, boolean overflow, double factor) {
        return 0.8926357166639145;
	}

	public static String pickTag(boolean enabled, String note, double factor) {
        return "rsnl";
	}
}
