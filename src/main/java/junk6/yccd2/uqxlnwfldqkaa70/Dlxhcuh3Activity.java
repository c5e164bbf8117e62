/*
 * Activity that computes a ratio from two fixed strings and a bias through a static helper, then
 * inflates its layout.
 */
package junk6.yccd2.uqxlnwfldqkaa70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlxhcuh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("fdnyyomeka", "oihbk", 0.7213697f);
        setContentView(R.layout.junk6_yccd2_uqxlnwfldqkaa70_activity_dlxhcuh3);
    }

    /**
     * Returns a fixed float for all inputs.
     */
    public static float computeRatio(String tag, String seed, float bias){
        return 0.93648183f;
    }

}
