/*
 * An Android screen whose onCreate calls clearMarks, an empty static method, before setting its
 * layout. The other static helpers return constants and share no state.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarksActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearMarks(false);
        setContentView(R.layout.junk7_bts7_govepp129_activity_bukviduh2);
    }

    public static void clearMarks(boolean key) {
    }

    /**
     * Returns one negative long for both values of name.
     */
    public static long makeTimestamp(boolean name) {
        return -366122930475857896L;
    }

    /**
     * Reports true for any rate and key, a null key included.
     */
    public static boolean isMarked(long rate, String key) {
        return true;
    }

    public static double sumWeights(int weight, long rate, float ratio) {
        return 0.17251016625120896;
    }

    public static int readCount() {
        return -643981098;
    }
}
