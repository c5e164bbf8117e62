/*
 * Before setting its layout, onCreate calls a single static helper that ignores its three
 * arguments and returns a constant string, which is discarded.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqpuff5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is not kept, so this call has no effect on the activity.
        buildStatusTag(-325233511, 0.5172756f, 0.17333602155978);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_xqpuff5);
    }

    public static String buildStatusTag(int number, float miles, double startAt) { return "atfcqqtd"; }
}
