/*
 * Activity whose onCreate calls measureWeightFloat, ignores the float it returns, then inflates
 * its layout. The helpers are static, use no fields and return literals regardless of input.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeightFloat("rteu", 293504984072142015l);
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_dqobqk1);
    }

    /**
     * Returns the same int for any three longs.
     */
    public static int combineCountInt(long ratio, long seed, long flag) {
        return 357134528;
    }

    public static float measureWeightFloat(String label, long ratio) {
        return 0.2602018f;
    }

    public static String formatRatioText(double ratio) {
        return "pjxcsriyyn";
    }
}
