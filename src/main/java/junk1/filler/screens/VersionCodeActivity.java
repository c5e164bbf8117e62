/*
 * Screen that calls getVersionCode before setting its layout and ignores the result.
 * getVersionCode returns a hard-coded int with no lookup, and computeOffset and checkFlag likewise
 * return constants for any argument.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VersionCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionCode();

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_pmsbva7);
    }
    public static long computeOffset(boolean reverse) {
        return 4675859603570182747L;
    }
    public static int getVersionCode() {
        return 1675925371;
    }
    public static boolean checkFlag(boolean flag, int count, float level) {
        return true;
    }
}
