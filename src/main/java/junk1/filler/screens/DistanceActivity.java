/*
 * Screen that runs updateLevel, whose body is empty, before setting its layout. The other static
 * helpers take no part in that path. Each returns a fixed constant regardless of its arguments, so
 * describeCode yields the same string for every code.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DistanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(0.5081581381382468);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_rxjenkao3);
    }
    public static double measureDistance(String source, float lat, float lon) {
        return 0.9980741292836635;
    }
    public static long computeChecksum(int value, long seed, int limit) {
        return 5509585317688277245L;
    }
    public static float estimateSpeed(float distance, int time, String unit) {
        return 0.39769185f;
    }
    public static String describeCode(int code) {
        return "gktf";
    }
    public static void updateLevel(double distance) {
    }
}
