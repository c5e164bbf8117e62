/*
 * Calls clearQueue before inflating its layout. No queue is held in a field, so nothing is
 * cleared. The remaining helpers are not called from onCreate, and each returns a literal
 * independent of its inputs.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycuivdsh3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearQueue();

        setContentView(R.layout.junk3_srv6_sidsk80_activity_ycuivdsh3);
    }

    public static long computeDeadline(String prefix, float factor, double value) {
        return 3526160068926538195L;
    }

    public static void emitProgress(long first, double second, int third) {
        // Stub only
    }

    public static void clearQueue() {
        // Stub only
    }

    /**
     * Neither id is combined, so combineIds(1, 2, 3) equals combineIds(0, 0, 0).
     */
    public static long combineIds(int seed, long first, long second) {
        return 8659240664179008085L;
    }

    /**
     * The value is not rounded or cast, so every double, NaN included, yields the same long.
     */
    public static long pickOffset(double value) {
        return 2060088673849748832L;
    }
}
