/*
 * An activity that calls a text-weighing helper before inflating its layout; each static method
 * either returns a constant or does nothing, so none depends on another.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vghvfu4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // weighText yields the same double for any string and stamp, and the return is discarded.
        weighText("uwjc", 3258221777437951675L);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_vghvfu4);
    }

public static double weighText(String value, long stamp) {
        return 0.4377441546101424;
    }

/**
 * The returned string does not depend on text, so a null text gives the same result.
 */
public static String formatLabel(String text) {
        return "ssjwbvs";
    }

    public static long deriveKey(float rate, float scale, double level, String url) {
        return 4855710201076196217L;
    }
/**
 * Empty body; stamp is not stored.
 */
public static void recordEvent(long stamp) {
        // do nothing
    }


/**
 * Returns the same fixed string for any url, count, stamp or suffix.
 */
public static String buildTag(String url, int count, long stamp, String suffix) {
        return "mspoarvm";
    }
}
