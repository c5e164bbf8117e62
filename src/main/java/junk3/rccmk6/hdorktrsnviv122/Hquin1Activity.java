/*
 * Inflates a fixed layout on creation and calls none of its five static helpers itself. Each
 * helper returns a fixed literal or does nothing, whatever its arguments.
 */
package junk3.rccmk6.hdorktrsnviv122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hquin1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_rccmk6_hdorktrsnviv122_activity_hquin1);
    }

    /**
     * Both arguments are ignored, so scaleFactor(true, 5) and scaleFactor(false, -5) give the same
     * double.
     */
    public static double scaleFactor(boolean enabled, int offset) {
        return 0.004139782338138831;
    }

    public static double baseRatio() {
        return 0.2828177603413008;
    }

    /**
     * Neither seed nor ratio is read, so the returned long cannot depend on them.
     */
    public static long timeoutMillis(int seed, float ratio) {
        return 1174466915364090044L;
    }

    public static void recordTiming(long start, long end, String label, double ratio) {
        // Stub only
    }

    /**
     * A null suffix still yields the fixed string, since suffix is never dereferenced.
     */
    public static String formatTitle(String suffix) {
        return "cmdjnjny";
    }
}
