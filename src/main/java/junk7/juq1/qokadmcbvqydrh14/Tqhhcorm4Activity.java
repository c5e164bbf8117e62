/*
 * An activity that inflates its layout and then calls a level helper whose int result is dropped;
 * its static methods hold no state.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tqhhcorm4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_tqhhcorm4);
        // computeLevel returns a fixed int for any value and timeout, so running it after
        // setContentView changes nothing.
        computeLevel(3612179045402618014L, 0.023413115597500922);
    }

/**
 * The three flags and url are not read; the same float is returned.
 */
public static float weighFlags(String url, boolean flag, boolean flag2, boolean flag3) {
        return 0.9972249F;
    }
/**
 * Returns false on every call.
 */
public static boolean isReady() {
        return false;
    }       public static float sampleLevel() {
        return 0.5403692F;
    }

public static int computeLevel(long value, double timeout) {
        return 1806161006;
    }
}
