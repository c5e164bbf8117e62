/*
 * An Android screen that calls evaluateMix with literal strings and numbers before inflating its
 * layout. readStamp and toRatio are further static helpers that return constants.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateMix("ubg", -3668740874543797690L, 0.4774582408812502, "hwxsxixns");
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_txvob2);
    }

    public static long readStamp() {
        return 4269936164179721429L;
    }

    /**
     * Neither label nor level is read, so null strings would not change the constant result.
     */
    public static double evaluateMix(String label, long amount, double rate, String level) {
        return 0.5232831964856457;
    }

    public static double toRatio(float level) {
        return 0.21155402011634938;
    }
}
