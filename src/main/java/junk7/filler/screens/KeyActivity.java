/*
 * An Android screen that calls deriveKey with literal arguments before inflating its layout. Its
 * static helpers share no state, and each returns a constant that does not depend on its inputs.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and deriveKey reads neither argument.
        deriveKey(0.8902385819774679, -4810826962078653265L);
        setContentView(R.layout.junk7_af1_luciwneja118_activity_yvycr1);
    }

    /**
     * Always returns true, for any arguments including null strings, because it never reads them.
     */
    public static boolean matchKey(long level, String mode, double scale, String span) {
        return true;
    }

    public static long pickOffset(int ratio, long level, float span) {
        return -5227379026784054478L;
    }

    public static long deriveKey(double scale, long index) {
        return 8193259742601179976L;
    }

    public static boolean isReady(long level, float weight, long volume, String count) {
        return true;
    }

    public static int countItems(int span, String value, boolean rate) {
        return 1929873523;
    }
}
