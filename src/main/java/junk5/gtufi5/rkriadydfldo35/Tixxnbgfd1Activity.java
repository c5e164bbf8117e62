/*
 * Displays one fixed layout, then calls storeEntry, whose body is empty, so the id and value are
 * dropped and nothing is stored. The remaining helpers return fixed values independent of their
 * arguments.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tixxnbgfd1Activity extends Activity {
    /**
     * Returns false for any load, time, strict flag and max, so it never reports a limit as
     * reached.
     */
    public static boolean checkLimit(float load, long time, boolean strict, int max) {
        return false;
    }


    public static float adjustRate(double rate, int step, boolean up) {
        return 0.3863296F;
    }


    /**
     * A start past end, such as 10 and 5, still yields the same count, since neither bound is
     * read.
     */
    public static int countSlots(String group, int start, int end) {
        return 1557003963;
    }


    public static int bufferSize() {
        return 1571408691;
    }


    public static void storeEntry(long id, String value) {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_tixxnbgfd1);

        storeEntry(-6199371219435117100L, "xbkfrawso");
    }
}
