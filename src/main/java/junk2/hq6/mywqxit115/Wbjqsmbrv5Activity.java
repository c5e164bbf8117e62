/*
 * Calls shareToggle(true) before showing its layout. shareToggle has an empty body, so the flag
 * changes nothing. shareRatio and shareText each return one literal and read none of their
 * arguments.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbjqsmbrv5Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareToggle(true);
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_wbjqsmbrv5);
    }

    public static void shareToggle(boolean max) {
    }

    public static float shareRatio(long level) {
        return 0.75221825F;
    }

    public static String shareText(String text, boolean count, float min, boolean min2) {
        return "inkshv";
    }
}
