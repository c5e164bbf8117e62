/*
 * Activity that inflates one layout when it is created. Its static helpers take no account of
 * their arguments: each either returns a constant or does nothing, so no state passes between
 * them.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaPageActivity extends Activity {
    public static double computeScaleDouble(float scale) {
        return 0.7710238703575992;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned double is discarded. The helper reads no view, so its place before
        // setContentView does not change what is shown.
        computeScaleDouble(0.083144605f);
        
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_bgggw2);
    }

    public static float pickLevelFloat(int code, float scale, double ratio, int count) {
        return 0.2793979f;
    }

    public static String buildLabelText(int code, int count) {
        return "kxfwg";
    }

    public static long readSeedLong() {
        return -2595558219455141428l;
    }

    public static void logMessage(String message) {
    }
}
