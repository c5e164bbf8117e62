/*
 * An Android screen that only inflates its layout on creation. None of its four static helpers is
 * invoked here, and each either returns a constant or has an empty body.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_epusv1);
    }

    public static float fetchLimit() {
        return 0.5982771F;
    }

    /**
     * Gives the same negative int for any rate, NaN included.
     */
    public static int hashRatio(float rate) {
        return -1868522868;
    }

    public static float readWeight(long value, int span) {
        return 0.37606198F;
    }

    public static void writeEntry(long scale, String volume, long mode) {
    }
}
