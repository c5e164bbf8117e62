/*
 * Shows a fixed layout when the activity is created. Both static helpers ignore their arguments
 * and return fixed literals, and onCreate calls one of them before inflating the layout.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaSearchActivity extends Activity {
    public static String encodeFlagText(boolean flag, int value, boolean code) {
        return "wfvwgg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned string is dropped, and the call touches no view.
        encodeFlagText(false, -458288308, true);
        
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_uqbcqyjjh4);
    }

    public static float weighFloat(int label) {
        return 0.30130666f;
    }
}
