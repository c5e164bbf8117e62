/*
 * Calls a static seed helper with a literal mask and discards the long it returns before inflating
 * the layout; the other statics return a constant float or do nothing.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfsdxh3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mask and mode do not influence the returned value, so this call has no effect.
        deriveSeed(5502435788125087750l, false);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_gfsdxh3);
    }

    public static float shrinkFactor(float from) { return 0.41204566f; }

    /**
     * Empty body; none of the three arguments is stored.
     */
    public static void flushPendingQueue(long captchaKey, int a, long b) {}

    public static long deriveSeed(long mask, boolean mode) { return 1726343142898502718l; }

}
