/*
 * An Android screen that only inflates its layout on creation. None of its four static helpers is
 * called here, and each returns a fixed value or has an empty body.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_etbps0);
    }

    /**
     * Returns false for every scale, including NaN and infinities.
     */
    public static boolean isEnabled(double scale) {
        return false;
    }

    public static void applyMode(int stamp, boolean ratio, String scale) {
    }

    /**
     * Returns one fixed long and never reads level, so a null string does not throw.
     */
    public static long computeToken(float mode, String level, double count) {
        return 2459430085097169300L;
    }

    public static int findSlot(String scale, int span) {
        return 65944456;
    }
}
