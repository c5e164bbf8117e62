/*
 * Screen that calls readLatitude, drops the value and sets its layout. All five static helpers
 * return constants. readLatitude reads no location source, isNetworkAvailable checks nothing and
 * always answers true, isInBounds always answers false, and parseValue never parses its name, so a
 * null name passes without error.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LatitudeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLatitude();

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_akyfqtf0);
    }

    public static double scaleZoom(int zoom, boolean animate) {
        return 0.6458474508330435;
    }

    public static boolean isNetworkAvailable() {
        return true;
    }

    public static boolean isInBounds(double level, int radius, float factor, boolean strict) {
        return false;
    }

    public static double readLatitude() {
        return 0.733546995918309;
    }

    public static double parseValue(String name) {
        return 0.8084339504811752;
    }
}
