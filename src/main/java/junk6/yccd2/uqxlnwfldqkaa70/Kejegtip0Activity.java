/*
 * Activity that runs a static access check on a fixed offset and message before setting its
 * layout; the answer from that check does not gate the layout.
 */
package junk6.yccd2.uqxlnwfldqkaa70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kejegtip0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(-46640347653111813L, "nsjopvvch");
        setContentView(R.layout.junk6_yccd2_uqxlnwfldqkaa70_activity_kejegtip0);
    }

    /**
     * Yields false for every offset and message.
     */
    public static boolean checkAccess(long offset, String message){
        return false;
    }

    public static float weighOptions(boolean accepted, boolean focus, boolean update){
        return 0.01091814f;
    }

    public static boolean verifyKey(double ratio, String message){
        return true;
    }

}
