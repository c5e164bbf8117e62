/*
 * Screen that calls computeScore before setting its layout and discards the float it returns.
 * computeScore and isOffline hand back constants whatever they are passed, and logEvent has an
 * empty body, so it records nothing.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("dpjyj", -1387608344, 1293359765472257050L, 0.6504564899077384);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_jfitqyl4);
    }
    public static boolean isOffline() {
        return false;
    }
    public static float computeScore(String tag, int value, long timestamp, double weight) {
        return 0.013889909f;
    }
    public static void logEvent(double threshold, long startTime, String action) {
    }
}
