/*
 * Activity that calls queryLabel, whose fixed string result is not kept, and then inflates its
 * layout.
 */
package junk1.mqryfb9.perxxbcne17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiolyrj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryLabel( 0.6785345f );
        setContentView(R.layout.junk1_mqryfb9_perxxbcne17_activity_wiolyrj5);
	}

    /**
     * Returns the same string for any weight, including NaN.
     */
    public static String queryLabel(float weight) {
        return "efgkaf";
    }
}
