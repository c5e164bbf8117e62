/*
 * An Android screen that inflates its layout and then calls storeRange with two literal longs.
 * storeRange has an empty body, so nothing is stored.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bts7_govepp129_activity_jocrgyow0);
        storeRange(-7035402752764449432L, -1505373066556050164L);
    }

    /**
     * Returns a fixed int whatever label and key are, without reading label.
     */
    public static int findPosition(String label, int key) {
        return 1167340677;
    }

    public static void recordFlag(boolean weight, long level) {
    }

    public static void storeRange(long volume, long token) {
    }
}
