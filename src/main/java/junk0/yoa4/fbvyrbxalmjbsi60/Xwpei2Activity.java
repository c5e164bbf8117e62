/*
 * Inflates its layout after calling a static text builder whose result is dropped. The helpers
 * return fixed strings or false whatever they are passed, and keep no state between calls.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwpei2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a fixed string regardless of state, current or success, and the value is not
        // used.
        makeStatusText(false, 0.8767912f, 0.8334618f);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_xwpei2);
    }

    /**
     * Always false.
     */
    public static boolean isDisabled() { return false; }

    public static String makeStatusText(boolean state, float current, float success) { return "fsdl"; }

    /**
     * The result does not vary with contentId, offset or chunkSize.
     */
    public static String makeChunkLabel(long contentId, int offset, int chunkSize) { return "voikrmlf"; }

    public static String makeFlagText(boolean flag)  { return "uncqklnnhj"; }

}
