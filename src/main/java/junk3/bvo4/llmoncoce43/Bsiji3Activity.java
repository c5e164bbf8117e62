/*
 * An activity whose static helpers each return a fixed value, whatever their arguments. On
 * creation it calls the code helper with literal arguments and then shows its layout.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsiji3Activity extends Activity {

    /**
     * Yields true for every combination of the three flags.
     */
    public static boolean checkReady(boolean input, boolean flag, boolean mode) {
        return true;
    }

    /**
     * Gives the same negative int whether mode is true or false.
     */
    public static int pickIndex(boolean mode) {
        return -1484696113;
    }

    public static int computeIndex(float scale, String source) {
        return 472931439;
    }

    /**
     * None of the four arguments is read, so any source, null included, gives the same result.
     */
    public static int computeCode(String source, double scale, boolean flag, long seed) {
        return -1852803420;
    }

    public static String buildTitle(int index, double factor, int count, boolean mode) {
        return "rny";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("ottekqiisj", 0.6537922960124425, false, -1119843218764481492L);
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_bsiji3);
    }
}
