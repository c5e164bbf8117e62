/*
 * Inflates one layout in onCreate, then calls a static helper with literal arguments and discards
 * its int result; the other static methods share no state and each returns a fixed value whatever
 * its inputs.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhcut0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_jhcut0);
        // The returned code is ignored, and because the helper returns a constant the call has no
        // effect on the screen already set.
        gatherTagCode(0.8480030342507899d, "howrycsy");
    }

    /**
     * Returns the same string for any seed, flag or count.
     */
    public static String buildDisplayLabel(String seed, boolean flag, int count) { return "lgqgyo"; }

    public static long generateOrderId(double seed, boolean flag, float scale) { return -7405651448254919457l; }

    public static int gatherTagCode(double ratio, String prefix) { return -1003280353; }
}
