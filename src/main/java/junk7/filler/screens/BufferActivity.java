/*
 * An Android screen that, on creation, calls an empty static helper and then inflates its layout.
 * The other static helpers are not called from here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set. Its body is empty, so it changes no state.
        clearBuffer();
        setContentView(R.layout.junk7_af1_luciwneja118_activity_yaruhi3);
    }

    public static void clearBuffer() {
    }

    /**
     * Returns the same int constant whatever its arguments are.
     */
    public static int lookupIndex(double threshold, String ratio) {
        return 236507612;
    }

    public static void storeRecord(long base, long span, String count, double value) {
    }
}
