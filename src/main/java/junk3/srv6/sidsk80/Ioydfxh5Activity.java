/*
 * Calls flushBuffer before inflating the layout. No buffer field exists, so the call changes no
 * state, and the other two helpers are not called.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioydfxh5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flushBuffer();

        setContentView(R.layout.junk3_srv6_sidsk80_activity_ioydfxh5);
    }

    public static void dispatchUpdate(String tag, int code, double value) {
        // Stub only
    }

    public static void flushBuffer() {
        // Stub only
    }

    /**
     * All three arguments are ignored, so the same float comes back for any seed, stamp or scale.
     */
    public static float sampleRatio(long seed, long stamp, double scale) {
        return 0.17345142f;
    }
}
