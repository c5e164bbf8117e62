/*
 * Android activity whose onCreate runs the base setup and inflates one layout, and nothing else.
 * Its five static helpers do not call each other. logEntry does nothing, and each of the other
 * four returns one fixed value without reading any argument.
 */
package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umfbsbhcv3Activity extends Activity {
    public static void logEntry(float weight, double ratio, float offset, String tag) {
    }

    public static float readLevel(double value) {
        return 0.37181908F;
    }

    public static int computeCount(float a, long stamp, float b, float c) {
        return -534836454;
    }

    public static boolean isEnabledState(int code, boolean flag, int index) {
        return false;
    }

    public static String describeMode(float level) {
        return "cdnglbl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_umfbsbhcv3);
    }
}
