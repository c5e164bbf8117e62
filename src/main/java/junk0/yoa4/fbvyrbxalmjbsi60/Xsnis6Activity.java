/*
 * onCreate calls a static check and ignores its boolean, then inflates the layout. Each static
 * method returns a constant or does nothing; none read their arguments or touch shared fields, so
 * call order among them does not matter.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsnis6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check always returns true and its result is discarded, so the layout is set
        // unconditionally.
        isReadyFor(-4393918396513917632l, "yngeegkj", -295107520178511506l);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_xsnis6);
    }

    /**
     * Empty body; the seconds value is not stored anywhere.
     */
    public static void setBufferedSeconds(double seconds) {}

    public static float countDeltaWindow() { return 0.32426345f; }

    public static String buildDisplayTitle(String abbreviation) { return "yhhp"; }

    public static float bufferedCountDelta(float responseHeaders) { return 0.5738598f; }

    public static boolean isReadyFor(long contentId, String name, long totalBytes) { return true; }
}
