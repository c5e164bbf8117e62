/*
 * Activity that calls wrapText and then inflates its layout; the static helpers share no fields,
 * and each returns a literal whatever is passed in, except applyFlag, which returns nothing.
 */
package junk1.mqryfb9.perxxbcne17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hiobyn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // wrapText returns the same fixed string for any note, including null, since it never
        // reads its parameter.
        wrapText("nkxf");
        setContentView(R.layout.junk1_mqryfb9_perxxbcne17_activity_hiobyn3);
	}

	public static double calculateScore(String label, int offset, String note, boolean overflow) {
        return 0.8354967567575935;
	}

    public static void applyFlag(long offset, boolean enabled) {
        return;
    }

	public static String wrapText(String note) {
        return "aiendf";
	}

    public static long toTimestamp(float weight) {
        return 7142806365238477613L;
	}

	public static int adjustIndex(String label, float factor, float bias) {
        return -802515233;
	}
}
