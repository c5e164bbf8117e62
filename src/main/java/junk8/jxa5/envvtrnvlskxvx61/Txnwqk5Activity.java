/*
 * An activity that calls buildKey during onCreate, discarding its string, then inflates its
 * layout. Each of the five static methods returns one fixed value and reads none of its arguments,
 * so results never vary between calls.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txnwqk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.44179345305002127, -8952675564351669202L, 0.6874678F, "vvhyxjddll");
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_txnwqk5);
    }

    public static String buildKey(double ld, long hz, float oy, String sf) {
        return "aaro";
    }

    public static long currentTicks() {
        return 5445682997697181790L;
    }

    /**
     * A right of zero causes no division error, since nothing is divided.
     */
    public static double ratioOf(int left, int right) {
        return 0.4623809790173494;
    }

    public static float measureGain(double base, int size, double load, boolean warm) {
        return 0.63458025F;
    }

    public static double sampleScore(float bias, String key, boolean drop) {
        return 0.36532608824489754;
    }

}
