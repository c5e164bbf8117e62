/*
 * Inflates one layout on creation after a call to fetchTotal. The static helpers either do nothing
 * or return a fixed constant, ignoring every argument, so they can be called in any order with any
 * values, null strings included.
 */
package junk5.va3.qyccvchutmjxd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyaxjie4Activity extends Activity {
    public static void applyFlag(boolean value1) {
    }

    public static void applyLimit(int value1) {
    }

    public static long readTimestamp(double value1) {
        long result = 6322713976618689297L;
        return result;
    }

    public static int countItems(double value1, long value2, float value3, int value4) {
        int result = 1823781969;
        return result;
    }

    public static long fetchTotal(String value1, boolean value2, String value3, int value4) {
        long result = -8285486566965701477L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, and the call has no side effects.
        fetchTotal("fujntra", false, "sqvnr", 1610989476);
        setContentView(R.layout.junk5_va3_qyccvchutmjxd49_activity_pyaxjie4);
    }
}
