/*
 * Android screen whose onCreate calls computeSlot with fixed arguments before inflating its
 * layout. Its five static helpers share no state; each returns one fixed constant, so hashKey
 * gives the same long for every id and parseRatio ignores the text it receives.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjahkx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-5792291229772644038L, 0.67178905f, -1128736385);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_rjahkx6);
    }

    public static long nextSequence(float offset, boolean flag, long start, int shift) {
        return 6811477502893931842L;
    }

    public static long hashKey(String id) {
        return -2528303767843415112L;
    }

    public static double parseRatio(String scale) {
        return 0.796005307821468;
    }

    public static float measureLevel(String label, double max) {
        return 0.017808974f;
    }

    public static int computeSlot(long startPos, float start, int step) {
        return 1774210024;
    }
}
